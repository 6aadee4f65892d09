/*
 * Shows a mall's payment records as a paged list with pull-to-refresh and load-more. initView
 * reads the mall id and a type from the launching intent and builds the adapter. initData sends
 * one page request through MapProvider, tagged with PAYMENTRECORD. The reply comes back through
 * handleActionSuccess or handleActionError, which match on that tag. A successful reply is
 * flattened into typed ItemBean rows; setData replaces the list for page one and appends for later
 * pages. The page and last_page fields are shared state: loadMore advances the page, and a failed
 * or unhandled reply steps it back so the same page is asked for again.
 */
package com.solravio.star.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravio.star.R;
import com.solravio.star.adapter.PaymentRecordTwoAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.my.bean.DataBean;
import com.solravio.star.my.bean.DataBeanXX;
import com.solravio.star.my.bean.ItemBean;
import com.solravio.star.my.bean.PaymentRecordBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyShopPaymentRecordActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_list)
    RecyclerView xrv_list;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private MapProvider mapProvider;
    private PaymentRecordTwoAdapter twoAdapter;

    /**
     * Last parsed reply; it is overwritten by each PAYMENTRECORD success.
     */
    private PaymentRecordBean data;

    /**
     * Mall id from the "MallId" extra, sent with every page request.
     */
    private String mMallId;

    /**
     * The "type" extra; it decides whether the right-hand button is shown and is also handed to
     * the adapter.
     */
    private String type;

    /**
     * One-based page to request next: refresh resets it to 1, loadMore increments it and failures
     * decrement it.
     */
    private int page = 1;

    private int size = 15;
    /**
     * Page count reported by the server. It stays 0 until the first success, so a load-more before
     * then sets page to 0 and only shows the no-more toast.
     */
    private int last_page = 0;

    /**
     * Action tag passed to MapProvider and compared in both callbacks, so only this screen's
     * replies are handled here.
     */
    private String PAYMENTRECORD = "payment_record";

    /**
     * Rebuilt from scratch for each successful reply; it holds only that page's rows.
     */
    private List<ItemBean> itemBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshop_payment_record;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mMallId = intent.getStringExtra("MallId");
        type = intent.getStringExtra("type");
        tvTitle.setText("收款记录");
        // The button shows only when type equals the title text; MyShopQRCodeActivity opens this
        // screen with a different type, so there it stays hidden.
        if (type.equals("收款记录")) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        tv_right.setText("收入统计");
        tv_right.setTextColor(getResources().getColor(R.color.color_dark_grey));
        mapProvider = new MapProvider(MyShopPaymentRecordActivity.this, this);
        // The adapter is created once, and itemBeanList is still null at this point, so the list
        // starts with no rows.
        if (twoAdapter == null) {
            twoAdapter = new PaymentRecordTwoAdapter(itemBeanList, type);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(linearLayoutManager);
        // The adapter calls this when the list is scrolled to its end; loadMore decides whether a
        // request is sent.
        twoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        xrv_list.setAdapter(twoAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    }

    @Override
    public void initData() {
        // Page and size (15) are sent as strings; the reply arrives asynchronously in
        // handleActionSuccess or handleActionError.
        mapProvider.getPaymentRecord(PAYMENTRECORD, URLs.PAYMENTRECORD, mMallId, String.valueOf(page), String.valueOf(size));
    }

    @Override
    public void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (PAYMENTRECORD.equals(action)) {
            data = (PaymentRecordBean) response;
            // Only code "1111" is handled; any other code leaves the list unchanged, ends the
            // load-more and steps its page back.
            if (data.getCode().equals("1111")) {
                // Stored so that loadMore and setData can tell when the last page is reached.
                last_page = data.getData().getLast_page();
                itemBeanList=new ArrayList<>();
                // Each group adds a kind-1 row for itself, a kind-2 row for its nested summary,
                // then one kind-3 row per record. Two groups with 3 and 1 records give 2 + 2 + 4 =
                // 8 rows.
                for (DataBeanXX dataBeanXX : data.getData().getData()) {
                    itemBeanList.add(new ItemBean(1,dataBeanXX));
                    itemBeanList.add(new ItemBean(2,dataBeanXX.getData()));
                    for (DataBean dataBean : dataBeanXX.getData().getData()) {
                        itemBeanList.add(new ItemBean(3,dataBean));
                    }

                }
                // Page one replaces whatever the adapter holds, so a refresh discards earlier
                // pages; later pages are appended.
                if (page == 1) {
                    setData(true, itemBeanList);
                } else {
                    setData(false, itemBeanList);
                }
            } else {
                twoAdapter.loadMoreComplete();
                if (page > 1) {
                    page--;
                }
            }
        }
    }
    @OnClick({R.id.iv_left,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Opens the income statistics screen with no extras.
                IntentUtils.JumpTo(mContext,MyShopEarningStatisticalActivity.class);
                break;
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Resetting to page one makes the reply go through the replace branch of setData.
        page = 1;
        //先不能加载更多
        twoAdapter.setEnableLoadMore(false);
        initData();//重新获取数据
        //这里的作用是防止下拉刷新的时候还可以上拉加载
        twoAdapter.setEnableLoadMore(true);
        //停止下拉刷新动画
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * 加载更多
     */
    private void loadMore() {
        // With last_page 3 and page 3, page becomes 4, is clamped back to 3, and the no-more toast
        // is shown without a request.
        page++;
        if (page > last_page) {
            page = last_page;
            ToastUtils.showToast(mContext, "没有更多数据");
        } else {
            initData();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 设置数据
     */
    private void setData(boolean isRefresh, List data) {
        // This local size shadows the field of the same name; a null or empty later page is not
        // appended.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            twoAdapter.setNewData(data);
        } else {
            if (size > 0) {
                twoAdapter.addData(data);
            }
        }
        // Loading is ended once the page just shown is the last one; before that it is completed.
        if (page >= last_page) {//第一页如果不够一页就不显示没有更多数据布局
            twoAdapter.loadMoreEnd(isRefresh);
            Toast.makeText(this, "no more data", Toast.LENGTH_SHORT).show();
        } else {
            twoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (PAYMENTRECORD.equals(action)) {
            // Undoes the increment from loadMore, so the next scroll to the end asks for the
            // failed page again; page one is never decremented.
            twoAdapter.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }
}
