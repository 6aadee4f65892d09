/*
 * Shows a paged, pull-to-refresh list of notices fetched through HomeProvider, set up by the
 * BaseActivity hooks initView, initData and initListener. Every request goes out as the
 * "GetNotice" action with a page number and the page size. Replies arrive later in
 * handleActionSuccess or handleActionError. mLoadingPage records which page is in flight, and
 * mPage is moved to it only when a reply carries the success code, so the first load, a refresh
 * and a load-more all share one commit point. The success handler also stores totalPage, toggles
 * load-more, and switches between the list and the empty state.
 */
package com.solravio.star.message.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.RemindAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.RemindBeanRes;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;

public class CouponsInforActivity extends BaseActivity {


    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.list_recycler_view)
    XRecyclerView mXRecyclerView;
    /**
     * mPage is the last page shown successfully; mLoadingPage is the page of the request currently
     * out.
     */
    private int mPage = 1;
    private int mLoadingPage = 1;
    private int mLimits = 15;//每页显示的数量
    private RemindAdapter mRemindAdapter;
    /**
     * The last page number reported by the server stays 0 until the first successful reply, so a
     * load-more before then takes the end-of-data branch.
     */
    private int totalPage = 0;
    private HomeProvider mHomeProvider;
    private NoDataUtil noDataUtil;
    @Override
    public void initView() {
        tvMiddel.setText(getResources().getString(R.string.message_youhuiquan));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(linearLayoutManager);
        mXRecyclerView.setPullRefreshEnabled(true);
        mXRecyclerView.setLoadingMoreEnabled(true);
        mRemindAdapter = new RemindAdapter(this);
        mXRecyclerView.setAdapter(mRemindAdapter);
        mHomeProvider = new HomeProvider(this, this);
        View viewById = findViewById(R.id.content_layout);
        // handleActionSuccess uses this to switch content_layout between showing the list and the
        // empty state.
        noDataUtil = new NoDataUtil(this,viewById);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        // getData requests mPage itself rather than the next page, and mLoadingPage is set to the
        // same value, so a success leaves mPage unchanged.
        mLoadingPage = mPage;
        mHomeProvider.getNotice("GetNotice", URLs.NOTICE,String.valueOf(mPage),String.valueOf(mLimits));
    }

    @Override
    public void initListener() {
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Items are cleared before the reply arrives, so the list stays empty if this
                // request fails.
                mRemindAdapter.clearData();
                // The list restarts from page 1; the success handler also clears when mPage is 1,
                // so the second clear has no further effect.
                mPage = 1;
                mLoadingPage = mPage;
                mHomeProvider.getNotice("GetNotice", URLs.NOTICE,String.valueOf(mPage),String.valueOf(mLimits));
            }

            @Override
            public void onLoadMore() {
                // The next page is requested; the counter only moves once a reply succeeds, so a
                // failed request is retried on the next load-more.
                if (mPage + 1 > totalPage) {
                    // Holds the counter at the last page, so repeated pulls keep showing the toast and
                    // never request past the end.
                    mPage = totalPage;
                    ToastUtils.showToast(mContext, "没有更多数据");
                    mXRecyclerView.loadMoreComplete();
                } else {
                    mLoadingPage = mPage + 1;
                    mHomeProvider.getNotice("GetNotice", URLs.NOTICE,String.valueOf(mLoadingPage),String.valueOf(mLimits));
                }
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object tempData) {
        super.handleActionError(action, errorMsg, e, tempData);
        // The binding's unbind sets mXRecyclerView to null, so a late reply must not touch it.
        // Both indicators are ended because the failed action may have come from either a refresh
        // or a load-more.
        if (mXRecyclerView != null) {
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Both indicators stop before the action is checked, so any reply ends the loading state.
        mXRecyclerView.loadMoreComplete();
        mXRecyclerView.refreshComplete();
        if ("GetNotice".equals(action)){
            RemindBeanRes remindBeanRes = (RemindBeanRes) data;
            // Only a reply whose code equals "1111" commits the page. Any other code shows the
            // server's content text and leaves mPage and the list as they were.
            if ("1111".equals(remindBeanRes.getCode())) {
                mPage = mLoadingPage;
                totalPage = remindBeanRes.getData().getLast_page();
                // Load-more stays enabled only while the total exceeds the items covered so far.
                // With a total of 40 and a limit of 15, page 2 gives 30 < 40, so it stays enabled;
                // page 3 gives 45 >= 40, so it is disabled.
                if (remindBeanRes.getData().getTotal() <= (mPage * mLimits)) {
                    mXRecyclerView.setLoadingMoreEnabled(false);
                } else {
                    mXRecyclerView.setLoadingMoreEnabled(true);
                }
                // A page-1 reply clears the list first, which covers both the first load and a
                // refresh; later pages call setData without clearing.
                if (mPage == 1){
                    if (mRemindAdapter!=null){
                        mRemindAdapter.clearData();
                    }
                }
                mRemindAdapter.setData(remindBeanRes.getData().getData());
                // The empty check uses the adapter's count after setData, not only this page's
                // items.
                if (mRemindAdapter != null && mRemindAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(mXRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(mXRecyclerView, null,null,-1);
                }
            }else {
                ToastUtil.showMessage(getApplication(), String.valueOf(remindBeanRes.getContent()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_recycler_view;
    }
}
