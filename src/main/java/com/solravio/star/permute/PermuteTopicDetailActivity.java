/*
 * Shows one topic's detail screen and lets the user act on it: like the topic or a comment, post a
 * comment, delete their own topic, share it, flip the comment order and open the author's page or
 * the video player. Each action sends a request through topicProvider tagged with one of the
 * action strings, and handleActionSuccess dispatches on that tag to update the views. The detail
 * is fetched on every resume, after pull-to-refresh, after a sort toggle, and after a comment post
 * or share succeeds. pageIndex decides whether a detail response rebuilds the header or only
 * replaces the comment list, and dataBean holds the header data the click handlers read.
 */
package com.solravio.star.permute;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.library.pulltorefresh.BaseRefreshListener;
import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;
import com.solravio.star.adapter.TopicDetailAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.bean.TopicDetailBeanRes;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.widget.CircleImageView;
import com.solravio.star.widget.permuteview.NineGridTestLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人或者自己的话题详情
 */

public class PermuteTopicDetailActivity extends BaseActivity {
    //获取话题详情
    private static String GET_TOPIC_DETAIL = "getTopicDetail";
    //删除话题
    private static String DELETE_TOPIC = "deleteTopic";
    //发布评论
    private static String COMMENT_INSERT = "CommentInsert";
    //给评论点赞
    private static String GIVE_COMMENT_PRAISE = "GiveCommentPraise";
    //给赞
    private static String GIVE_PRAISE = "TopicGivePraise";
    //分享次数+1
    private static String SHARE_SUBJECT = "shareSubject";

    @BindView(R.id.tab_layout_title_bar_back)
    ImageView tabTitleBarBack;
    @BindView(R.id.topic_share_count)
    TextView tabShare;
    //头像
    @BindView(R.id.icon_topic_details_image)
    CircleImageView iconImage;
    //名字
    @BindView(R.id.user_name)
    TextView userName;
    //评论内容
    @BindView(R.id.gourmet_user_content)
    TextView gourmetUserContent;
    //发布时间
    @BindView(R.id.gourmet_user_time)
    TextView gourmetUserTime;
    //删除
    @BindView(R.id.gourmet_topic_details_del)
    TextView topicDetailsDel;
    //点赞
    @BindView(R.id.gourmet_user_like)
    TextView gourmetUserLike;
    //评论个数
    @BindView(R.id.gourmet_user_msg)
    TextView gourmetUserMsg;
    //评论编辑栏
    @BindView(R.id.edit_details_msg)
    EditText editDetailsMsg;
    //表情
    @BindView(R.id.gourmet_details_face)
    ImageView imageView;
    //评论列表
    @BindView(R.id.topic_details)
    RecyclerView recyclerView;
    //发送评论
    @BindView(R.id.btn_send)
    TextView btnSend;
    //图片....
    @BindView(R.id.layout_nine_grid)
    NineGridTestLayout nineGridTestLayout;
    @BindView(R.id.gourmet_user_addr)
    TextView gourmetUserAddr;
    //视频
    @BindView(R.id.gourmet_image)
    ImageView gourmetImage;
    //刷新
    @BindView(R.id.pull_to_refresh_scroll)
    PullToRefreshLayout pullToRefreshLayout;
    //时间排序
    @BindView(R.id.order_commont)
    ImageView orderCommont;
    //视频图片
    @BindView(R.id.relative_image)
    RelativeLayout relativeImage;
    /**
     * Created in initView with this activity as the second argument, so request results arrive
     * back in the handleAction callbacks under the action string passed with each call.
     */
    private TopicProvider topicProvider;
    private Context mContext;
    //用户id
    private String userId;
    //话题id
    private String sid;
    //时间排序 0.顺序，1。逆序
    private int order = 0;
    /**
     * Tracks which way the sort arrow points: true means the next tap switches order to 1 and
     * turns the arrow to -180 degrees.
     */
    private boolean isRotation = true;
    /**
     * 1 means the next successful detail response rebuilds the header from its data and then sets
     * this to 2; it only returns to 1 in refresh. While it is 2, later detail responses only
     * replace the comment list.
     */
    private int pageIndex = 1;
    /**
     * Holds the adapter position of the most recent comment-like tap, so the success handler knows
     * which row to update; a newer tap overwrites it.
     */
    private int successPosition;
    private TopicDetailAdapter topicDetailAdapter;
    /**
     * Stays null until a detail response arrives with pageIndex at 1, and is reset to null by
     * refresh. The avatar, video and like handlers return early while it is null.
     */
    private TopicDetailBeanRes.DataBean dataBean;
    @Override
    public void initView() {
        mContext = this;
        //获取到用户id
        userId = BaseApplication.getACache().getAsString("user_id");
        // The topic id comes from the launching intent's "sid" extra and is sent with the detail,
        // delete, comment and share requests.
        sid = getIntent().getStringExtra("sid");
        topicProvider = new TopicProvider(mContext, this);
        topicDetailAdapter = new TopicDetailAdapter(this);

        // This layout manager refuses vertical scrolling, so the comment list itself never
        // consumes vertical drags.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(topicDetailAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means the comments from the fetch started below replace the old list
        // instead of being appended; the success handler clears again before adding.
        if (topicDetailAdapter != null) {
            topicDetailAdapter.clearData();
        }
        getData();
    }


