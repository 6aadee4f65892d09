/*
 * Shows a paged, pull-to-refresh list of reminders fetched with GetNotice requests. initView
 * builds the list, the adapter, the HomeProvider and the empty-view helper. getData loads page 1
 * when the fragment is visible, either from initData or each time setUserVisibleHint reports that
 * it became visible. Refresh and load-more in initListener issue further requests, and replies
 * arrive in handleActionSuccess and handleActionError, which share mPage, mLimits and totalPage
 * with the listeners.
 */
package com.solravio.star.home.fragment.message;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.RemindAdapter;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.RemindBeanRes;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;

//提醒界面
public class RemindFragment extends BaseFragment {
    @BindView(R.id.list_recycler_view)
    XRecyclerView mXRecyclerView;

    private RemindAdapter mRemindAdapter;
    private HomeProvider mHomeProvider;
    /**
     * Page number of the latest request, counting from 1. getData and refresh reset it, load-more
     * raises it, and a failure steps it back.
     */
    private int mPage=1;
    private int mLimits=15;
    private NoDataUtil noDataUtil;
    /**
     * Last page number from the latest successful reply, and 0 before any reply has arrived.
     */
    private int totalPage = 0;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(layoutManager);

        mXRecyclerView.setPullRefreshEnabled(true);//设置可以下拉
        mXRecyclerView.setLoadingMoreEnabled(true);//设置可以上拉

        // The adapter is created here, before any request is made, so getData and the listeners
        // can use it once the view is set up.
        mRemindAdapter = new RemindAdapter(getActivity());
        mXRecyclerView.setAdapter(mRemindAdapter);

        mHomeProvider=new HomeProvider(getActivity(),this);

        View contentLayout = getView().findViewById(R.id.content_layout);
        noDataUtil=new NoDataUtil(getActivity(),contentLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Loads only if the fragment is visible at this point. Otherwise the load waits for
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            getData();
        }
    }
    //获取提醒数据
    public void getData(){
        // Every call starts again from page 1 with an empty list. The null check covers calls made
        // before initView has created the adapter.
        if (mRemindAdapter!=null){
            mRemindAdapter.clearData();
        }
        mPage=1;
        mHomeProvider.getNotice("GetNotice", URLs.NOTICE,String.valueOf(mPage),String.valueOf(mLimits));
    }
    @Override
    public void initListener() {
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//刷新数据
                mRemindAdapter.clearData();
                mPage=1;
                mHomeProvider.getNotice("GetNotice", URLs.NOTICE,String.valueOf(mPage),String.valueOf(mLimits));
            }

            @Override
            public void onLoadMore() {//上拉加载更多数据
                mPage=mPage+1;
                // With totalPage 2 and mPage 2, the increment gives 3, which is pulled back to 2.
                // A toast is shown and no request is sent.
                if (mPage>totalPage) {
                    mPage=totalPage;
                    ToastUtil.showMessage(getActivity().getApplication(), "没有更多数据");
                    mXRecyclerView.loadMoreComplete();
                    return;
                }
                mHomeProvider.getNotice("GetNotice", URLs.NOTICE,String.valueOf(mPage),String.valueOf(mLimits));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_recycler_view;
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
    public void handleActionError(String action, String info, Exception e, Object rawData) {
        super.handleActionError(action, info, e, rawData);
        if ("GetNotice".equals(action) && mXRecyclerView != null) {
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
            // Steps the page back so the failed page is requested again on the next load-more.
            // Page 1 is never decremented.
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // This guard covers every action, and both loading indicators are stopped before the
        // action is even checked.
        if (mXRecyclerView == null || getActivity() == null) {
            return;
        }
        mXRecyclerView.loadMoreComplete();
        mXRecyclerView.refreshComplete();
        if ("GetNotice".equals(action)){//提醒
            RemindBeanRes remindBeanRes=(RemindBeanRes)data;
            if ("1111".equals(remindBeanRes.getCode())){
                totalPage=remindBeanRes.getData().getLast_page();
                // With 15 per page on page 1, a total of 12 turns load-more off, while a total of
                // 16 keeps it on.
                if (remindBeanRes.getData().getTotal()<=mPage*mLimits){
                    mXRecyclerView.setLoadingMoreEnabled(false);
                }else {
                    mXRecyclerView.setLoadingMoreEnabled(true);
                }
                mRemindAdapter.setData(remindBeanRes.getData().getData());
                if (mRemindAdapter!=null&&mRemindAdapter.getItemCount()>0){
                    noDataUtil.ListViewNoEmpty(mXRecyclerView);
                }else {
                    noDataUtil.ListViewEmpty(mXRecyclerView,null,null,-1);
                }
            }else {
                // For any code other than 1111, the reply's content field is shown as a toast.
                ToastUtil.showMessage(getActivity().getApplication(), String.valueOf(remindBeanRes.getContent()));
            }
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches page 1 each time the fragment becomes visible, but only after the list view
        // has been bound. Earlier calls leave the loading to initData.
        if (isVisibleToUser&&mXRecyclerView!=null) {
            getData();
        }
    }
}
