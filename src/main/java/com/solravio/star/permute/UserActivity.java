/*
 * Shows a user's profile page. It loads the profile for the "uid" extra, fills the header views
 * when the reply arrives, and hosts a works fragment and a liked fragment under a TabLayout and
 * ViewPager. initView builds the fragments, pager and tabs and starts location updates that write
 * the district or city into the location label, and onResume re-requests the profile each time the
 * screen comes back. Network replies reach handleActionSuccess keyed by a request tag, so a
 * successful follow request triggers a profile reload. tabPosition, set by tab selection, decides
 * which fragment pull-to-refresh and load-more page through.
 */
package com.solravio.star.permute;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.library.pulltorefresh.BaseRefreshListener;
import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;
import com.solravio.star.adapter.MyFragmentPagerAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.bean.MyInfoBean;
import com.solravio.star.permute.fragment.FoodLikeFragmentOne;
import com.solravio.star.permute.fragment.FoodWorksFragmentOne;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.DensityUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.location.LocationService;
import com.solravio.star.widget.permuteview.CustomViewPager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class UserActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.pull_to_refresh_scroll)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.tab_layout_title_bar_tab)
    TabLayout tab;
    @BindView(R.id.contentViewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    /**
     * Request tag for the profile load; handleActionSuccess compares each reply's tag against it
     * to pick the branch.
     */
    private final String MY_INF = "myInfo";//显示我的信息
    private LocationService locationService;
    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_letter)
    TextView userLetter;
    @BindView(R.id.user_follow)
    TextView userFollow;
    @BindView(R.id.user_nick_name)
    TextView userNickName;
    @BindView(R.id.user_location)
    TextView userLocation;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.attention_num)
    TextView attentionNum;
    @BindView(R.id.fans_num)
    TextView fansNum;
    @BindView(R.id.praised_num)
    TextView praisedNum;
    @BindView(R.id.edit_user_autograph)
    TextView editUserAutograph;
    /**
     * User id from the intent; it goes to both fragments and to the profile and follow requests.
     */
    private String uid;
    private MyLocationListener myListener = new MyLocationListener();
    private MyInfoBean.DataBean dataBean;
    private MyInfoBean.DataBean.UserInfoBean userInfoBean;
    ArrayList<Fragment> fragments;
    /**
     * Request tag for the follow action, matched again in handleActionSuccess.
     */
    private static String ATTENTION_USER = "attentionUser";
    private boolean isFollow = true;
    private static String SHARE_SUBJECT = "shareSubject";
    private TopicProvider topicProvider;
    /**
     * One-based mirror of the selected tab: 1 means the works tab (position 0) and 2 means the
     * liked tab (position 1). It starts at 1 to match the first tab.
     */
    private int tabPosition = 1;
    private FoodWorksFragmentOne foodWorksFragment;
    private FoodLikeFragmentOne foodLikeFragment;
    private UMShareListener shareListener;
    /**
     * Subject id from the intent, reported to the server after a successful share.
     */
    private String sid;

    /**
     * The share callback is built here. On a successful share it shows a toast and reports sid
     * through topicProvider, which is only assigned in initView.
     */
    public UserActivity() {
        shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(UserActivity.this, "成功了", Toast.LENGTH_LONG).show();
                // Reports the share under the SHARE_SUBJECT tag, so its reply comes back through
                // the handleAction methods.
                topicProvider.shareSubject(SHARE_SUBJECT, URLs.SHARE_SUBJECT, sid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        };
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_attention_user;
    }


    @Override
    public void initView() {

        // mContext must be set before TopicProvider, Glide and the toasts use it.
        mContext = this;
        tvMiddel.setText("个人主页");

        topicProvider = new TopicProvider(mContext, this);
        locationService = BaseApplication.getInstance().locationService;
        // The listener is registered before start so the first location fix reaches it. The
        // service belongs to the application object, which is why onDestroy has to detach it.
        locationService.registerListener(myListener);
        locationService.start();
        uid = getIntent().getStringExtra("uid");
        sid = getIntent().getStringExtra("sid");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fenxiang_2));
        fragments = new ArrayList<Fragment>();
        foodWorksFragment = new FoodWorksFragmentOne();
        Bundle bundle = new Bundle();
        // Both fragments receive this same bundle, so both load data for the same uid.
        bundle.putString("uid", uid);
        foodWorksFragment.setArguments(bundle);
        fragments.add(foodWorksFragment);
        foodLikeFragment = new FoodLikeFragmentOne();
        foodLikeFragment.setArguments(bundle);
        fragments.add(foodLikeFragment);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        myFragmentPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        // Posting defers setIndicator until the TabLayout has gone through a layout pass and its
        // tab views exist.
        tab.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tab, 50, 50);
            }
        });
        tab.setupWithViewPager(mViewPager);
        // A limit of 2 keeps both pages alive, so the refresh listener can safely reach into
        // either fragment's fields.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the cached profile before getData means every return to this screen shows fresh
        // counts and follow state.
        if (userInfoBean != null) {
            userInfoBean = null;
        }
        getData();
    }

    @Override
    public void initData() {
        // If the pager is on index 1 it moves back to index 0 and marks the works fragment
        // visible. Index 2 moves to index 1 with the liked fragment. On index 0 nothing happens.
        if (mViewPager.getCurrentItem() == 1) {
            mViewPager.setCurrentItem(0);
            foodWorksFragment.setUserVisibleHint(true);
        } else if (mViewPager.getCurrentItem() == 2) {
            mViewPager.setCurrentItem(1);
            foodLikeFragment.setUserVisibleHint(true);
        }
    }


    @Override
    public void initListener() {

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a share board limited to three platforms with fixed text. shareListener
                // receives the result.
                new ShareAction(UserActivity.this).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .open(new ShareBoardConfig().setTitleText("—分享给好友—").setShareboardBackgroundColor(getResources().getColor(R.color.white)).setTitleTextColor(
                                getResources().getColor(R.color.colorYellow)));
            }
        });
        //关注他按钮的点击事件
        userFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the follow request for this uid; the reply arrives in handleActionSuccess
                // under ATTENTION_USER.
                topicProvider.myAttentionUser(ATTENTION_USER, URLs.ATTENTION_USER, uid);
            }
        });

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting the second tab (position 1) sets tabPosition to 2, and later
                // gestures then act on the liked fragment.
                switch (tab.getPosition()) {
                    case 0:
                        tabPosition = 1;
                        break;
                    case 1:
                        tabPosition = 2;
                        break;
                    default:
                        break;


                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh resets the active fragment to page 1, clears its adapter and
                // refetches. finishRefresh is called as soon as getDate returns, not from the
                // fragment's data callback.
                if (tabPosition == 1) {
                    foodWorksFragment.page = 1;
                    foodWorksFragment.foodWorksAdapter.clearData();
                    foodWorksFragment.getDate();
                    pullToRefreshLayout.finishRefresh();
                }
                if (tabPosition == 2) {
                    foodLikeFragment.page = 1;
                    foodLikeFragment.topicFoodLikeAdapter.clearData();
                    foodLikeFragment.getDate();
                    pullToRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void loadMore() {
                // Example: on page 3 with lastPager 3, page becomes 4, which is over the limit, so
                // it drops back to 3, a "loaded" toast shows and no request is sent.
                if (tabPosition == 1) {
                    foodWorksFragment.page += 1;
                    if (foodWorksFragment.page > foodWorksFragment.lastPager) {
                        foodWorksFragment.page = foodWorksFragment.lastPager;
                        ToastUtils.showToast(mContext, "加载完成");
                        pullToRefreshLayout.finishLoadMore();
                        return;

                    } else {
                        foodWorksFragment.getDate();
                        pullToRefreshLayout.finishLoadMore();
                    }
                }

                if (tabPosition == 2) {
                    foodLikeFragment.page += 1;
                    if (foodLikeFragment.page > foodLikeFragment.lastPager) {
                        foodLikeFragment.page = foodLikeFragment.lastPager;
                        ToastUtils.showToast(mContext, "加载完成");
                        pullToRefreshLayout.finishLoadMore();
                        return;

                    } else {
                        foodLikeFragment.getDate();
                        pullToRefreshLayout.finishLoadMore();
                    }
                }

            }
        });

    }

    /**
     * Requests the profile for uid. The result is handled in handleActionSuccess under MY_INF.
     */
    public void getData() {
        topicProvider.myInfo(MY_INF, URLs.MY_INFO, uid);
    }


    @Override
    public void handleActionStart(String str) {
        super.handleActionStart(str);
    }

    @Override
    public void handleActionFinish(String str) {
        super.handleActionFinish(str);
    }

    @Override
    public void handleActionSuccess(String str, Object obj) {
        super.handleActionSuccess(str, obj);

        if (MY_INF.equals(str)) {
            MyInfoBean myInfoBean = (MyInfoBean) obj;
            // Only code "1111" counts as success. Any other code leaves every header view as it
            // was.
            if ("1111".equals(myInfoBean.getCode())) {
                userInfoBean = myInfoBean.getData().getUser_info();
                dataBean = myInfoBean.getData();
                //头像
                Glide.with(mContext).load("http://203.0.113.10" + userInfoBean.getAvatar()).
                        placeholder(R.drawable.default_head_image).
                        dontAnimate().into(userAvatar);
                // Compares the cached logged-in user id with the profile's id. On your own profile
                // the message and follow buttons are hidden.
                if (BaseApplication.getACache().getAsString("user_id").equals(userInfoBean.getId())) {
                    userLetter.setVisibility(View.GONE);//私信
                    userFollow.setVisibility(View.GONE);//关注
                } else {
                    userLetter.setVisibility(View.VISIBLE);//私信
                    userFollow.setVisibility(View.VISIBLE);//关注
                }
                //昵称

                if (!TextUtils.isEmpty(userInfoBean.getNick_name())) {
                    userNickName.setText(userInfoBean.getNick_name());
                }

                //签名
                if (!TextUtils.isEmpty(userInfoBean.getUser_sign())) {
                    editUserAutograph.setText(userInfoBean.getUser_sign());
                }

                //性别
                if (!TextUtils.isEmpty(userInfoBean.getSex())) {
                    // "1" shows male, "2" shows female, and any other non-empty value shows
                    // unknown.
                    if ("1".equals(userInfoBean.getSex())) {
                        userSex.setText("男");
                    } else if ("2".equals(userInfoBean.getSex())) {
                        userSex.setText("女");
                    } else {
                        userSex.setText("未知");
                    }

                }

                // is_see 0 means not yet following, so the follow icon and label are shown.
                // Otherwise the icon is removed and the followed label is shown.
                if (dataBean.getIs_see() == 0) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.guanzhu);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                    // must be set first or the icon has no size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    userFollow.setCompoundDrawables(drawable, null, null, null);
                    userFollow.setText("关注");
                } else {
                    userFollow.setCompoundDrawables(null, null, null, null);
                    userFollow.setText("以关注");
                }
                //点赞数
                praisedNum.setText(String.valueOf(dataBean.getPraise_num()));
                //关注数
                attentionNum.setText(String.valueOf(dataBean.getSee_num()));
                //粉丝数
                fansNum.setText(String.valueOf(dataBean.getFans_num()));
                //作品数与赞过数显示在标签上
                tab.getTabAt(0).setText("作品 " + dataBean.getSubject_number());
                // Example: a praise_other_num of 12 labels the second tab "赞过 12".
                tab.getTabAt(1).setText("赞过 " + dataBean.getPraise_other_num());
                // A one-shot listener: it removes itself first, then after the next layout gives
                // each tab view zero padding and a 15dp right margin. If setIndicator has already
                // run, its left margin stays.
                tab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    @SuppressWarnings("deprecation")
                    public void onGlobalLayout() {
                        tab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        try {
                            LinearLayout mTabStrip = (LinearLayout) tab.getChildAt(0);
                            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                                mTabStrip.getChildAt(i).setPadding(0, 0, 0, 0);

                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabStrip.getChildAt(i).getLayoutParams();
                                params.rightMargin = DensityUtil.dip2px(UserActivity.this, 15);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        } else if (ATTENTION_USER.equals(str)) {
            // The follow reply is parsed as GivePraise. On success the profile is fetched again,
            // which refreshes the follow button and the fan count.
            GivePraise attentionUserBean = (GivePraise) obj;

            //刷新头部info
            if ("1111".equals(attentionUserBean.getCode())) {
                getData();
            }
        }
    }

    @Override
    public void handleActionError(String str, String errorCode, Exception e, Object obj) {
        super.handleActionError(str, errorCode, e, obj);

    }

    @Override
    protected void onDestroy() {
        // Unregisters first, then stops, in the reverse of initView's order. Since the service is
        // shared, the listener would otherwise keep writing into this destroyed activity's label.
        locationService.unregisterListener(myListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onDestroy();
    }


    /**
     * 通过反射设置TabLayout各标签的左右间距
     *
     * @param tabs     目标TabLayout
     * @param leftDip  左间距（dp）
     * @param rightDip 右间距（dp）
     */

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private mTabStrip field by reflection, then gives each tab view equal
        // width with the requested side margins. This depends on the support library keeping that
        // field name.
        Class<?> tablayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tablayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip values are converted with the system display metrics and truncated by the cast.
        // Example: 50dp at density 2.0 gives 100px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the tabs share the strip's width equally once the
            // margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();

        }
    }


    /**
     * Receives location fixes from the shared location service and writes them into the location
     * label.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //定位结果为空或服务端定位失败时不处理
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;

            }
            //优先显示区县，否则显示城市
            if (!TextUtil.isEmpty(location.getDistrict())) {
                // The district is used first and the city second. If both are empty, the label
                // keeps its previous text.
                userLocation.setText(String.valueOf(location.getDistrict()));
            } else if (!TextUtil.isEmpty(location.getCity())) {
                userLocation.setText(String.valueOf(location.getCity()));
            }


        }
    }

}
