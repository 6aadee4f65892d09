/*
 * Shows a paged list of pending earnings for the user and mall ids read from the application
 * cache, fetched through MapProvider and shown through MyShopEarningListAdapter. initView reads
 * the ids, creates the provider and adapter and sets up the pull-to-refresh list. initData
 * requests page mPage with mLimit rows, and initListener moves mPage for refresh and load-more
 * before calling it. handleActionSuccess takes the response tagged with LINENUMBER, clears or adds
 * rows, records the last page and switches between the list and the empty image. initView must run
 * before initData and initListener, because both use the provider and adapter it creates.
 */
package com.solravio.star.my.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.adapter.MyShopEarningListAdapter;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UserAnalyzeBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class StayEarningFragment extends BaseFragment {
    @BindView(R.id.xrv_earning_list)
    PullLoadMoreRecyclerView mOrderRecyclerView;
    @BindView(R.id.empty_img)
    ImageView iv_no_date;
    private MyShopEarningListAdapter lineNumberAdapter;
    private MapProvider mapProvider;
    private int mPage = 1;
    /**
     * Highest page number from the last successful response; onLoadMore stops requesting once
     * mPage would go past it.
     */
    private int mLastpage = 0;
    private int mLimit = 15;
    private String mMallId;
    private String mUserId;
    private Context mContext;
    /**
     * Action tag sent with each request and compared in handleActionSuccess to pick out this
     * fragment's response.
     */
    private String LINENUMBER = "myshop_stay_earning";

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_now;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        mMallId = BaseApplication.getACache().getAsString("mall_id");
        mUserId = BaseApplication.getACache().getAsString("user_id");
        mapProvider = new MapProvider(mContext, this);
        // The adapter is created only once, so calling initView again on the same instance reuses
        // the existing adapter.
        if (lineNumberAdapter == null) {
            lineNumberAdapter = new MyShopEarningListAdapter(mContext, "待收益");
        }
        // Shows the refresh indicator for the first load; setPullLoadMoreCompleted in
        // handleActionSuccess turns it off on success and on failure.
        mOrderRecyclerView.setRefreshing(true);
        mOrderRecyclerView.setFooterViewText("加载更多");
        mOrderRecyclerView.setLinearLayout();
        mOrderRecyclerView.setAdapter(lineNumberAdapter);
    }

    @Override
    public void initData() {
        mapProvider.userAnalyze(LINENUMBER, URLs.SHOPSTAY, mUserId, mMallId, String.valueOf(mPage), String.valueOf(mLimit));
    }

    @Override
    public void initListener() {
        mOrderRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and clears the rows before the request, so the list
                // is rebuilt from scratch.
                mPage = 1;
                lineNumberAdapter.clearData();
                initData();
            }

            @Override
            public void onLoadMore() {
                mPage++;
                // Example: with mLastpage 3 and mPage 3, another pull makes mPage 4, which is
                // above 3, so it is set back to 3, the footer stops and a no-more-data toast shows
                // instead of a request.
                if (mPage > mLastpage) {
                    mPage = mLastpage;
                    mOrderRecyclerView.setPullLoadMoreCompleted();
                    ToastUtils.showToast(getActivity().getApplicationContext(), "没有更多数据");
                } else {
                    initData();
                }
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (LINENUMBER.equals(action)) {
            UserAnalyzeBean bean = (UserAnalyzeBean) result;
            // Only code "1111" counts as success; any other code keeps the rows as they are.
            if ("1111".equals(bean.getCode())) {
                mOrderRecyclerView.setPullLoadMoreCompleted();
                mLastpage = bean.getData().getList().getLast_page();
                // For page 1 the rows are cleared before setData, so a first-page response
                // replaces what is shown; later pages reach setData without clearing.
                if (mPage == 1) {
                    if (lineNumberAdapter != null) {
                        lineNumberAdapter.clearData();
                    }
                }
                lineNumberAdapter.setData(bean.getData().getList().getData());
            } else {
                mOrderRecyclerView.setPullLoadMoreCompleted();
                // On failure the page counter steps back so the next pull asks for the same page
                // again; e.g. a failed page 3 leaves mPage at 2, and the next load-more requests
                // 3.
                if (mPage > 1) {
                    mPage--;
                }
            }
            // Runs after both success and failure: the list shows when the adapter has at least
            // one row, otherwise the empty image shows.
            if (lineNumberAdapter != null && lineNumberAdapter.getItemCount() > 0) {
                mOrderRecyclerView.setVisibility(View.VISIBLE);
                iv_no_date.setVisibility(View.GONE);
            } else {
                mOrderRecyclerView.setVisibility(View.GONE);
                iv_no_date.setVisibility(View.VISIBLE);
            }
        }
    }
}
