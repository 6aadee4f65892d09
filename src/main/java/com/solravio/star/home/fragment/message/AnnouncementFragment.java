/*
 * Shows a paged, pull-to-refresh list of announcements and opens one when it is tapped. initView
 * sets up the list, the HomeProvider and the empty-view helper. initData sends the first
 * GetPublish request and attaches the adapter, and initListener wires refresh and load-more to
 * further requests. Replies come back through handleActionSuccess or handleActionError, chosen by
 * the action string, and these share mPage, mLimits and totalPage with the listeners to track
 * paging. An optional OnPublishStatus listener receives the read-status values taken from those
 * replies.
 */
package com.solravio.star.home.fragment.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.AnnouncementAdapter;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AnnouncementBeanRes;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.common.WebActivity;
import com.solravio.star.home.activity.AnnouncementDetailsActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;

//公告界面
public class AnnouncementFragment extends BaseFragment implements AnnouncementAdapter.OnItemClickListener {
    @BindView(R.id.list_recycler_view)
    XRecyclerView mXRecyclerView;
    /**
     * Switches content_layout between the list and an empty-state view, depending on whether the
     * adapter has any items after a reply.
     */
    private NoDataUtil noDataUtil;
    private HomeProvider mHomeProvider;
    /**
     * Page number of the latest request, counting from 1. Load-more moves it forward, refresh
     * resets it to 1, and a failed request steps it back.
     */
    private int mPage=1;
    /**
     * Page size sent with every request. It is also used with mPage to decide whether more items
     * remain on the server.
     */
    private int mLimits=15;
    /**
     * Last page number from the latest successful reply. It stays 0 until a reply arrives, and
     * load-more never requests a page beyond it.
     */
    private int totalPage = 0;

