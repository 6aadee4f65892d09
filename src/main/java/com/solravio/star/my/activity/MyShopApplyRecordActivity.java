/*
 * Shows a paged list of application records and lets the user copy a shipping code or confirm
 * receipt of an item. Requests go through UserProvider with a request-code string, and the results
 * come back in handleActionSuccess or handleActionError, where that string decides how each one is
 * handled. page, last_page and data make up the shared paging state: refresh, onResume and a
 * successful confirmation reset it to page 1, while load-more moves it forward and a failed load
 * moves it back. Successful pages are appended to data and handed to the adapter.
 */
package com.solravio.star.my.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.IntegralRecordAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.IntegralRecordBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyShopApplyRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.xrv_record)
    XRecyclerView xrvRecord;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    private Context mContext;
    private UserProvider userProvider;
    /**
     * The request codes are fixed in the constructor and compared with equals in the callbacks, so
     * the values sent and matched must stay the same.
     */
    private String EXCHANGELOG;
    /**
     * The last page number reported by the last successful list response; it stays at 0 until one
     * arrives, and load-more uses it as its cap.
     */
    private int last_page;
    private int page = 1;
    private int size = 10;
    private IntegralRecordAdapter adapter;
    /**
     * Stays null until the first successful page arrives, and then collects every page loaded
     * since the last reset.
     */
    private List <IntegralRecordBean.DataBeanX.DataBean> data;
    private NoDataUtil noDataUtil;
    private String CONFIRMGOODS;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_record;
    }

    public MyShopApplyRecordActivity() {
        //申请记录
        EXCHANGELOG = "exchange_log";
        //确认收货
        this.CONFIRMGOODS = "confirm_goods";


    }

    @Override
    public void initView() {
        //更新标题
        tvMiddel.setText("申请记录");
        tvRight.setTextColor(getResources().getColor(R.color.red));
        mContext = this;
        adapter = new IntegralRecordAdapter(mContext);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvRecord.setLayoutManager(mLinearLayoutManager);
        xrvRecord.setAdapter(adapter);

        // The provider is given this activity, and its results come back through the handleAction
        // callbacks below.
        userProvider = new UserProvider(mContext, this);

        View viewById = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(this,viewById);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging and reloads on every return to the foreground, including the first start,
        // so data changed on other screens is shown.
        page = 1;
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        getData();
    }

    @Override
    public void initData() {

    }

    public void getData() {
        userProvider.exchangeLog(EXCHANGELOG, URLs.WULIAOSHENQING,page,size);
    }

    @Override
    public void initListener() {

        xrvRecord.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                // Refresh is marked complete as soon as the request is sent, not when its response
                // arrives.
                xrvRecord.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with page 3 and last_page 3, page becomes 4, which is over the cap, so
                // it returns to 3, a toast is shown, and no request is made.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtil.showMessage(getApplication(), "没有更多数据");
                    xrvRecord.loadMoreComplete();
                    return;
                }
                getData();
            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        adapter.setOnItemClickListener(new IntegralRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only rows with a non-empty shipping code are copied; a tap on any other row does
                // nothing.
                if (!TextUtils.isEmpty(data.get(position).getShipping_code())) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setText(data.get(position).getShipping_code());
                    ToastUtils.showToast(mContext, "复制成功");
                }
            }

            @Override
            public void onClick(int position) {
                //确认收货
                userProvider.confirmGoods(CONFIRMGOODS, URLs.CONFIRMGOODS, data.get(position).getId());
            }
        });

    }

    @Override
    public void handleActionSuccess(String requestCode, Object resultBean) {
        super.handleActionSuccess(requestCode, resultBean);
        if (requestCode.equals(EXCHANGELOG)) {
            // Ends the load-more spinner for every list response, whatever its code.
            xrvRecord.loadMoreComplete();
            IntegralRecordBean integralRecordBean = (IntegralRecordBean) resultBean;
            // Only code "1111" counts as success. Other codes leave the list and last_page
            // unchanged and step a load-more page back.
            if (integralRecordBean.getCode().equals("1111")) {
                last_page = integralRecordBean.getData().getLast_page();
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.addAll(integralRecordBean.getData().getData());
                adapter.setData(data);
                // A successful but empty first page shows the empty view; any rows switch back to
                // the list.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvRecord);
                } else {
                    noDataUtil.ListViewEmpty(xrvRecord,null,null,-1);
                }
            } else if (page > 1) {
                page = page - 1;
            }
        } else if (requestCode.equals(CONFIRMGOODS)) {
            //确认收货
            BaseBeanRes baseBeanRes = (BaseBeanRes) resultBean;
            // Either way the server's message is shown; only a success clears the list and reloads
            // page 1 so the confirmed item's new state appears.
            if (baseBeanRes.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, baseBeanRes.getMessage());
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
            } else {
                ToastUtils.showToast(mContext, baseBeanRes.getMessage());
            }

        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        // Only list requests are handled here; a failed confirmation gets no handling here beyond
        // the super call.
        if (EXCHANGELOG.equals(action)) {
            xrvRecord.loadMoreComplete();
            // Steps back so the next load-more asks for the same page again. For example, a failed
            // page 2 sets page to 1, and the next scroll requests page 2 once more.
            if (page > 1) {
                page = page - 1;
            }
        }
    }
}
