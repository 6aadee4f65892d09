/*
 * Lists the user's points exchange records, fetched in pages of 10 from URLs.INTEGRALEXCHANGELOG
 * and appended to one list that the adapter shows. Loading starts in onResume, so the list is
 * emptied and reloaded from page 1 each time the screen comes back to the foreground. Each reply
 * arrives in handleActionSuccess or handleActionError and is routed by the EXCHANGELOG or
 * CONFIRMGOODS key. Tapping a record copies its shipping code, and its confirm button sends a
 * receipt confirmation. A successful confirmation triggers the same reload from page 1.
 */
package com.solravio.star.my.activity.integralmall;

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

/**
 * describe 兑换记录
 */
public class IntegralRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.xrv_record)
    XRecyclerView xrvRecord;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Set to this activity in initView and used for the adapter, the provider and toasts.
     */
    private Context mContext;
    private IntegralRecordAdapter adapter;
    private UserProvider userProvider;
    /**
     * Action key that ties exchange-log requests to their replies.
     */
    private String EXCHANGELOG = "exchange_log";
    private int page = 1;
    private int size = 10;
    /**
     * Null until the first successful reply. After that the same list is appended to, cleared and
     * handed back to the adapter, so adapter positions index into it.
     */
    private List<IntegralRecordBean.DataBeanX.DataBean> data;
    /**
     * Set from each successful reply and used as the load-more limit.
     */
    private int last_page;
    /**
     * Action key for receipt-confirmation replies.
     */
    private String CONFIRMGOODS = "confirm_goods";
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    /**
     * Built over content_layout in initView and used to switch between the list and its empty
     * view.
     */
    private NoDataUtil noDataUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_record;
    }

    /**
     * Nothing is loaded here; onResume makes the first request.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvMiddel.setText("兑换记录");
        tvRight.setTextColor(getResources().getColor(R.color.red));
        mContext = this;
        adapter = new IntegralRecordAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvRecord.setLayoutManager(manager);
        xrvRecord.setAdapter(adapter);
        userProvider = new UserProvider(mContext, this);
        View mLinearLayout = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(this, mLinearLayout);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page 1 and empties the shared list before requesting, so returning to the
        // screen shows freshly loaded records instead of duplicates.
        page = 1;
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        getData();
    }

    /**
     * 获取api数据
     */
    public void getData() {
        // Sends the current page and size, so callers set page before calling.
        userProvider.exchangeLog(EXCHANGELOG, URLs.INTEGRALEXCHANGELOG, page, size);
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
                xrvRecord.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 2 and page 2, page becomes 3 and returns to 2. A toast
                // says there is no more data and nothing is requested.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtil.showMessage(getApplication(), "没有更多数据");
                    xrvRecord.loadMoreComplete();
                } else {
                    getData();
                }

            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new IntegralRecordAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Records without a shipping code are ignored. Otherwise the code goes to the
                // system clipboard and a toast confirms the copy.
                if (!TextUtils.isEmpty(data.get(position).getShipping_code())) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(data.get(position).getShipping_code());
                    ToastUtils.showToast(mContext, "复制成功");
                }

            }

            // Sends the record's id for receipt confirmation; the reply is handled under
            // CONFIRMGOODS.
            @Override
            public void onClick(int position) {
                // 确定收货
                userProvider.confirmGoods(CONFIRMGOODS, URLs.CONFIRMGOODS, data.get(position).getId());
            }
        });

    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(EXCHANGELOG)) {
            xrvRecord.loadMoreComplete();
            IntegralRecordBean recordBean = (IntegralRecordBean) result;
            // On code "1111" the page's records are appended to data, and the empty view is shown
            // when the adapter then holds no items. Any other code only steps page back, and only
            // when page is above 1.
            if (recordBean.getCode().equals("1111")) {
                last_page = recordBean.getData().getLast_page();
                if (data == null) data = new ArrayList<>();
                data.addAll(recordBean.getData().getData());
                adapter.setData(data);
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvRecord);
                } else {
                    noDataUtil.ListViewEmpty(xrvRecord, null, null, -1);
                }
            } else if (page > 1) {
                page--;
            }
        } else if (action.equals(CONFIRMGOODS)) {
            BaseBeanRes baseBeanRes = (BaseBeanRes) result;
            if (baseBeanRes.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, baseBeanRes.getMessage());
                // A confirmed receipt clears the list and fetches it again from page 1. A failed
                // confirmation only shows the message.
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
        // Only exchange-log failures are handled: load-more stops and page steps back, for example
        // from 3 to 2, so the next load-more retries page 3. A failed confirmation changes nothing
        // here.
        if (EXCHANGELOG.equals(action)) {
            xrvRecord.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }
}
