/*
 * Shows one user's works as a list of posts, loaded page by page through a TopicProvider and kept
 * in a FoodWorksAdapter. Each provider call carries an action string, and the handleAction
 * callbacks compare that string to decide whether to refill the list, mark a row as liked, or
 * reload after a share is reported. Row taps open the topic detail or video screen, send a like,
 * or open a share board whose result callback reports the share. The list is reloaded from page 1
 * when the fragment becomes visible, or when it resumes while visible.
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

/**
 * 换换节目的作品
 */

@SuppressLint("ValidFragment")
public class FoodWorksFragmentOne extends BaseFragment {
    /**
     * Action keys. The string sent with a request is compared in handleActionSuccess and
     * handleActionError to route its reply.
     */
    private static final String TOPIC_LIST_MY = "TOPIC_LIST_MY_ON";
    private static String GET_GIVE_PRAISE = "getGivePraise";
    private static String SHARE_SUBJECT = "shareSubject";
    /**
     * Page to request next, with limit rows per page. It is reset to 1 before each full reload.
     */
    public int page = 1;
    public int limit = 4;
    /**
     * Holds last_page from the latest list reply whose code was "1111".
     */
    public int lastPager;
    public FoodWorksAdapter foodWorksAdapter;
    LinearLayoutManager layoutManager;
    @BindView(R.id.food_works_recycler)
    RecyclerView foodWorksRecycler;
    private Context mContext;
    private String uid;
    private TopicProvider topicProvider;
    /**
     * Row whose like request is pending, read when the reply arrives. A second like tap before
     * that reply overwrites it.
     */
    private int successPosition;
    /**
     * Top row index and its pixel offset, captured whenever the scroll state changes and reapplied
     * in initView.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;
    private NoDataUtil noDataUtil;
    /**
     * Subject id of the post last opened in the share board. shareListener reports the share for
     * this id.
     */
    private String sid;
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // After a completed share the server is told about it. The reply comes back under
        // SHARE_SUBJECT and triggers a reload.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
            topicProvider.shareSubject(SHARE_SUBJECT, URLs.SHARE_SUBJECT, sid);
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_works_one;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // Arguments must hold "uid", the user whose works every list request asks for.
        uid = getArguments().getString("uid");
        topicProvider = new TopicProvider(mContext, this);
        foodWorksAdapter = new FoodWorksAdapter(mContext);
        // Vertical scrolling is switched off in this layout manager, so the list does not scroll
        // by itself.
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        foodWorksRecycler.setLayoutManager(layoutManager);
        foodWorksRecycler.setAdapter(foodWorksAdapter);