    @Override
    public void initListener() {
        //头像
        iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // No topic data has arrived yet, or a refresh has just cleared it, so there is no
                // uid or subject id to send.
                if (dataBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                //用户uid
                bundle.putString("uid", dataBean.getUid());
                //话题sid
                bundle.putString("sid", dataBean.getSubject_id());
                //jump
                IntentUtils.JumpTo(mContext,UserActivity.class,bundle);
            }
        });
        //删除话题
        topicDetailsDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this topic id and the current user id are sent; on success the DELETE_TOPIC
                // branch closes the screen.
                topicProvider.deleteTopic(DELETE_TOPIC, URLs.DELETE_TOPIC, sid, userId);
            }
        });
        //SEND
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is checked before trimming, and the trimmed text is what gets posted.
                if (!TextUtils.isEmpty(editDetailsMsg.getText())) {
                    String title = editDetailsMsg.getText().toString().trim();
                    getpinglun(title);
                }
            }
        });

        //评论点赞
        topicDetailAdapter.setOnItemClickListener(new TopicDetailAdapter.OnItemClickListener() {
            @Override
            public void onGiveCommentPraise(View view, int position) {
                String com_id = topicDetailAdapter.getComment(position).getComment_id();
                //赞成功记录，为了数据刷新
                successPosition = position;
                topicProvider.giveCommentPraise(GIVE_COMMENT_PRAISE, URLs.GIVE_COMMENT_PRAISE, com_id, userId);

            }
        });
        //finish
        tabTitleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击分享
        tabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a share board with three platforms and a fixed text; shareListener reports
                // the outcome, and only a successful share sends the share-count request.
                ShareAction shareAction = new ShareAction(PermuteTopicDetailActivity.this).withText("hello")
                        .setDisplayList(SHARE_MEDIA.QQ,  SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener);
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleText("—分享给好友—");
                config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                //title文字颜色
                config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                shareAction.open(config);
            }
        });
        //视频播放
        gourmetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The object data is a comma list with the video path first and its cover image
                // second, e.g. "a.mp4,a.jpg" gives the player "a.mp4" and the image "a.jpg". With
                // one entry the image is passed empty.
                String[] image = dataBean.getObj_data().split(",");
                bundle.putString("videoPlayer",image[0]);
                bundle.putString("videoPlayerImage",image.length>1?image[1]:"");
                IntentUtils.JumpTo(mContext, PermuteVideoPlayerActivity.class,bundle);
            }
        });
        //点赞
        gourmetUserLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean == null) {
                    return;
                }
                String topic_id = dataBean.getSubject_id();
                // The user id is read again from the cache here, not from the userId field set in
                // initView.
                topicProvider.topicGivePraise(GIVE_PRAISE, URLs.GIVE_PRAISE,topic_id,BaseApplication.getACache().getAsString("user_id"));
            }
        });

        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                dataBean = null;
                // 重新加载详情，否则 dataBean 保持为空
                pageIndex = 1;
                getData();
                // The spinner is closed right after the request is sent, not when the response
                // arrives.
                pullToRefreshLayout.finishRefresh();
            }

            @Override
            public void loadMore() {
                // No paging is done: pulling up only closes the load-more indicator.
                pullToRefreshLayout.finishLoadMore();
            }
        });

        //时间排序
        orderCommont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between the two orders, e.g. the first tap sets order 1 with the
                // arrow at -180 degrees and the second sets order 0 with the arrow at -360.
                if (isRotation) {
                    orderCommont.setRotation(-180f);
                    order = 1;
                    isRotation = false;
                } else {
                    orderCommont.setRotation(-360f);
                    order = 0;
                    isRotation = true;
                }
                // The list is not cleared here, but the detail success branch clears it before
                // adding the new comments.
                getData();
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

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(GET_TOPIC_DETAIL)) {
            final TopicDetailBeanRes mPermuteBean = (TopicDetailBeanRes) result;
            if (mPermuteBean.getCode().equals("1111")) {
                // Header views are filled only on the first load or after a refresh; see
                // pageIndex.
                if (pageIndex == 1) {
                    dataBean = mPermuteBean.getData();
                    // An empty thumbnail string means no media, so both the grid and the video
                    // frame are hidden in the else branch.
                    if (!TextUtils.isEmpty(dataBean.getObj_data_thumb())) {
                        String[] videoImage = dataBean.getObj_data().split(",");
                        //类型
                        if ("mp4".equals(videoImage[0].substring(videoImage[0].length() - 3, videoImage[0].length()))) {
                            // The cover is drawn only when there are exactly two entries; with one
                            // entry the media views keep their current visibility.
                            if (videoImage.length == 2) {
                                nineGridTestLayout.setVisibility(View.GONE);
                                relativeImage.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load("http://203.0.113.10" + videoImage[1]).placeholder(R.drawable.default_head_image).dontAnimate().into(gourmetImage);
                            }
                        } else {
                            gourmetImage.setVisibility(View.GONE);
                            nineGridTestLayout.setVisibility(View.VISIBLE);
                            String[] dataImageThumb = dataBean.getObj_data_thumb().split(",");
                            List<String> imageThumb = new ArrayList<>();
                            // Each thumbnail path and each full-size path is prefixed with the
                            // same host, so "t1.jpg,t2.jpg" becomes two URLs in the same order as
                            // the full-size list built below.
                            for (int i = 0; i < dataImageThumb.length; i++) {
                                imageThumb.add("http://203.0.113.10" + dataImageThumb[i]);
                            }
                            String[] dataImage = dataBean.getObj_data().split(",");
                            List<String> image = new ArrayList<>();
                            for (int i = 0; i < dataImage.length; i++) {
                                image.add("http://203.0.113.10" + dataImage[i]);
                            }
                            nineGridTestLayout.setUrlList(imageThumb, image);
                            nineGridTestLayout.setIsShowAll(false); //设置是否全部显示
                        }
                    } else {
                        nineGridTestLayout.setVisibility(View.GONE);
                        relativeImage.setVisibility(View.GONE);
                    }

                    // The delete button is shown only when the cached user id equals the topic
                    // author's uid.
                    if (!userId.equals(dataBean.getUid())) {
                        topicDetailsDel.setVisibility(View.GONE);
                    } else {
                        topicDetailsDel.setVisibility(View.VISIBLE);

                    }

                    Glide.with(mContext).load("http://203.0.113.10" + dataBean.getAvatar()).placeholder(R.drawable.default_head_image).into(iconImage);
                    //真实名字/昵称
                    userName.setText(dataBean.getNick_name());
                    //内容
                    if (!TextUtils.isEmpty(dataBean.getContent())) {
                        gourmetUserContent.setText(dataBean.getContent());
                    } else {
                        gourmetUserContent.setVisibility(View.GONE);
                    }

                    //位置
                    if (!TextUtils.isEmpty(dataBean.getPosition()) && !"所在位置".equals(dataBean.getPosition())) {
                        gourmetUserAddr.setVisibility(View.VISIBLE);
                        gourmetUserAddr.setText(dataBean.getPosition());
                    } else {
                        gourmetUserAddr.setVisibility(View.GONE);
                    }
                    gourmetUserTime.setText(dataBean.getFriend_date());
                    gourmetUserLike.setText(dataBean.getPraise_count());
                    // An is_praise of 0 shows the xin_2 heart and any other value shows xin_21;
                    // the GIVE_PRAISE branch swaps them the same way.
                    if (dataBean.getIs_praise() == 0) {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_2);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                                .getMinimumHeight());
                        gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_21);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                                .getMinimumHeight());
                        gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
                    }
                    //评论个数
                    gourmetUserMsg.setText(dataBean.getComment_count());

                    // A share count of "0" leaves the share label's layout text in place.
                    if (!dataBean.getShare_count().equals("0")) {
                        tabShare.setText(String.valueOf(dataBean.getShare_count()));
                    }
                    pageIndex = 2;
                }
                // Comments are replaced on every successful detail response, whatever pageIndex
                // is.
                if (topicDetailAdapter != null) {
                    topicDetailAdapter.clearData();
                }
                topicDetailAdapter.addData(mPermuteBean.getData().getComment());


            }
        } else if (action.equals(DELETE_TOPIC)) {
            // A successful delete closes this screen; any other code leaves it open.
            GivePraise GivePraise = (GivePraise) result;
            if (GivePraise.getCode().equals("1111")) {
                finish();
            }
        } else if (action.equals(COMMENT_INSERT)) {
            // After a posted comment succeeds the input is emptied and the detail is fetched again
            // so the new comment appears.
            GivePraise mGivePraise = (GivePraise) result;
            if (mGivePraise.getCode().equals("1111")) {
                editDetailsMsg.setText("");
                //清楚数据
                if (topicDetailAdapter != null) {
                    topicDetailAdapter.clearData();
                }
                getData();
            }
        } else if (action.equals(GIVE_COMMENT_PRAISE)) {
            GivePraise mGivePraise = (GivePraise) result;
            if (mGivePraise.getCode().equals("1111")) {
                // Updates only the row saved in successPosition instead of reloading the list.
                topicDetailAdapter.sendLike(successPosition);
            }
        } else if (action.equals(GIVE_PRAISE)) {
            GivePraise mGivePraise = (GivePraise) result;
            // Toggles the like locally instead of refetching, and does nothing while dataBean is
            // null.
            if (mGivePraise.getCode().equals("1111") && dataBean != null) {
                // An empty stored count counts as 0.
                int praiseCount = TextUtils.isEmpty(dataBean.getPraise_count()) ? 0 : Integer.parseInt(dataBean.getPraise_count());
                if (dataBean.getIs_praise() == 0) {
                    dataBean.setIs_praise(1);
                    dataBean.setPraise_count(String.valueOf(praiseCount + 1));
                    // The label is recomputed from its own text, not from the stored count: a
                    // label of "5" becomes "6" with the filled heart, and the unlike branch below
                    // turns "6" back into "5".
                    int pl = TextUtils.isEmpty(gourmetUserLike.getText()) ? 0 : Integer.parseInt(gourmetUserLike.getText().toString());
                    gourmetUserLike.setText(pl + 1 + "");
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_21);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                            .getMinimumHeight());
                    gourmetUserLike.setCompoundDrawables(drawable, null, null, null);

                } else {
                    dataBean.setIs_praise(0);
                    dataBean.setPraise_count(String.valueOf(praiseCount - 1));
                    int pl = TextUtils.isEmpty(gourmetUserLike.getText()) ? 0 : Integer.parseInt(gourmetUserLike.getText().toString());
                    gourmetUserLike.setText(pl - 1 + "");
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_2);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                            .getMinimumHeight());
                    gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
                }
            }

        }else if (action.equals(SHARE_SUBJECT)) {
            // After the share count is recorded the detail is fetched again; with pageIndex at 2
            // this only replaces the comment list.
            GivePraise mGivePraise = (GivePraise) result;
            if (mGivePraise.getCode().equals("1111")) {
                if (topicDetailAdapter != null) {
                    topicDetailAdapter.clearData();
                }
                getData();
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object result) {
        super.handleActionError(action, error, e, result);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Sends the topic id and the current sort order; the response is handled in the
        // GET_TOPIC_DETAIL branch.
        topicProvider.topicDetail(GET_TOPIC_DETAIL, URLs.TOPIC_DETAIL, sid, order);
    }

    private void getpinglun(String title) {
        // Posts the comment text for this topic as the cached user; the result comes back as
        // COMMENT_INSERT.
        topicProvider.getTopicPingLun(COMMENT_INSERT, URLs.COMMENT_INSERT, title, sid, userId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gourmet_details;
    }

    @Override
    public void initData() {

    }

    /**
     * Receives the share board's outcome: each of success, error and cancel shows a toast, and
     * only success also reports the share to the server.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(PermuteTopicDetailActivity.this, "成功了", Toast.LENGTH_LONG).show();
            // The SHARE_SUBJECT success branch then refetches the detail.
            topicProvider.shareSubject(SHARE_SUBJECT,URLs.SHARE_SUBJECT,sid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(PermuteTopicDetailActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PermuteTopicDetailActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };
}
