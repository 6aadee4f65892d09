/*
 * Shows, in a vertical list that does not scroll by itself, the subjects praised by the user whose
 * uid comes from the fragment arguments, fetched four per page through TopicProvider. Each request
 * carries an action string, and its reply comes back to handleActionSuccess or handleActionError,
 * which branch on that string to refill the list, mark an item as praised, or reload after a
 * share. Item clicks open the detail, video or user screens, send a praise, or open a share board
 * whose success callback reports the share. initView creates the provider and adapter and must run
 * before any fetch; onResume and setUserVisibleHint both restart from page 1 when the fragment is
 * visible.
 */
package com.solravio.star.permute.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.adapter.TopicMyFoodLikeAdapter;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.bean.TopicBeanResTest;
import com.solravio.star.permute.PermuteTopicDetailActivity;
import com.solravio.star.permute.PermuteVideoPlayerActivity;
import com.solravio.star.permute.UserActivity;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

@SuppressLint("ValidFragment")
public class FoodLikeFragmentOne extends BaseFragment {


    @BindView(R.id.gourment_recycler_list)
    RecyclerView gXRecyclerView;
    /**
     * Holds the list items; a reply for page 1 clears it before the new items are added.
     */
    public TopicMyFoodLikeAdapter topicFoodLikeAdapter;
    /**
     * Page number sent with the next list request; every reload sets it to 1, and
     * handleActionError steps it back after a failed list request.
     */
    public int page = 1;
    public int limit = 4;
    private Context mContext;
    private TopicProvider topicProvider;
    /**
     * Action keys: each request is tagged with one, and the result handlers compare the action
     * against them to choose which reply type to cast to.
     */
    private static String  PRAISE_SUBJECT_LIST= "myPraiseSubjectList";
    private static String GET_GIVE_PRAISE="getGivePraise";
    private static String SHARE_SUBJECT="shareSubject";
    /**
     * Read from the fragment arguments in initView and sent with every list request.
     */
    private String uid;
    /**
     * Set when a share board is opened and read later by shareListener.onResult to report which
     * subject was shared.
     */
    private String sid;
    private NoDataUtil noDataUtil;
    /**
     * Last page number given by the newest successful list reply.
     */
    public int lastPager;
    /**
     * Position of the latest praise click; the praise reply is applied to whatever position this
     * holds when it arrives, so a second click before the first reply moves it.
     */
    private int successPosition;
    LinearLayoutManager layoutManager;
    /**
     * First visible item position and its top offset, recorded by the scroll listener and restored
     * in initView; both start at 0, so the first layout begins at the top.
     */
    private int lastPosition=0;
    private int lastOffset=0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_like_one;
    }

    /**
     * Builds the provider with this fragment as its callback receiver and installs the adapter on
     * a layout manager whose canScrollVertically returns false, so the RecyclerView itself never
     * scrolls. NoDataUtil wraps content_layout to switch between the list and an empty view.
     * getView() must already be non-null, so this runs after the view is created.
     */
    @Override
    public void initView() {
        mContext = getActivity();
        uid=getArguments().getString("uid");
        topicProvider = new TopicProvider(mContext, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gXRecyclerView.setLayoutManager(linearLayoutManager);
        topicFoodLikeAdapter = new TopicMyFoodLikeAdapter(mContext);
        gXRecyclerView.setAdapter(topicFoodLikeAdapter);
        View mContentView = getView().findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(getActivity(),mContentView);
        linearLayoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }

    /**
     * Runs only while the fragment is the visible page: it drops the current items and requests
     * page 1, so pages that are hidden do not fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();
        //重新处理数据
        if (getUserVisibleHint()) {
            if(topicFoodLikeAdapter!=null){
                topicFoodLikeAdapter.clearData();
            }
            page=1;
            getDate();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each change of scroll state records the first visible child's adapter position and top
        // offset, which initView restores when the view is built again.
        gXRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View firView = layoutManager.getChildAt(0);
                lastOffset=firView.getTop();
                lastPosition=layoutManager.getPosition(firView);

            }
        });
        topicFoodLikeAdapter.setOnItemClickLitener(new TopicMyFoodLikeAdapter.OnItemClickListener() {
            @Override
            public void onPingLunClick(View view, int position) {
                TopicBeanResTest.DataBeanX.DataBean dataBean=topicFoodLikeAdapter.getDataBean(position);
                Bundle bundle=new Bundle();
                bundle.putString("sid",dataBean.getSubject_id());
                IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class,bundle);
            }

            @Override
            public void onGivePraiseClick(View view, int position) {
                String subject_id=topicFoodLikeAdapter.getDataBean(position).getSubject_id();
                successPosition=position;
                topicProvider.topicGivePraise(GET_GIVE_PRAISE,URLs.GIVE_PRAISE,subject_id,"");
            }

            @Override
            public void onSharedClick(View view, int position) {
                final TopicBeanResTest.DataBeanX.DataBean dataBean=topicFoodLikeAdapter.getDataBean(position);
                sid=dataBean.getSubject_id();
                ShareAction shareAction=  new ShareAction(getActivity()).withText(dataBean.getContent()).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN).setCallback(shareListener);
                    ShareBoardConfig config = new ShareBoardConfig();
                    config.setTitleText("—分享给好友—");
                    config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                    config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                shareAction.open(config);
            }

            @Override
            public void onVideoPlayer(View view, int position) {
                TopicBeanResTest.DataBeanX.DataBean dataBean=topicFoodLikeAdapter.getDataBean(position);
                Bundle bundle=new Bundle();
                // Expects obj_data to be "video,image"; a value with no comma passes an empty
                // image.
                String[] videoplayerString=dataBean.getObj_data().split(",");
                bundle.putString("videoPlayer",videoplayerString[0]);
                bundle.putString("videoPlayerImage",videoplayerString.length>1?videoplayerString[1]:"");
                IntentUtils.JumpTo(mContext, PermuteVideoPlayerActivity.class,bundle);
            }
            @Override
            public void onMyInfo(View view, int position) {
                TopicBeanResTest.DataBeanX.DataBean dataBean=topicFoodLikeAdapter.getDataBean(position);
                Bundle bundle=new Bundle();
                bundle.putString("uid",dataBean.getSubject_uid());
                bundle.putString("sid", dataBean.getSubject_id());
                IntentUtils.JumpTo(mContext,UserActivity.class,bundle);
            }
        });
    }
    /**
     * Requests page `page` of `limit` items for uid under PRAISE_SUBJECT_LIST; the reply arrives
     * in handleActionSuccess or handleActionError.
     */
    public void getDate(){
        topicProvider.myPraiseSubjectLis(PRAISE_SUBJECT_LIST, URLs.PRAISE_SUBJECT_LIST, page, limit,uid);
    }


    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);

    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    /**
     * A failed list request steps page back by one, never below 1, so page again names the last
     * page that loaded; for example a failure on page 3 leaves page at 2.
     */
    @Override
    public void handleActionError(String action, String errorCode, Exception error, Object errorData) {
        super.handleActionError(action, errorCode, error, errorData);
        if (PRAISE_SUBJECT_LIST.equals(action) && page > 1) {
            page -= 1;
        }
    }

    /**
     * List replies are applied only when their code is "1111": last_page is stored, page 1 clears
     * the adapter, and the items are appended. Praise replies mark the saved position or show the
     * server message; a successful share reply reloads from page 1.
     */
    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(PRAISE_SUBJECT_LIST)){
            TopicBeanResTest  topicBeanRes= (TopicBeanResTest) data;
            if ("1111".equals(topicBeanRes.getCode())){
                 lastPager=topicBeanRes.getData().getLast_page();
                if (page==1){
                    if(topicFoodLikeAdapter!=null){
                        topicFoodLikeAdapter.clearData();
                    }
                }
                topicFoodLikeAdapter.setData(topicBeanRes.getData().getData());
                // The empty view is chosen from the adapter's total count after appending, not
                // from the size of this one page.
                if (topicFoodLikeAdapter==null || topicFoodLikeAdapter.getItemCount()<=0){
                    noDataUtil.ListViewEmpty(gXRecyclerView, null, null, -1);
                }else {
                    noDataUtil.ListViewNoEmpty(gXRecyclerView);
                }
            }
        }else if (action.equals(GET_GIVE_PRAISE)){
                GivePraise givePraise=(GivePraise)data;
                if (givePraise.getCode().equals("1111")){
                     topicFoodLikeAdapter.sendLike(successPosition);
                }else {
                    ToastUtils.showToast(getActivity().getApplicationContext(), String.valueOf(givePraise.getMessage()));
                }

            }else if (action.equals(SHARE_SUBJECT)){
                    GivePraise givePraise=(GivePraise)data;
            // When the share is recorded, the list is cleared and page 1 requested again.
            if (givePraise.getCode().equals("1111")){
                if(topicFoodLikeAdapter!=null){
                    topicFoodLikeAdapter.clearData();
                }
                page=1;
                getDate();
            }

        }
    }

    /**
     * Becoming visible reloads page 1 without clearing here; the page-1 reply clears the adapter
     * before adding. The null check skips calls that come before the view is bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //重新处理数据
        if (isVisibleToUser&&gXRecyclerView!=null) {
            page=1;
            getDate();
        }

    }
    /**
     * Share board callbacks: success shows a toast and reports the share of sid under
     * SHARE_SUBJECT, whose reply reloads the list; error and cancel only show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
            topicProvider.shareSubject(SHARE_SUBJECT,URLs.SHARE_SUBJECT,sid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();

        }
    };
}
