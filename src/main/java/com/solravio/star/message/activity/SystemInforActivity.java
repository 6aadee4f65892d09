package com.solravio.star.message.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.AnnouncementAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AnnouncementBeanRes;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.common.WebActivity;
import com.solravio.star.home.activity.AnnouncementDetailsActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

/**
 * Paged announcement list, 15 per page; tapping a row opens a web page or a detail screen, and
 * unread rows are reported as clicked first.
 */
public class SystemInforActivity extends BaseActivity implements AnnouncementAdapter.OnItemClickListener{

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.list_recycler_view)
    XRecyclerView mXRecyclerView;
    private AnnouncementAdapter announcementAdapter;
    private int mPage = 1;
    private int mLimits = 15;//每页显示的数量
    /**
     * Stays 0 until the first successful reply, so a load-more fired before that takes the
     * no-more-data branch.
     */
    private int totalPage = 0;
    private HomeProvider mHomeProvider;
    private NoDataUtil noDataUtil;

    @Override
    public void initView() {
        tvMiddel.setText(getResources().getString(R.string.message_tongzhi));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(linearLayoutManager);
        mHomeProvider = new HomeProvider(mContext, this);
        mXRecyclerView.setPullRefreshEnabled(true);
        mXRecyclerView.setLoadingMoreEnabled(true);
        View viewById = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext,viewById);
    }

    @Override
    public void initData() {
        // The adapter is created here, so refresh and load-more callbacks depend on initData
        // running before any request completes.
        announcementAdapter = new AnnouncementAdapter(mContext);
        mXRecyclerView.setAdapter(announcementAdapter);
        announcementAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched from page 1 on every resume, so it is fresh when returning from a
        // detail screen.
        mPage = 1;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_recycler_view;
    }

    @Override
    public void initListener() {
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is emptied right away and stays blank until the reply comes in.
                announcementAdapter.clearData();
                mPage = 1;
                mHomeProvider.getPublish("GetPublish", URLs.PUBLISH,String.valueOf(mPage),String.valueOf(mLimits));
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed request steps it back.
                mPage++;
                if (mPage > totalPage) {
                    // Steps back to the last page, so repeated pulls keep showing the toast
                    // instead of asking for pages past the end.
                    mPage = totalPage;
                    ToastUtils.showToast(mContext, "没有更多数据");
                    mXRecyclerView.loadMoreComplete();
                } else {
                    mHomeProvider.getPublish("GetPublish", URLs.PUBLISH,String.valueOf(mPage),String.valueOf(mLimits));
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, AnnouncementBeanRes.DataBeanX.DataBean data, int pos) {
        // Only status 1 rows are reported; the navigation below still happens at once, without
        // waiting for that reply.
        if (data.getStatus() == 1){
            mHomeProvider.getClickPublish("GetClickPublish", URLs.CLICK_PUBLISH, String.valueOf(data.getId()));
        }
        // is_jump 1 opens the URL in a web view, 2 opens the in-app detail screen; any other value
        // opens nothing.
        if (data.getIs_jump() == 1) {//跳转URL
            Bundle bun = new Bundle();
            bun.putString("AmountPublic", "公告详情");
            bun.putString("URLs", data.getUrl());
            bun.putString("title", data.getTitle());
            IntentUtils.JumpTo(mContext, WebActivity.class, bun);
        } else if (data.getIs_jump() == 2) {//跳转详情页
            Bundle bundle = new Bundle();
            bundle.putString("createTime", data.getCreate_time());
            bundle.putString("content", data.getContent());
            bundle.putString("title", data.getTitle());
            IntentUtils.JumpTo(mContext, AnnouncementDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onCheckDetails(View view, int pos) {

    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String action, String code, Exception exception, Object data) {
        super.handleActionError(action, code, exception, data);
        if ("GetPublish".equals(action) && mXRecyclerView != null) {
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if ("GetPublish".equals(action)) {
            // The spinners are stopped only for "GetPublish"; a "GetClickPublish" reply leaves
            // them as they are.
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
            AnnouncementBeanRes announcementBeanRes = (AnnouncementBeanRes) data;
            if ("1111".equals(announcementBeanRes.getCode())) {
                totalPage = announcementBeanRes.getData().getLast_page();
                // Load-more is turned off once the pages fetched cover the total, e.g. total 20,
                // page 2, 30 ≥ 20, so it goes off.
                if (announcementBeanRes.getData().getTotal() <= (mLimits * mPage)) {
                    mXRecyclerView.setLoadingMoreEnabled(false);
                } else {
                    mXRecyclerView.setLoadingMoreEnabled(true);
                }
                // Page 1 replaces the rows; other pages are appended by setData.
                if (mPage == 1) {
                    if (announcementAdapter != null) {
                        announcementAdapter.clearData();
                    }
                }
                announcementAdapter.setData(announcementBeanRes.getData().getData());
                if (announcementAdapter != null && announcementAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(mXRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(mXRecyclerView, null,null,-1);
                }
            } else {
                // Any code other than "1111" shows the server message and keeps the current rows.
                ToastUtils.showToast(mContext, String.valueOf(announcementBeanRes.getMessage()));
            }
        }else if ("GetClickPublish".equals(action)){
            BaseBeanRes baseBeanRes = (BaseBeanRes) data;
            if ("1111".equals(baseBeanRes.getCode())){
                // After a successful click report the list is fetched again from page 1, so the
                // row's new status shows.
                mPage = 1;
                getData();
            }
        }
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

    public void getData(){
        mHomeProvider.getPublish("GetPublish", URLs.PUBLISH,String.valueOf(mPage),String.valueOf(mLimits));
    }
}
