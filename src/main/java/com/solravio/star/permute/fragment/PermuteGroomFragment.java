/*
 * Shows a paged list of topics under a banner image. Pages are requested through TopicProvider,
 * and the replies come back through handleActionSuccess and handleActionError, keyed by the
 * strings GET_TOPIC_LIST, GET_GIVE_PRAISE and SHARE_SUBJECT. initView builds the adapter and
 * provider, initListener wires the row clicks and pull-to-refresh, and onResume reloads from page
 * 1. The fields page, last_page and count carry paging state between the refresh and load-more
 * callbacks and the response handlers. Each row action first checks the cached user_id and, when
 * it is empty, sends the login_success broadcast instead of acting.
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
import com.solravio.star.adapter.TopicAdapter;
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

public class PermuteGroomFragment extends BaseFragment {


    @BindView(R.id.banner)
    ImageView imageBanner;
    @BindView(R.id.gourment_recycler_list)
    RecyclerView gXRecyclerView;
    @BindView(R.id.pull_to_refresh_scroll)
    PullToRefreshLayout mPullRefreshScrollView;


    private TopicAdapter topicAdapter;
    /**
     * One-based page of the latest topic request. refresh, loadMore, handleActionError, onResume
     * and a successful share report all move it, and getData sends its current value.
     */
    private int page = 1;
    /**
     * Page size sent with every topic request.
     */
    private int limits = 10;
    /**
     * type and order are both set to 1 in initView and passed unchanged to every request.
     */
    private int type;
    private int order;
    /**
     * Action keys handed to TopicProvider and matched in the handlers to tell the responses apart.
     */
    private static String GET_TOPIC_LIST = "getTopicList";
    private static String GET_GIVE_PRAISE = "getGivePraise";
    private static String SHARE_SUBJECT = "shareSubject";
    /**
     * Row index of the pending like request, read by the GET_GIVE_PRAISE success branch. A second
     * like sent before the first reply overwrites it.
     */
    private int successPosition;
    private String user_id;
    /**
     * Subject id of the row being shared. It is held until shareListener.onResult reports the
     * share.
     */
    private String sid;
    private TopicProvider topicProvider;
    private LoadingDialog msgDialog;
    /**
     * Adapter item count taken when loadMore runs. It stays 0 until the first loadMore, so earlier
     * list responses pass -1 to setData.
     */
    private int count;
    /**
     * Highest page from the latest successful list response. It is 0 until one arrives.
     */
    private int last_page;
    private Context mContext;
    /**
     * Broadcast with the action login_success, sent whenever a row action is triggered with no
     * cached user_id.
     */
    private Intent intent;


    @Override
    public int getLayoutId() {
        return R.layout.gourmet_circles_topic;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mContext = getActivity();
        type = 1;
        order = 1;

        msgDialog = LoadingDialog.createMsgDialog(mContext);

        // Read once here for the check below; the click handlers read the cache again.
        user_id = BaseApplication.getACache().getAsString("user_id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        gXRecyclerView.setLayoutManager(linearLayoutManager);
        topicAdapter = new TopicAdapter(getActivity());
        gXRecyclerView.setAdapter(topicAdapter);
        ((SimpleItemAnimator) gXRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        gXRecyclerView.setNestedScrollingEnabled(false);

        topicProvider = new TopicProvider(getActivity(), this);

        intent = new Intent();
        intent.setAction("login_success");

        // With no cached user_id, the broadcast fires as soon as the view is built.
        if (TextUtils.isEmpty(user_id)) {
            mContext.sendBroadcast(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (topicAdapter != null) {
            topicAdapter.clearData();
        }
        page = 1;
        getData();
    }

    /**
     * Receives the outcome of the share board opened in onSharedClick. Only a completed share is
     * reported to the server, using the sid field set before the board opened. A successful report
     * then reloads the list from page 1 in handleActionSuccess.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
            topicProvider.shareSubject(SHARE_SUBJECT, URLs.SHARE_SUBJECT, sid);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getActivity(), "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void initListener() {
        // Relies on topicAdapter having been created in initView. Each callback resolves its row
        // through getDataBean(position) only after the login check passes.
        topicAdapter.setOnItemClickLitener(new TopicAdapter.OnItemClickListener() {
            @Override
            public void onPingLunClick(View view, int position) {
                // user_id is read from the cache again on each click, so a login made after
                // initView is picked up; the like request sends the user_id read at click time.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = topicAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("sid", dataBean.getSubject_id());
                    IntentUtils.JumpTo(mContext, PermuteTopicDetailActivity.class, bundle);
                }
            }

            @Override
            public void onGivePraiseClick(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    String sid = topicAdapter.getDataBean(position).getSubject_id();
                    // Recorded before the request so that the success handler knows which row to
                    // mark.
                    successPosition = position;
                    user_id = BaseApplication.getACache().getAsString("user_id");
                    topicProvider.topicGivePraise(GET_GIVE_PRAISE, URLs.GIVE_PRAISE, sid, user_id);
                }
            }

            @Override
            public void onSharedClick(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = topicAdapter.getDataBean(position);
                    // Stored in the field, not a local, because shareListener.onResult needs it
                    // after the share board closes.
                    sid = dataBean.getSubject_id();
                    // Shares the row's text content to the three listed targets, with the result
                    // reported to shareListener.
                    ShareAction shareAction = new ShareAction(getActivity()).withText(dataBean.getContent()).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ).setCallback(shareListener);
                    ShareBoardConfig config = new ShareBoardConfig();
                    config.setTitleText("—分享给好友—");
                    config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                    config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                    shareAction.open(config);
                }
            }

            @Override
            public void onVideoPlayer(View view, int position) {
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = topicAdapter.getDataBean(position);
                    Bundle bundle = new Bundle();
                    // obj_data is expected to be "video,image"; a value with no comma passes an
                    // empty image.
                    String[] split = dataBean.getObj_data().split(",");
                    bundle.putString("videoPlayer", split[0]);
                    bundle.putString("videoPlayerImage", split.length > 1 ? split[1] : "");
                    IntentUtils.JumpTo(mContext, PermuteVideoPlayerActivity.class, bundle);
                }
            }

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

        mPullRefreshScrollView.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                if (topicAdapter != null) {
                    topicAdapter.clearData();
                }
                page = page + 1;
                if (page > last_page) {
                    page = 1;
                }

                getData();
                mPullRefreshScrollView.finishRefresh();
            }

            @Override
            public void loadMore() {
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    com.solravio.star.utils.ToastUtils.showToast(mContext, "加载完成");
                    mPullRefreshScrollView.finishLoadMore();
                    count = topicAdapter.getItemCount();
                    return;
                }
                // Taken before the request so that handleActionSuccess passes the item count from
                // before this page, minus one, to setData.
                count = topicAdapter.getItemCount();
                getData();
                mPullRefreshScrollView.finishLoadMore();
            }
        });
    }

    /**
     * Sends the current page with the fixed page size, type and order. The reply arrives under
     * GET_TOPIC_LIST.
     */
    private void getData() {
        topicProvider.topic(GET_TOPIC_LIST, URLs.TOPIC, page, limits, type, order);
    }

    @Override
    public void handleActionError(String s, String s1, Exception e, Object o) {
        super.handleActionError(s, s1, e, o);
        if (GET_TOPIC_LIST.equals(s) && page > 1) {
            page -= 1;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        if (action.equals(GET_TOPIC_LIST)) {
            TopicBeanRes topicBeanRes = (TopicBeanRes) obj;
            if (topicBeanRes.getCode().equals("1111")) {
                // Updated from every successful list response, and it bounds later refresh and
                // loadMore steps.
                last_page = topicBeanRes.getData().getList().getLast_page();
                // A first-page response clears the existing rows before setData.
                if (page == 1) {
                    if (topicAdapter != null) {
                        topicAdapter.clearData();
                    }
                }
                // Only the first banner entry is shown, when there is one. Its image path is
                // appended to a fixed host.
                if (!topicBeanRes.getData().getBanner().isEmpty()) {
                    ImageLoaderUtil.getImageLoader(mContext).displayImage("http://203.0.113.10" + ((TopicBeanRes.DataBeanX.BannerBean) topicBeanRes.getData().getBanner().get(0)).getImg(), imageBanner, ImageLoaderUtil.getPhotoImageOption());
                }
                topicAdapter.setData(topicBeanRes.getData().getList().getData(), count - 1);
            } else {
                com.solravio.star.utils.ToastUtils.showToast(getActivity().getApplicationContext(), String.valueOf(topicBeanRes.getMessage()));
            }

        } else if (action.equals(GET_GIVE_PRAISE)) {
            GivePraise givePraise = (GivePraise) obj;
            if (givePraise.getCode().equals("1111")) {
                // Marks only the row recorded in successPosition when the like was sent.
                topicAdapter.sendLike(successPosition);
            } else {
                com.solravio.star.utils.ToastUtils.showToast(getActivity().getApplicationContext(), String.valueOf(givePraise.getMessage()));
            }
        } else if (action.equals(SHARE_SUBJECT)) {
            GivePraise givePraise = (GivePraise) obj;
            if (givePraise.getCode().equals("1111")) {
                if (topicAdapter != null) {
                    topicAdapter.clearData();
                }
                // A recorded share reloads the list from page 1.
                page = 1;
                getData();
            }
        }
    }

}
