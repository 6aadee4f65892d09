/*
 * Shows a pull-to-refresh XRecyclerView of topics fetched ten per page through TopicProvider under
 * TOPIC_LIST_MY. Pull-down refresh, load-more, becoming visible and a recorded share all set page
 * and call getDate; the replies return through handleActionSuccess and handleActionError, which
 * branch on the action string. Item clicks open the topic detail or the video player, send a
 * praise with the cached user_id, or open a share board whose success callback reports the share.
 * initView creates the provider, adapter and layout manager, so it must run before initListener
 * and any fetch.
 */
package com.solravio.star.permute.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.FoodWorksAdapter;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.bean.TopicBeanRes;
import com.solravio.star.permute.PermuteTopicDetailActivity;
import com.solravio.star.permute.PermuteVideoPlayerActivity;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class FoodWorksFragment extends BaseFragment {


    @BindView(R.id.food_works_recycler)
    XRecyclerView foodWorksRecycler;
    /**
     * Holds the listed topics; a reply for page 1 clears it before appending.
     */
    private FoodWorksAdapter foodWorksAdapter;
    private Context mContext;
    private TopicProvider topicProvider;
    private static final String TOPIC_LIST_MY = "TOPIC_LIST_MY";
    private static String GET_GIVE_PRAISE="getGivePraise";
    private static String SHARE_SUBJECT="shareSubject";
    /**
     * Current page for getDate; refresh, visibility and share success set it to 1, load-more
     * raises it, and a failed list request lowers it.
     */
    private  int page = 1;
    private  int limit = 10;
    /**
     * Subject id of the item whose share board was opened last, read by shareListener.onResult.
     */
    private String sid;
    private NoDataUtil noDataUtil;
    /**
     * Last page number from the newest successful list reply; load-more never requests beyond it.
     */
    private int lastPager;
    /**
     * Position of the latest praise click; the praise reply marks whatever position this holds
     * when it arrives.
     */
    private int  successPosition;
     LinearLayoutManager layoutManager;
    /**
     * Scroll position and offset saved by the scroll listener and restored in initView; both start
     * at 0.
     */
    private int lastPosition=0;
    private int lastOffset=0;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_works;
    }

    /**
     * Creates the provider with this fragment as callback receiver and keeps the layout manager in
     * a field because the scroll listener reads it. Item change animations are turned off, so
     * updates such as sendLike redraw without animation, and the refresh header shows its refresh
     * time.
     */
    @Override
    public void initView() {
        mContext = getActivity();
        topicProvider = new TopicProvider(mContext, this);
        foodWorksAdapter = new FoodWorksAdapter(mContext);
         layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        foodWorksRecycler.setLayoutManager(layoutManager);
        foodWorksRecycler.setAdapter(foodWorksAdapter);
        foodWorksRecycler.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        ((SimpleItemAnimator) foodWorksRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        View mContentView = getView().findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(getActivity(),mContentView);
        layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新处理数据
        if (getUserVisibleHint()) {
            // page is reset to 1 here, so the first page is fetched again and its reply replaces
            // the list.
            page = 1;
            getDate();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each change of scroll state records the first visible child's position and top offset
        // for initView to restore.
        foodWorksRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                View firView = layoutManager.getChildAt(0);
                lastOffset=firView.getTop();
                lastPosition=layoutManager.getPosition(firView);


            }
        });
        foodWorksAdapter.setOnItemClickListener(new FoodWorksAdapter.OnItemClickListener() {
            @Override
            public void onShareClick(View view, int position) {
                final TopicBeanRes.DataBeanX.ListBean.DataBean dataBean=foodWorksAdapter.getDateBean(position);
                sid=dataBean.getSubject_id();
                // Opens a share board limited to the three SHARE_MEDIA targets listed, using the
                // item's content as the shared text.
                ShareAction shareAction=  new ShareAction(getActivity()).withText(dataBean.getContent()).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN).setCallback(shareListener);
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleText("—分享给好友—");
                config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                shareAction.open(config);
            }

            @Override
            public void onPingLunClick(View view, int position) {

                TopicBeanRes.DataBeanX.ListBean.DataBean dataBean=foodWorksAdapter.getDateBean(position);
                Bundle bundle=new Bundle();
                bundle.putString("sid",dataBean.getSubject_id());
                IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class,bundle);
            }

            // Saves the position for the success reply and sends the praise with the user_id
            // cached in the application's ACache.
            @Override
            public void onGivePraise(View view, int position) {
                String subject_id=foodWorksAdapter.getDateBean(position).getSubject_id();
                successPosition=position;
                topicProvider.topicGivePraise(GET_GIVE_PRAISE,URLs.GIVE_PRAISE,subject_id,BaseApplication.getACache().getAsString("user_id"));
            }

            @Override
            public void onVideoPlayer(View view, int position) {
                TopicBeanRes.DataBeanX.ListBean.DataBean dataBean=foodWorksAdapter.getDateBean(position);
                Bundle bundle=new Bundle();
                // Expects obj_data to be "video,image"; without a comma the image is empty.
                String[] videoplayerString=dataBean.getObj_data().split(",");
                bundle.putString("videoPlayer",videoplayerString[0]);
                bundle.putString("videoPlayerImage",videoplayerString.length>1?videoplayerString[1]:"");
                IntentUtils.JumpTo(mContext, PermuteVideoPlayerActivity.class,bundle);
            }

            @Override
            public void onLinearLayoutClick(View view, int position) {
                TopicBeanRes.DataBeanX.ListBean.DataBean dataBean=foodWorksAdapter.getDateBean(position);

                Bundle bundle=new Bundle();
                bundle.putString("sid", dataBean.getSubject_id());
                IntentUtils.JumpTo(mContext,PermuteTopicDetailActivity.class,bundle);
            }
        });
        // onRefresh clears the items, requests page 1 and calls refreshComplete straight after
        // getDate returns. onLoadMore raises page and, if that passes lastPager, sets it back and
        // only shows a toast; for example with lastPager 3 and page 3, page becomes 4, is reset to
        // 3, and no request is sent.
        foodWorksRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                foodWorksAdapter.clearData();
                getDate();
                foodWorksRecycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                if (page>lastPager){
                    page=lastPager;
                    ToastUtils.showToast(mContext, "加载完成");
                    foodWorksRecycler.loadMoreComplete();
                }else {
                    getDate();
                    foodWorksRecycler.loadMoreComplete();
                }
            }
        });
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
     * A failed list request steps page back by one, never below 1, so the next load-more asks for
     * the same page again; a failure on page 4 leaves page at 3.
     */
    @Override
    public void handleActionError(String action, String errorCode, Exception error, Object errorData) {
        super.handleActionError(action, errorCode, error, errorData);
        if (TOPIC_LIST_MY.equals(action) && page > 1) {
            page -= 1;
        }
    }

    /**
     * List replies are applied only when their code is "1111": last_page is read from the nested
     * list, page 1 clears the adapter, and the items are appended. The empty view depends on the
     * adapter's total count after appending.
     */
    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(TOPIC_LIST_MY)) {
            TopicBeanRes topicBeanRes= (TopicBeanRes) data;
            if (topicBeanRes.getCode().equals("1111")){
                lastPager=topicBeanRes.getData().getList().getLast_page();
                if (page == 1) {
                    //第一页下拉刷新清空集合
                    if (foodWorksAdapter!=null) {
                        foodWorksAdapter.clearData();
                    }
                }
                foodWorksAdapter.setData(topicBeanRes.getData().getList().getData());
                if (foodWorksAdapter==null || foodWorksAdapter.getItemCount()<=0){
                    noDataUtil.ListViewEmpty(foodWorksRecycler, null, null, -1);
                }else {
                    noDataUtil.ListViewNoEmpty(foodWorksRecycler);
                }
            }


        }else if (GET_GIVE_PRAISE.equals(action)){
            GivePraise givePraise=(GivePraise)data;
            if (givePraise.getCode().equals("1111")){
                foodWorksAdapter.sendLike(successPosition);

            }else {
                ToastUtils.showToast(getActivity().getApplicationContext(), String.valueOf(givePraise.getMessage()));
            }

        }else if (action.equals(SHARE_SUBJECT)){
            GivePraise givePraise=(GivePraise)data;
            // After a share is recorded, the list is cleared and the first page is fetched
            // again; page is reset to 1 here.
            if (givePraise.getCode().equals("1111")){
              if (foodWorksAdapter!=null){
                  foodWorksAdapter.clearData();
              }
                page = 1;
                getDate();
            }
        }
    }
    /**
     * Requests page `page` of `limit` items under TOPIC_LIST_MY with the extra argument 2; the
     * reply arrives in the result handlers.
     */
    public void getDate() {
        topicProvider.myTopic(TOPIC_LIST_MY, URLs.TOPIC,
                page,
                limit,
                2
        );
    }

    /**
     * Becoming visible requests page 1, whose reply clears the adapter before adding; the null
     * check skips calls that come before the view is bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //重新处理数据
        if (isVisibleToUser&&foodWorksRecycler!=null) {
            page = 1;
            getDate();
        }
    }
    /**
     * Share board callbacks: success shows a toast and reports sid under SHARE_SUBJECT, whose
     * successful reply reloads the list; error and cancel only show a toast.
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
