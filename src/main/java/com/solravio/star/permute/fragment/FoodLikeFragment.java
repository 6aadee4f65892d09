/*
 * Loads a paged list of topic posts from the praise-subject-list endpoint and shows it in an
 * XRecyclerView. Each row can open the topic detail, the poster's UserActivity or the video
 * player, send a praise request, or share the post's text. Each TopicProvider request carries an
 * action key, and its result arrives in handleActionSuccess or handleActionError, which branch on
 * that key. The page counter is shared by onResume, setUserVisibleHint, pull-to-refresh, load-more
 * and the share callback. removePosition and sid carry the tapped row's position and subject id
 * from a click to the later response or share result.
 */
package com.solravio.star.permute.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.TopicFoodLikeAdapter;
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

/**
 * 美食话题/点赞
 */
public class FoodLikeFragment extends BaseFragment {

    /**
     * Assigned by the Butter Knife binding, so it is null until the view is bound.
     */
    @BindView(R.id.gourment_recycler_list)
    XRecyclerView gXRecyclerView;


    private TopicProvider topicProvider;
    private TopicFoodLikeAdapter topicFoodLikeAdapter;
    private Context mContext;
    private NoDataUtil noDataUtil;

    /**
     * page is the next page number to request, starting at 1; limit is the page size sent with
     * every list request.
     */
    private int page = 1, limit = 10;
    /**
     * Last page number from the latest successful list response; it stays 0 until one arrives.
     */
    private int lastPager;
    /**
     * Position of the row whose praise button was last tapped; the row at this position is removed
     * when the praise response succeeds.
     */
    private int removePosition;
    /**
     * Top visible row and its pixel offset, saved by the scroll listener and reapplied in
     * initView.
     */
    private int lastPosition = 0, lastOffset = 0;
    LinearLayoutManager layoutManager;

    /**
     * Action keys that let the shared callbacks tell praise, share and list responses apart.
     */
    private static String GET_GIVE_PRAISE = "getGivePraise";
    private static String SHARE_SUBJECT = "shareSubject";
    private static String PRAISE_SUBJECT_LIST = "praiseSubjectList";

    /**
     * Subject id of the post last opened in the share board; shareListener.onResult reads it, so
     * it always refers to the most recent share.
     */
    private String sid;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_like;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mContext = getActivity();
        topicProvider = new TopicProvider(mContext, this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        gXRecyclerView.setLayoutManager(layoutManager);
        topicFoodLikeAdapter = new TopicFoodLikeAdapter(mContext);
        gXRecyclerView.setAdapter(topicFoodLikeAdapter);
        View viewById = getView().findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(getActivity(), viewById);
        // Reapplies the saved scroll position; on first creation both values are 0.
        layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the fragment is not flagged visible; setUserVisibleHint loads the list
        // once it becomes visible.
        if (getUserVisibleHint()) {
            // Reloads from the first page; the page 1 result replaces the existing rows.
            page = 1;
            getDate();
        }
    }

