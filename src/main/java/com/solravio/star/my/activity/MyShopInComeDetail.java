/*
 * Shows a paged list of shop income records under the title 收款明细. Each onResume restarts at page
 * 1, clears the rows and asks userProvider for that page under the action tag held in
 * MyShopInCome. The reply comes back through handleActionSuccess or handleActionError, which both
 * check for that tag. Successful pages are appended to the shared data list, and the empty view is
 * toggled from the adapter's item count. Pull-to-refresh repeats the reset, load-more advances
 * page until it passes last_page, and a failed or non-1111 reply steps page back so the same page
 * is asked for again.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.ShopInComeDetailAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyShopInComeBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyShopInComeDetail extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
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
    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.xrv_shop_income)
    XRecyclerView xrvShopIncome;
    private Context mContext;

    private UserProvider userProvider;
    /**
     * page is the 1-based page asked for next; limit is the number of rows per request.
     */
    private int page = 1, limit = 15;

    private ShopInComeDetailAdapter adapter;
    /**
     * Rows of every page loaded since the last reset, in order; stays null until the first
     * successful reply.
     */
    private List<MyShopInComeBean.DataBeanX.DataBean> data;
    private String MyShopInCome = "shop_income";
    /**
     * Last page number reported by the latest successful reply; onLoadMore stops advancing past
     * it.
     */
    private int last_page;

    private NoDataUtil noDataUtil;

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("收款明细");
        userProvider = new UserProvider(mContext, this);
        View view = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, view);
        adapter = new ShopInComeDetailAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvShopIncome.setLayoutManager(layoutManager);
        xrvShopIncome.setAdapter(adapter);
    }

    /**
     * Left empty because the first request is sent from onResume, which also runs when the
     * activity first appears.
     */
    @Override
    public void initData() {

    }

    private void getData() {
        userProvider.MyShopInCome(MyShopInCome, URLs.SHOP_INCOME, page, limit);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(MyShopInCome)) {
            // Ends the load-more footer state for any reply under this tag, whether it came from a
            // refresh or a load-more.
            xrvShopIncome.loadMoreComplete();
            MyShopInComeBean myShopInComeBean = (MyShopInComeBean) result;
            if (myShopInComeBean.getCode().equals("1111")) {
                List<MyShopInComeBean.DataBeanX.DataBean> incomeBeanList = myShopInComeBean.getData().getData();
                last_page = myShopInComeBean.getData().getLast_page();
                if (null == data) {
                    data = new ArrayList<>();
                }
                // Because rows are appended, every reset must clear data first; without the clear,
                // a page-1 reply after a resume would repeat rows already shown.
                data.addAll(incomeBeanList);
                adapter.setData(data);
                // Checked after setData, so an empty first page shows the empty view while an
                // empty later page keeps the earlier rows.
                if (null == adapter || adapter.getItemCount() <= 0) {
                    noDataUtil.ListViewEmpty(xrvShopIncome, null, null, -1);
                } else {
                    noDataUtil.ListViewNoEmpty(xrvShopIncome);
                }
            } else if (page > 1) {
                page = page - 1;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is reloaded from page 1 each time.
        page = 1;
        if (null != data) {
            data.clear();
            adapter.notifyDataSetChanged();
        }
        getData();
    }

    @Override
    public void initListener() {
        xrvShopIncome.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (null != data) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                getData();
                // Called right after the request is sent, not when its reply arrives.
                xrvShopIncome.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // With page 3 and last_page 3, page becomes 4, is set back to 3 and only the toast
                // appears; no request is sent.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "没有数据啦");
                    xrvShopIncome.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_income;
    }

    /**
     * Both views are bound here, but only the back icon has a case, so tapping the title does
     * nothing.
     */
    @OnClick({R.id.iv_left, R.id.tv_middel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (MyShopInCome.equals(action)) {
            xrvShopIncome.loadMoreComplete();
            // Same roll-back as a non-1111 reply: if page 2 fails, page returns to 1, so the next
            // load-more retries page 2.
            if (page > 1) {
                page = page - 1;
            }
        }
    }
}
