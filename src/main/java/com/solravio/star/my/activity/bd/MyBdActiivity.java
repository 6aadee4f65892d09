/*
 * Builds the BD home screen: three earning totals, a paged list of developed merchants, and links
 * to earning details, withdrawal, ranking and sharing. initView sets up the list and sends the
 * page-1 request through UserProvider.getPersonalDevelopMerchant with the key
 * "GetPersonalDevelopMerchant". The pull listener sends the same request again for a refresh or
 * for the next page. handleActionSuccess fills the totals from each successful reply and appends
 * that reply's merchants to the shared data list. handleActionError and non-success codes step
 * mPage back. The clicks open BdEarning with type "0" or "1", open the withdrawal screen with the
 * available amount, or open a share board built with the Umeng share library.
 */
package com.solravio.star.my.activity.bd;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.NewPullMerchantsAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.NewPullMerchantsBeanRes;
import com.solravio.star.my.activity.RankingListActivity;
import com.solravio.star.my.activity.popularize.MyInComeWithdrawalsActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.ArrayList;
import java.util.List;

//我是BD
public class MyBdActiivity extends BaseActivity {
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
    @BindView(R.id.tv_total_earnings)
    TextView tvTotalEarnings;
    @BindView(R.id.ll_total_earning)
    LinearLayout llTotalEarning;
    @BindView(R.id.tv_use_earnings)
    TextView tvUseEarnings;
    @BindView(R.id.ll_use_earning)
    LinearLayout llUseEarning;
    @BindView(R.id.tv_yestday_earnings)
    TextView tvYestdayEarnings;
    @BindView(R.id.ll_yesterday_earning)
    LinearLayout llYesterdayEarning;
    @BindView(R.id.xrv_shop)
    XRecyclerView mRecyclerView;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    /**
     * Set to this activity in initView and used by the click handlers and the share thumbnail.
     */
    private Context mContext;
    private UserProvider mUserProvider;
    NewPullMerchantsAdapter merchantAdapter;
    /**
     * The 1-based page sent with each request. It is raised for load-more and lowered again when
     * that reply fails or returns another code.
     */
    private int mPage = 1;
    /**
     * Last page from the most recent successful reply that carried a list. Load-more stops once
     * mPage would go past it.
     */
    private int mTotalPages = 0;
    private int mLimit = 15;
    /**
     * Null until the first successful response; the withdraw click reads it and ignores the tap
     * while it or its data is missing.
     */
    private NewPullMerchantsBeanRes res;
    /**
     * Holds the merchants from every loaded page and is handed to the adapter after each
     * successful reply.
     */
    private List<NewPullMerchantsBeanRes.DataBeanX.ListBean.DataBean> data;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bd;
    }

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("我是BD");
        // The right icon is made visible because it opens the share board in onViewClicked.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_blue_vector_intelligent));
        LinearLayoutManager manager = new LinearLayoutManager(MyBdActiivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        merchantAdapter = new NewPullMerchantsAdapter(this);
        mRecyclerView.setAdapter(merchantAdapter);
        mUserProvider = new UserProvider(this, this);
        // The first page is requested once, when the view is built. Later loads come only from the
        // pull listener.
        mUserProvider.getPersonalDevelopMerchant("GetPersonalDevelopMerchant", URLs.NEW_PULL_MERCHANTS, String.valueOf(mLimit), String.valueOf(mPage));
    }


    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // The adapter holds data itself, so this empties data too before page 1 comes back.
                merchantAdapter.clearData();
                mUserProvider.getPersonalDevelopMerchant("GetPersonalDevelopMerchant", URLs.NEW_PULL_MERCHANTS, String.valueOf(mLimit), String.valueOf(mPage));
            }

            @Override
            public void onLoadMore() {
                mPage++;
                // Example: with mTotalPages 2 and mPage 2, the counter goes to 3. It is set back
                // to 2, a toast is shown and no request is sent.
                if (mPage > mTotalPages) {
                    mPage = mTotalPages;
                    mRecyclerView.loadMoreComplete();
                    ToastUtils.showToast(getApplicationContext(), "没有更多数据");
                    return;
                }
                mUserProvider.getPersonalDevelopMerchant("GetPersonalDevelopMerchant", URLs.NEW_PULL_MERCHANTS, String.valueOf(mLimit), String.valueOf(mPage));
            }
        });
    }

    @Override
    public void handleActionSuccess(String key, Object o) {
        super.handleActionSuccess(key, o);
        if ("GetPersonalDevelopMerchant".equals(key)) {
            // Both indicators are stopped because one reply may answer either a refresh or a
            // load-more.
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            // res is replaced by every reply of this key, including non-success ones, before its
            // code is checked.
            res = (NewPullMerchantsBeanRes) o;
            if ("1111".equals(res.getCode())) {
                // The totals are rewritten from every successful reply, including later pages, so
                // they show the newest values.
                tvTotalEarnings.setText(DateUtil.round2(Double.valueOf(res.getData().getTotal_earning())));
                tvUseEarnings.setText(DateUtil.round2(Double.valueOf(res.getData().getCan_earning())));
                tvYestdayEarnings.setText(DateUtil.round2(Double.valueOf(res.getData().getYestoday_earning())));
                if (data == null) {
                    data = new ArrayList<>();
                }
                // A reply without a list still updates the totals. The adapter then gets the
                // existing data unchanged.
                if (res.getData().getList() != null) {
                    mTotalPages = res.getData().getList().getLast_page();
                    data.addAll(res.getData().getList().getData());
                }
                merchantAdapter.setData(data);
            } else if (mPage > 1) {
                // A non-success code on a later page undoes the increment, so the next load-more
                // asks for the same page again.
                mPage--;
            }
        }
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_total_earning, R.id.ll_use_earning, R.id.ll_yesterday_earning, R.id.tv_ranking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // The shared link carries the cached user id as a query parameter, with a fixed
                // first page and a limit of 10.
                String url = "http://203.0.113.10/web1/share/bdshare" + "?" + "user_id=" + BaseApplication.getACache().getAsString("user_id") + "&page=1" + "&limit=10";
                UMWeb web = new UMWeb(url);
                // 标题
                web.setTitle("给你一个多赚钱的机会");
                // 描述
                web.setDescription("降低成本，创新营销，影响扩大，定位精准");
                web.setThumb(new UMImage(mContext, R.drawable.default_head_image));
                // Only QQ, WeChat moments and WeChat are offered, and the outcome is reported
                // through shareListener.
                ShareAction action = new ShareAction(MyBdActiivity.this).withText("hello").withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener);
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleText("—分享给好友—");
                config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                action.open(config);
                break;
            case R.id.ll_total_earning:
                Bundle bundle = new Bundle();
                // Type "0" and its title open BdEarning's cumulative list.
                bundle.putString("type", "0");
                bundle.putString("name", "累计收益");
                IntentUtils.JumpTo(mContext, BdEarning.class, bundle);
                break;
            case R.id.ll_use_earning:
                if (res == null || res.getData() == null) {
                    break;
                }
                Bundle bundle1 = new Bundle();
                // The amount comes from whichever reply was stored last. It is formatted with
                // DateUtil.round, while the on-screen value uses round2.
                bundle1.putString("withdraw_money", DateUtil.round(res.getData().getCan_earning()));
                IntentUtils.JumpTo(mContext, MyInComeWithdrawalsActivity.class, bundle1);
                break;
            case R.id.ll_yesterday_earning:
                Bundle bundle2 = new Bundle();
                // Type "1" and its title open BdEarning's yesterday list.
                bundle2.putString("type","1");
                bundle2.putString("name", "昨日收益");
                IntentUtils.JumpTo(mContext, BdEarning.class, bundle2);
                break;
            case R.id.tv_ranking:
                IntentUtils.JumpTo(mContext, RankingListActivity.class);
                break;
        }
    }

    /**
     * Each share outcome except start shows a long toast, and an error toast includes the
     * throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MyBdActiivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MyBdActiivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MyBdActiivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        // Both indicators are stopped and the load-more increment is undone, matching the
        // non-success branch.
        if ("GetPersonalDevelopMerchant".equals(action)) {
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            if (mPage > 1) {
                mPage--;
            }
        }
    }
}