    @Override
    public void initListener() {
        gXRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saves the first attached child's top and adapter position on each scroll-state
                // change.
                View topView = layoutManager.getChildAt(0);
                lastOffset = topView.getTop();
                lastPosition = layoutManager.getPosition(topView);
            }
        });

        topicFoodLikeAdapter.setOnItemClickLitener(new TopicFoodLikeAdapter.OnItemClickListener() {
            @Override
            public void onPingLunClick(View view, int postion) {
                // The comment tap and the row tap both open PermuteTopicDetailActivity with the
                // row's subject id under "sid".
                TopicBeanResTest.DataBeanX.DataBean dataBean = topicFoodLikeAdapter.getDataBean(postion);
                Bundle bundle = new Bundle();
                bundle.putString("sid", dataBean.getSubject_id());
                IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class, bundle);
            }

            @Override
            public void onGivePraiseClick(View view, int postion) {
                String subject_id = topicFoodLikeAdapter.getDataBean(postion).getSubject_id();
                // Saved before the request goes out, because the response carries no position. The
                // empty last argument is sent as is.
                removePosition = postion;
                topicProvider.topicGivePraise(GET_GIVE_PRAISE, URLs.GIVE_PRAISE, subject_id, "");
            }

            @Override
            public void onSharedClick(View view, int postion) {
                TopicBeanResTest.DataBeanX.DataBean dataBean = topicFoodLikeAdapter.getDataBean(postion);
                // Stored here because the share callbacks get only the platform, not the row.
                sid = dataBean.getSubject_id();
                // The share board offers three targets and shares the post's content text;
                // shareListener receives the outcome.
                ShareAction shareAction = new ShareAction(getActivity()).withText(dataBean.getContent()).setDisplayList(
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN).setCallback(shareListener);
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleText("—分享给好友—");//自定义分享title
                config.setShareboardBackgroundColor(getResources().getColor(R.color.white));//自定义背景颜色
                config.setTitleTextColor(getResources().getColor(R.color.colorYellow));//自定义title颜色
                shareAction.open(config);
            }

            @Override
            public void onVideoPlayer(View view, int postion) {
                TopicBeanResTest.DataBeanX.DataBean dataBean = topicFoodLikeAdapter.getDataBean(postion);
                Bundle bundle = new Bundle();
                // obj_data is expected to hold "videoUrl,imageUrl". With fewer than two parts the
                // image is passed empty.
                String[] videoPlayer = dataBean.getObj_data().split(",");
                bundle.putString("videoPlayer", videoPlayer[0]);
                bundle.putString("videoPlayerImage", videoPlayer.length > 1 ? videoPlayer[1] : "");
                IntentUtils.JumpTo(mContext, PermuteVideoPlayerActivity.class, bundle);
            }

            @Override
            public void onMyInfo(View view, int postion) {
                TopicBeanResTest.DataBeanX.DataBean dataBean = topicFoodLikeAdapter.getDataBean(postion);
                Bundle bundle = new Bundle();
                // The profile screen gets both the poster's uid and this post's sid.
                bundle.putString("uid", dataBean.getSubject_uid());
                bundle.putString("sid", dataBean.getSubject_id());
                IntentUtils.JumpTo(mContext, UserActivity.class, bundle);
            }

            @Override
            public void onLinearLayoutClick(View view, int postion) {
                TopicBeanResTest.DataBeanX.DataBean dataBean = topicFoodLikeAdapter.getDataBean(postion);
                Bundle bundle = new Bundle();
                bundle.putString("sid", dataBean.getSubject_id());
                IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class, bundle);
            }
        });
        gXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the rows at once and requests page 1, which also resets lastPager when
                // the response arrives.
                page = 1;
                topicFoodLikeAdapter.clearData();
                getDate();
                gXRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with lastPager 2 and page 2, page becomes 3, which is over 2, so it is
                // set back to 2, a toast is shown and no request is sent.
                page++;
                if (page > lastPager) {
                    page = lastPager;
                    ToastUtils.showToast(mContext, "加载完成");
                    gXRecyclerView.loadMoreComplete();
                    return;
                }
                getDate();
                gXRecyclerView.loadMoreComplete();
            }
        });
    }

    /**
     * Only a successful share is reported to the server, through shareSubject with sid. Errors and
     * cancels show a toast only.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
            topicProvider.shareSubject(SHARE_SUBJECT, URLs.SHARE_SUBJECT, sid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The toast includes the throwable's message text.
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Requests the current value of page, so each caller sets page first.
     */
    public void getDate() {
        topicProvider.praiseSubjectLis(PRAISE_SUBJECT_LIST, URLs.PRAISE_SUBJECT_LIST, page, limit);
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
    public void handleActionError(String action, String errorType, Exception e, Object data) {
        super.handleActionError(action, errorType, e, data);
        // A failed later page steps page back, so the next load-more retries it; page 1 is never
        // decremented.
        if (PRAISE_SUBJECT_LIST.equals(action) && page > 1) {
            page -= 1;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(PRAISE_SUBJECT_LIST)) {
            TopicBeanResTest topicBean = (TopicBeanResTest) result;
            // Only code "1111" is handled; any other code leaves the rows and page unchanged.
            if ("1111".equals(topicBean.getCode())) {
                lastPager = topicBean.getData().getLast_page();
                // A page 1 result starts from an empty adapter, so setUserVisibleHint and onResume
                // can reload without clearing first.
                if (page == 1 && topicFoodLikeAdapter != null) {
                    topicFoodLikeAdapter.clearData();
                }
                topicFoodLikeAdapter.setData(topicBean.getData().getData());
                if (topicFoodLikeAdapter != null && topicFoodLikeAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(gXRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(gXRecyclerView, null, null, -1);
                }
            }
        } else if (action.equals(GET_GIVE_PRAISE)) {
            GivePraise givePraise = (GivePraise) result;
            if (givePraise.getCode().equals("1111")) {
                // A successful praise removes the row from this list, using the position saved at
                // the tap.
                topicFoodLikeAdapter.remove(removePosition);
                if (topicFoodLikeAdapter != null && topicFoodLikeAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(gXRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(gXRecyclerView, null, null, -1);
                }
            } else {
                // Any other code shows the server's message; String.valueOf turns a null message
                // into the text "null".
                ToastUtils.showToast(getActivity().getApplicationContext(), String.valueOf(givePraise.getMessage()));
            }
        }else if(action.equals(SHARE_SUBJECT)){
            GivePraise givePraise = (GivePraise) result;
            if (givePraise.getCode().equals("1111")) {
                if (topicFoodLikeAdapter != null) {
                    // After a share is recorded, the whole list is cleared and reloaded from the
                    // first page.
                    topicFoodLikeAdapter.clearData();
                }
                // Resets page so that getDate fetches page 1 again.
                page = 1;
                getDate();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check keeps this from running before the view is bound, since the hint can be
        // set earlier.
        if (isVisibleToUser && gXRecyclerView != null) {
            page = 1;
            getDate();
        }
    }
}
