/*
 * Shows a paged list of topics with a banner image, requesting pages through TopicProvider and
 * receiving the results later in handleActionSuccess or handleActionError, matched by action
 * string. onResume, pull-to-refresh and a reported share reset page to 1, clear the adapter and
 * request again, while loadMore advances page up to last_page, which each successful list response
 * updates. Item taps broadcast a "login_success" intent when no user_id is cached; otherwise they
 * open the detail, video or user screen, send a like request, or open a share board. The fields
 * page, last_page, itemCount, succesPosition and sid carry state from a request or tap to its
 * later callback.
 */
package com.solravio.star.permute.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.library.pulltorefresh.BaseRefreshListener;
import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;
import com.solravio.star.adapter.TopicAdapterOne;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.bean.TopicBeanRes;
import com.solravio.star.permute.PermuteTopicDetailActivity;
import com.solravio.star.permute.PermuteVideoPlayerActivity;
import com.solravio.star.permute.UserActivity;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.ImageLoaderUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class PermuteNewestFragment extends BaseFragment {

    @BindView(R.id.banner)
    ImageView imageBanner;
    @BindView(R.id.gourment_recycler_list)
    RecyclerView gXRecyclerView;
    @BindView(R.id.pull_to_refresh_scroll)
    PullToRefreshLayout mPullRefreshScrollView;
    private TopicProvider topicProvider;
    /**
     * These action strings tag each provider request, and handleActionSuccess matches them to
     * choose how the result is cast and handled.
     */
    private static String GET_TOPIC_LIST = "getTopicList";
    private static String GET_GIVE_PRAISE = "getGivePraise";
    private static String SHARE_SUBJECT = "shareSubject";
    private Context mContext;
    /**
     * Holds the page last requested: set to 1 on resume, refresh and after a reported share,
     * raised by loadMore, and stepped back by handleActionError when a later list page fails.
     */
    private int page = 1; //请求的页数
    private int limits = 10; //请求的个数
    private TopicAdapterOne topicAdapter;
    private String sid; //分享的id
    private Intent intent;
    private int type;
    private int order;
    /**
     * Set from each successful list response and used by loadMore as the upper bound for page.
     */
    private int last_page;//总的页数
    private String user_id;
    /**
     * Adapter size captured in loadMore before the next page is requested; handleActionSuccess
     * passes itemCount - 1 to setData, so 10 rows already shown gives setData(list, 9).
     */
    int itemCount;
    /**
     * Position of the most recent like tap, read back when the like result arrives; a second tap
     * before that result overwrites it.
     */
    private int succesPosition; //给哪个item
    private LoadingDialog msgDialog;

    @Override
    public int getLayoutId() {
        return R.layout.gourmet_news_topic;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        //初始化数据
        type = 1;
        order = 0;

        //加载Dialog初始化
        msgDialog = LoadingDialog.createMsgDialog(mContext);

        // Read once here for the initial login check; the click handlers read the cache again on
        // every tap, so a login after initView is seen.
        user_id = BaseApplication.getACache().getAsString("user_id");

        //初始化
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gXRecyclerView.setLayoutManager(manager);
        gXRecyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) gXRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        topicAdapter = new TopicAdapterOne(getActivity());
        gXRecyclerView.setAdapter(topicAdapter);
        //数据提供者
        topicProvider = new TopicProvider(getActivity(), this);

        // A single intent with action "login_success" is reused by every check below that finds no
        // cached user_id.
        this.intent = new Intent();
        intent.setAction("login_success");

        if (TextUtils.isEmpty(user_id)) {
            mContext.sendBroadcast(intent);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume discards the rows and reloads from page 1, so returning from a detail, video
        // or user screen shows fresh data.
        if (topicAdapter != null) {
            topicAdapter.clearData();
        }
        page = 1;
        getData();
    }

    @Override
    public void initListener() {
        //点击事件
        topicAdapter.setOnItemClickLitener(new TopicAdapterOne.OnItemClickListener() {
            //评论
            @Override
            public void onPingLunClick(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = topicAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("sid", dataBean.getSubject_id());
                    IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class, bundle);
                }

            }

            //点赞
            @Override
            public void onGivePraiseClick(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    // Holds the subject id, not a like flag. The request sends the cached user_id.
                    String isLike = topicAdapter.getDataBean(position).getSubject_id();
                    // Stored so that handleActionSuccess knows which row to update once the server
                    // accepts the like.
                    succesPosition = position;
                    user_id = BaseApplication.getACache().getAsString("user_id");
                    topicProvider.topicGivePraise(GET_GIVE_PRAISE, URLs.GIVE_PRAISE, isLike, user_id);
                }
            }

            @Override//分享
            public void onSharedClick(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    final TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = topicAdapter.getDataBean(position);
                    // Kept in a field because shareListener runs later and reports this id when
                    // the share succeeds.
                    sid = dataBean.getSubject_id();
                    //分享面板
                    ShareAction shareAction = new ShareAction(getActivity()).withText(dataBean.getContent())
                            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener);
                    ShareBoardConfig config = new ShareBoardConfig();
                    config.setTitleText("—分享给好友—");
                    config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                    config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                    shareAction.open(config);
                }
            }

            //视频播放
            @Override
            public void onVideoPlayer(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = topicAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    // obj_data is read as "video,cover". Index 0 is the video and index 1 is the
                    // cover image; a value with no comma passes an empty cover.
                    String[] obj_data = dataBean.getObj_data().split(",");
                    bundle.putString("videoPlayer", obj_data[0]);
                    bundle.putString("videoPlayerImage", obj_data.length > 1 ? obj_data[1] : "");
                    IntentUtils.JumpTo(mContext, PermuteVideoPlayerActivity.class, bundle);
                }
            }

            //个人信息
            @Override
            public void onMyInfo(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = topicAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", dataBean.getUid());
                    bundle.putString("sid", dataBean.getSubject_id());
                    IntentUtils.JumpTo(mContext, UserActivity.class, bundle);
                }
            }

            //图片点击
            @Override
            public void onLinearClick(View view, int position) {
                    if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                        mContext.sendBroadcast(intent);
                    } else {
                        TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = topicAdapter.getDataBean(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("sid", dataBean.getSubject_id());
                        IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class, bundle);
                    }
            }
        });

        //刷新控件的监听
        mPullRefreshScrollView.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // finishRefresh runs right after the request is started; the rows are filled when
                // the result reaches handleActionSuccess.
                page = 1;
                if (topicAdapter != null) {
                    topicAdapter.clearData();
                }
                getData();
                mPullRefreshScrollView.finishRefresh();
            }

            @Override
            public void loadMore() {
                // With last_page 3 and page 3, page becomes 4, which exceeds 3, so page returns to
                // 3, a toast is shown and nothing is requested; otherwise the next page is
                // fetched.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    mPullRefreshScrollView.finishLoadMore();
                    itemCount = topicAdapter.getItemCount();
                } else {
                    itemCount = topicAdapter.getItemCount();
                    getData();
                    mPullRefreshScrollView.finishLoadMore();
                }

            }
        });
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);
        // Only list failures past the first page roll page back. If page 3 fails, page becomes 2,
        // so the next loadMore asks for page 3 again.
        if (GET_TOPIC_LIST.equals(action) && page > 1) {
            page -= 1;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GET_TOPIC_LIST)) {
            TopicBeanRes topicBeanRes = (TopicBeanRes) result;
            // "1111" is the only code this fragment handles as success; any other code shows the
            // response message as a toast.
            if (topicBeanRes.getCode().equals("1111")) {
                //总页数
                last_page = topicBeanRes.getData().getList().getLast_page();


                // A first-page result clears the current rows before it is set, while later pages
                // skip the clear.
                if (page == 1) {
                    if (topicAdapter != null) {
                        topicAdapter.clearData();
                    }
                }

                // Only the first banner entry is used, when there is one.
                if (!topicBeanRes.getData().getBanner().isEmpty()) {
                    // Only the first banner entry is shown, and its image path is appended to a
                    // fixed host prefix.
                    ImageLoaderUtil.getImageLoader(mContext).displayImage("http://203.0.113.10" + topicBeanRes.getData().getBanner().get(0).getImg(),
                            imageBanner, ImageLoaderUtil.getPhotoImageOption());
                }

                topicAdapter.setData(topicBeanRes.getData().getList().getData(), itemCount - 1);
            } else {
                ToastUtils.showToast(getActivity().getApplicationContext(), topicBeanRes.getMessage() + "");
            }
        } else if (action.equals(GET_GIVE_PRAISE)) {
            GivePraise givePraise = (GivePraise) result;
            // On success, sendLike updates the adapter row saved in succesPosition; on failure the
            // row is left as it is.
            if (givePraise.getCode().equals("1111")) {
                //发送点赞改变信息
                topicAdapter.sendLike(succesPosition);
            } else {
                ToastUtils.showToast(getActivity().getApplicationContext(), givePraise.getMessage() + "");
            }
        } else if (action.equals(SHARE_SUBJECT)) {
            GivePraise sharedLoadBean = (GivePraise) result;
            // After a successful share report, the list is cleared and reloaded from page 1.
            if (sharedLoadBean.getCode().equals("1111")) {
                if (topicAdapter != null) {
                    topicAdapter.clearData();
                }
                page = 1;
                getData();
            }
        }
    }

    /**
     * Every list request goes through here with the current page, 10 items per page, type 1 and
     * order 0.
     */
    private void getData() {
        topicProvider.topic(GET_TOPIC_LIST, URLs.TOPIC, page, limits, type, order);
    }

    /**
     * Only onResult reports the share to the server, under SHARE_SUBJECT with the saved sid;
     * onError and onCancel only show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrip 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrip 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
            topicProvider.shareSubject(SHARE_SUBJECT, URLs.SHARE_SUBJECT, sid);
        }

        /**
         * @descrip 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrip 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
