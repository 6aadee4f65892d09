/*
 * Shows a paged agent ranking list in three ranking types, with a header card for the entry
 * described by first_info and a share sheet. Each fetch goes through getData, which asks
 * UserProvider for one page of the current type, and the response is handled in
 * handleActionSuccess or handleActionError, which act only on AGENT_FLAG. The fields page, type
 * and last_page are shared by the refresh and load-more listener, the tab clicks and onResume.
 * Each switch of type resets page to 1 and empties the list before fetching again.
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.RankingListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.RankingListBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.widget.GlideRoundTransform;
import com.solravio.star.widget.HeaderScrollHelper;
import com.solravio.star.widget.HeaderScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scrollable-container callback so the HeaderScrollView can ask which view scrolls
 * under its header; getScrollableView answers with the ranking list.
 */
public class AgentRankingActivity extends BaseActivity implements HeaderScrollHelper.ScrollableContainer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_name_tip)
    TextView tvNameTip;
    @BindView(R.id.iv_ranking)
    ImageView ivRanking;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.rl_ranking_list)
    XRecyclerView rlRankingList;
    @BindView(R.id.tv_inCome)
    TextView tvInCome;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_top_stop)
    LinearLayout llTopStop;
    @BindView(R.id.search02)
    LinearLayout search02;
    @BindView(R.id.view_hover)
    HeaderScrollView viewHover;


    /**
     * Passed to the adapter at construction and afterwards only cleared or appended to, never
     * reassigned, so notifyDataSetChanged is how changes reach the screen.
     */
    private List<RankingListBean.DataBeanXX.DataBeanX.DataBean> mRankingList;
    private RankingListAdapter mAdapter;
    private UserProvider userProvider;
    /**
     * One-based page index, reset to 1 on refresh, on resume and on every tab switch.
     */
    private int page = 1;
    private int size = 15;
    /**
     * Ranking type sent with each request: 1 for the tvInCome tab, 2 for tvEnter, 3 for
     * tvContract.
     */
    private int type = 1;
    private String AGENT_FLAG = "agent_ranking_list";
    private String userId;
    /**
     * Page count reported by the last successful response; it stays 0 until the first success
     * arrives.
     */
    private int last_page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("排行榜");
        userId = getIntent().getStringExtra("userId");
        mRankingList = new ArrayList<>();
        // The adapter receives the type as a string here and again through setData after each
        // successful load.
        mAdapter = new RankingListAdapter(mContext, mRankingList, "" + type);
        userProvider = new UserProvider(mContext, this);
        // Registers this activity as the container whose scrollable view the header scroll view
        // should track.
        viewHover.setCurrentScrollableContainer(this);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.share_blue);
        rlRankingList.setLayoutManager(new LinearLayoutManager(this));
        rlRankingList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rlRankingList.setAdapter(mAdapter);
    }


    @Override
    public void initListener() {
        rlRankingList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1 and empties the list first, so rows from deeper
                // pages never mix with the new first page.
                page = 1;
                clearList();
                getData();
                rlRankingList.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and handleActionError steps it back on
                // failure. Example: with last_page 3 and page 3, pulling up makes page 4; that
                // exceeds 3, so page returns to 3, a no-more-data toast appears and the footer is
                // stopped without sending a request.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtil.showMessage(getApplication(), "没有更多数据");
                    rlRankingList.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
    }


    /**
     * Every request uses the same flag, URL and userId; only page and type change, so callers set
     * those fields before calling.
     */
    public void getData() {
        userProvider.rankingList(AGENT_FLAG, URLs.AGENTRANKINGLIST, userId, page, size, type);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always shows the first tab's first page, whatever tab was
        // selected before.
        page = 1;
        type = 1;
        defaultState();
        tvInCome.setTextColor(getResources().getColor(R.color.white));
        tvInCome.setBackgroundResource(R.color.color_3E8CF7);
        clearList();
        getData();
    }

    @Override
    public void initData() {

    }


    @Override
    public void handleActionSuccess(String flag, Object result) {
        super.handleActionSuccess(flag, result);
        if (flag.equals(AGENT_FLAG)) {
            // The load-more footer is stopped on any success for this flag, even when the code is
            // not "1111".
            rlRankingList.loadMoreComplete();
            RankingListBean bean = (RankingListBean) result;
            // Only a code of "1111" updates the screen; any other code leaves the list and the
            // header card as they were.
            if (bean.getCode().equals("1111")) {
                last_page = bean.getData().getData().getLast_page();
                List<RankingListBean.DataBeanXX.DataBeanX.DataBean> data = bean.getData().getData().getData();
                // Page 1 replaces the list and later pages append; for example, page 2 with 15
                // rows grows a 15-row list to 30.
                if (page == 1) {
                    mRankingList.clear();
                }

                if (!TextUtils.isEmpty(bean.getData().getFirst_info().getAvatar())) {
                    if (bean.getData().getFirst_info().getAvatar().contains("http://") || bean.getData().getFirst_info().getAvatar().contains("https://")) {
                        Glide.with(mContext).load(bean.getData().getFirst_info().getAvatar()).
                                transform(new GlideRoundTransform(mContext, 50)).into(ivUserPhoto);
                    } else {
                        Glide.with(mContext).load(URLConfig.getBaseUrl() + bean.getData().getFirst_info().getAvatar()).
                                transform(new GlideRoundTransform(mContext, 50)).into(ivUserPhoto);
                    }
                } else {
                    Glide.with(mContext).load(R.drawable.default_head_image).transform(new GlideRoundTransform(mContext, 50)).into(ivUserPhoto);
                }

                // Empty nick name, area or ranking values leave the previous text in place rather
                // than blanking it.
                if (!TextUtils.isEmpty(bean.getData().getFirst_info().getNick_name())) {
                    tvUserName.setText(bean.getData().getFirst_info().getNick_name());
                }

                if (!TextUtils.isEmpty(bean.getData().getFirst_info().getArea())) {
                    tvNameTip.setText(bean.getData().getFirst_info().getArea());
                }
                if (!TextUtils.isEmpty(bean.getData().getFirst_info().getRanking())) {
                    tvRanking.setText(bean.getData().getFirst_info().getRanking());
                }
                mRankingList.addAll(data);
                // The adapter is given the current type so it renders rows for the selected
                // ranking.
                mAdapter.setData("" + type);
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        // Undoes the page advance from onLoadMore so the next pull retries that page: a failed
        // page 2 sets page back to 1, and the next load-more asks for page 2 again. Page 1 is
        // never decremented.
        if (action.equals(AGENT_FLAG)) {
            rlRankingList.loadMoreComplete();
            if (page > 1) {
                page -= 1;
            }
        }
    }

    private void clearList() {
        // Checks for null first, since the list only exists after initView has run.
        if (mRankingList != null) {
            mRankingList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back closes the screen and the right icon opens sharing. Each tab click resets all three
     * tabs, highlights itself, sets its type, restarts at page 1 and reloads.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_inCome, R.id.tv_enter, R.id.tv_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                openShare();
                break;
            case R.id.tv_inCome:
                defaultState();
                tvInCome.setTextColor(getResources().getColor(R.color.white));
                tvInCome.setBackgroundResource(R.color.color_3E8CF7);
                type = 1;
                page = 1;
                clearList();
                getData();
                break;
            case R.id.tv_enter:
                defaultState();
                tvEnter.setTextColor(getResources().getColor(R.color.white));
                tvEnter.setBackgroundResource(R.color.color_3E8CF7);
                type = 2;
                page = 1;
                clearList();
                getData();
                break;
            case R.id.tv_contract:
                defaultState();
                tvContract.setTextColor(getResources().getColor(R.color.white));
                tvContract.setBackgroundResource(R.color.color_3E8CF7);
                type = 3;
                page = 1;
                clearList();
                getData();
                break;
            default:
                break;

        }
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(AgentRankingActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(AgentRankingActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(AgentRankingActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * The shared link is built from the user_id held in BaseApplication's ACache, with page fixed
     * at 1 and limit at 10; the tab or page being viewed does not change it.
     */
    private void openShare() {
        String url = "http://203.0.113.10/web1/share/ranklist?user_id=" + BaseApplication.getACache().getAsString("user_id")
                + "&page=" + 1 + "&limit=" + 10;
        UMWeb web = new UMWeb(url);
        web.setTitle("给你一个多赚钱的机会");//标题
        web.setDescription("降低成本，创新营销，影响扩大，定位精准");//描述
        UMImage thumb = new UMImage(mContext, R.drawable.default_head_image);
        web.setThumb(thumb);  //缩略图

        // Offers the QQ, WEIXIN_CIRCLE and WEIXIN targets, with the share result reported as a
        // toast through shareListener.
        new ShareAction(this).withText("hello")
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(shareListener)
                .open(new ShareBoardConfig().setTitleText("—分享给好友—").
                        setShareboardBackgroundColor(getResources().getColor(R.color.white)).
                        setTitleTextColor(getResources().getColor(R.color.colorYellow)));
    }

    /**
     * Puts all three tabs into the unselected style of blue text on white, so the caller only has
     * to highlight the chosen one.
     */
    public void defaultState() {
        tvInCome.setTextColor(getResources().getColor(R.color.color_3E8CF7));
        tvEnter.setTextColor(getResources().getColor(R.color.color_3E8CF7));
        tvContract.setTextColor(getResources().getColor(R.color.color_3E8CF7));
        tvInCome.setBackgroundResource(R.color.white);
        tvEnter.setBackgroundResource(R.color.white);
        tvContract.setBackgroundResource(R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public View getScrollableView() {
        return rlRankingList;
    }
}