        // Relies on getView(), so the fragment's view must already exist. NoDataUtil uses this
        // container to switch between the list and an empty state.
        View content_layout = getView().findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(getActivity(), content_layout);
        // Restores the saved top row and offset. For example, position 2 with offset -40 places
        // row 2 forty pixels above the top edge.
        layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the fragment is the one shown to the user. Old rows are cleared first
        // so that page 1 starts fresh.
        if (getUserVisibleHint()) {
            if (foodWorksAdapter != null) {
                foodWorksAdapter.clearData();
            }
            page = 1;
            getDate();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        foodWorksRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Takes the first child currently laid out to remember where the list stands.
                View topView = layoutManager.getChildAt(0);
                lastOffset = topView.getTop();
                lastPosition = layoutManager.getPosition(topView);
            }
        });
        foodWorksAdapter.setOnItemClickListener(new FoodWorksAdapter.OnItemClickListener() {
            @Override
            public void onShareClick(View view, int position) {
                TopicBeanRes.DataBeanX.ListBean.DataBean dateBean = foodWorksAdapter.getDateBean(position);
                // Kept in the field because the share callback runs later and needs this id.
                sid = dateBean.getSubject_id();
                // The shared text is the post's content, and the board offers only QQ,
                // WEIXIN_CIRCLE and WEIXIN.
                ShareAction shareAction = new ShareAction(getActivity()).withText(dateBean.getContent())
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener);

                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleText("—分享给好友—");
                config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                config.setTitleTextColor(getResources().getColor(R.color.colorYellow));

                shareAction.open(config);
            }

            @Override
            public void onPingLunClick(View view, int position) {
                // Comment taps and whole-row taps both open the topic detail screen with the same
                // sid.
                TopicBeanRes.DataBeanX.ListBean.DataBean dateBean = foodWorksAdapter.getDateBean(position);
                Bundle mBundle = new Bundle();
                mBundle.putString("sid", dateBean.getSubject_id());
                IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class, mBundle);
            }

            @Override
            public void onGivePraise(View view, int position) {
                TopicBeanRes.DataBeanX.ListBean.DataBean dateBean = foodWorksAdapter.getDateBean(position);
                // This local sid leaves the share field untouched.
                String sid = dateBean.getSubject_id();
                successPosition = position;
                // The current user's id comes from the app cache under "user_id".
                topicProvider.topicGivePraise(GET_GIVE_PRAISE, URLs.GIVE_PRAISE, sid, BaseApplication.getACache().getAsString("user_id"));
            }

            @Override
            public void onVideoPlayer(View view, int position) {
                //点击视频
                TopicBeanRes.DataBeanX.ListBean.DataBean dateBean = foodWorksAdapter.getDateBean(position);
                Bundle mBundle = new Bundle();
                String obj_data = dateBean.getObj_data();
                // obj_data must hold "videoUrl,imageUrl". Part 0 is the video and part 1 is the
                // first-frame image. With no comma the image is passed empty.
                String[] split = obj_data.split(",");
                mBundle.putString("videoPlayer", split[0]);  //视频
                mBundle.putString("videoPlayerImage", split.length > 1 ? split[1] : "");  //视频的第一帧图片
                IntentUtils.JumpTo(mContext, PermuteVideoPlayerActivity.class, mBundle);
            }

            @Override
            public void onLinearLayoutClick(View view, int position) {
                TopicBeanRes.DataBeanX.ListBean.DataBean dateBean = foodWorksAdapter.getDateBean(position);
                Bundle mBundle = new Bundle();
                mBundle.putString("sid", dateBean.getSubject_id());
                IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class, mBundle);

            }
        });
    }

    /**
     * 开始获取数据
     */
    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    /**
     * 数据加载成功
     */
    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(TOPIC_LIST_MY)) { //话题列表
            TopicBeanRes topicBeanRes = (TopicBeanRes) data;
            // Replies with any other code are ignored and leave the list as it was.
            if (topicBeanRes.getCode().equals("1111")) {
                lastPager = topicBeanRes.getData().getList().getLast_page();
                // A page 1 reply replaces the rows. Later pages are passed to setData without
                // clearing.
                if (page == 1) {
                    if (foodWorksAdapter != null) {
                        foodWorksAdapter.clearData();
                    }
                }
                foodWorksAdapter.setData(topicBeanRes.getData().getList().getData());
                // Shows the empty state when the adapter has no rows after the update, and shows
                // the list otherwise.
                if (foodWorksAdapter != null && foodWorksAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(foodWorksRecycler);
                } else {
                    noDataUtil.ListViewEmpty(foodWorksRecycler, null, null, -1);
                }
            }
        } else if (GET_GIVE_PRAISE.equals(action)) {
            //点赞
            GivePraise givePraise = (GivePraise) data;
            // On "1111" the row saved in successPosition is updated. Otherwise the server message
            // is shown, and String.valueOf turns a null message into the text "null".
            if (givePraise.getCode().equals("1111")) {
                foodWorksAdapter.sendLike(successPosition);
            } else {
                ToastUtils.showToast(getActivity().getApplicationContext(), String.valueOf(givePraise.getMessage()));
            }
        } else if (action.equals(SHARE_SUBJECT)) {
            GivePraise givePraise = (GivePraise) data;
            // After a successful share report the list is cleared and reloaded from page 1.
            if (givePraise.getCode().equals("1111")) {
                if (foodWorksAdapter != null) {
                    foodWorksAdapter.clearData();
                }
                page = 1;
                getDate();
            }
        }
    }

    public void getDate() {
        // Fetches page number page with limit rows for uid under TOPIC_LIST_MY. The reply is
        // handled in handleActionSuccess.
        topicProvider.myInfoTopic(TOPIC_LIST_MY, URLs.TOPIC, page, limit, 2, uid);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips requests made before the view is bound. Nothing is cleared here,
        // but a page 1 reply clears the list anyway.
        if (isVisibleToUser && foodWorksRecycler != null) {
            page = 1;
            getDate();
        }
    }

    /**
     * 错误失败时
     */
    @Override
    public void handleActionError(String WHAT, String action, Exception reason, Object extra) {
        super.handleActionError(WHAT, action, reason, extra);
        // Keys on WHAT rather than action. A failed list load steps page back by one (3 becomes 2)
        // and never drops below 1.
        if (TOPIC_LIST_MY.equals(WHAT) && page > 1) {
            page -= 1;
        }
    }

    /**
     * 正常结束。  handleActionFinish
     */
    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }
}