    private AnnouncementAdapter announcementAdapter;
    /**
     * Stays null unless setOnPublishStatus is called, and while it is null no status values are
     * reported.
     */
    private OnPublishStatus onPublishStatus;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXRecyclerView.setLayoutManager(layoutManager);
        // The provider is given this fragment so that its results reach the handleAction callbacks
        // below.
        mHomeProvider=new HomeProvider(getActivity(),this);
        mXRecyclerView.setPullRefreshEnabled(true);//设置可以下拉
        mXRecyclerView.setLoadingMoreEnabled(true);//设置可以上拉
        // getView() is called directly here, so the fragment's view must already exist when
        // initView runs.
        View contentLayout = getView().findViewById(R.id.content_layout);
        noDataUtil=new NoDataUtil(getActivity(),contentLayout);
    }

    @Override
    public void initData() {
        //获取公告数据
        mHomeProvider.getPublish("GetPublish", URLs.PUBLISH,String.valueOf(mPage),String.valueOf(mLimits));
        // The adapter is created in initData, so onRefresh and handleActionSuccess depend on
        // initData having run before they use it.
        announcementAdapter = new AnnouncementAdapter(getActivity());
        mXRecyclerView.setAdapter(announcementAdapter);
        announcementAdapter.setOnItemClickListener(AnnouncementFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//刷新数据
                // Empties the list and goes back to page 1, so that the list is rebuilt from the
                // first page.
                announcementAdapter.clearData();
                mPage=1;
                mHomeProvider.getPublish("GetPublish", URLs.PUBLISH,String.valueOf(mPage),String.valueOf(mLimits));
            }

            @Override
            public void onLoadMore() {//上拉加载更多数据
                mPage=mPage+1;
                // With totalPage 3 and mPage 3, the increment gives 4, which is pulled back to 3.
                // No request is sent, a toast is shown, and the footer's loading state is ended so
                // load-more can fire again later.
                if (mPage>totalPage) {
                    mPage=totalPage;
                    ToastUtil.showMessage(getActivity().getApplication(), "没有更多数据");
                    mXRecyclerView.loadMoreComplete();
                    return;
                }
                mHomeProvider.getPublish("GetPublish", URLs.PUBLISH,String.valueOf(mPage),String.valueOf(mLimits));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_recycler_view;
    }

    @Override
    public void onCheckDetails(View v, int position) {
    }

    @Override
    public void onItemClick(View v, AnnouncementBeanRes.DataBeanX.DataBean item, int position) {
        // Status 1 marks an unread item. A GetClickPublish request with the item's id is sent
        // first, whatever the jump type turns out to be.
        if (item.getStatus()==1){//未读
            mHomeProvider.getClickPublish("GetClickPublish", URLs.CLICK_PUBLISH,String.valueOf(item.getId()));
        }
        // is_jump picks the target. A value of 1 opens WebActivity on the item's url, 2 opens
        // AnnouncementDetailsActivity with the date, content and title, and any other value opens
        // nothing.
        if (item.getIs_jump()==1){//跳转外部链接
            Bundle bundle= new Bundle();
            bundle.putString("AmountPublic","公告详情");
            bundle.putString("URLs",item.getUrl());//外链
            bundle.putString("title",item.getTitle());//标题
            IntentUtils.JumpTo(getActivity(), WebActivity.class,bundle);
        }else if (item.getIs_jump()==2){//系统原有页面
            Bundle bundle= new Bundle();
            bundle.putString("createTime",item.getCreate_time());//日期
            bundle.putString("content",item.getContent());//内容
            bundle.putString("title",item.getTitle());//标题
            IntentUtils.JumpTo(getActivity(), AnnouncementDetailsActivity.class,bundle);
        }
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
        // Only GetPublish failures are handled here. Both loading indicators are stopped and mPage
        // is stepped back, so a failed page 3 leaves mPage at 2 and the next load-more asks for
        // page 3 again. Page 1 is never decremented.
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
            // Drops a list reply that arrives after the view has been unbound or the fragment has
            // left its activity.
            if (mXRecyclerView == null || getActivity() == null) {
                return;
            }
            mXRecyclerView.loadMoreComplete();
            mXRecyclerView.refreshComplete();
            AnnouncementBeanRes announcementBeanRes=(AnnouncementBeanRes)data;
            // A reply counts as a success only when its code equals the string 1111. Any other
            // code shows the reply's message as a toast and changes nothing else.
            if ("1111".equals(announcementBeanRes.getCode())){
                totalPage=announcementBeanRes.getData().getLast_page();
                // Load-more stays on only while the total exceeds the items covered so far. With
                // 15 per page on page 2, a total of 30 turns it off, while 31 leaves it on.
                if (announcementBeanRes.getData().getTotal()<=mLimits*mPage){
                    mXRecyclerView.setLoadingMoreEnabled(false);
                }else {
                    mXRecyclerView.setLoadingMoreEnabled(true);
                }
                announcementAdapter.setData(announcementBeanRes.getData().getData());
                if (announcementAdapter!=null&&announcementAdapter.getItemCount()>0){
                    noDataUtil.ListViewNoEmpty(mXRecyclerView);
                }else {
                    noDataUtil.ListViewEmpty(mXRecyclerView,null,null,-1);
                }
//                返回公告状态
                if (onPublishStatus!=null){
                    // Both status values from the list reply are passed on each time a page loads
                    // successfully.
                    onPublishStatus.OnPublishStatus(announcementBeanRes.getData().getPublish_status());
                    onPublishStatus.OnNoticeStatus(announcementBeanRes.getData().getNotice_status());
                }
            }else {
                ToastUtil.showMessage(getActivity().getApplication(), String.valueOf(announcementBeanRes.getMessage()));
            }
        }else if ("GetClickPublish".equals(action)){//阅读公告
            BaseBeanRes baseBeanRes=(BaseBeanRes) data;
            if ("1111".equals(baseBeanRes.getCode())){
//                返回公告状态
                if (onPublishStatus!=null){
                    // After a read is confirmed, the publish status reported comes from the
                    // adapter rather than from the reply.
                    onPublishStatus.OnPublishStatus(announcementAdapter.getPublishStatus());
                }
            }
        }
    }
    /**
     * The listener only sees replies that arrive after it has been set.
     */
    public void setOnPublishStatus(OnPublishStatus onPublishStatus) {
        this.onPublishStatus=onPublishStatus;
    }

    /**
     * Implemented by the host of this fragment. The int values are passed through exactly as they
     * are received.
     */
    public interface OnPublishStatus{
        void OnPublishStatus(int type);
        void OnNoticeStatus(int type);
    }
}
