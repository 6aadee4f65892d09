/*
 * Shows three food fragments in a swipeable pager under a tab bar and fetches topic data that
 * decides whether a red dot shows on the first tab. initView creates the TopicProvider and builds
 * the pager, tabs and custom tab views. onResume calls getData, which asks the provider for the
 * topic list. The result returns through handleActionSuccess under the GET_TOPIC_LIST action
 * string. The back arrow closes the screen.
 */
package com.solravio.star.permute;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.MyFragmentPagerAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.TopicBeanRes;
import com.solravio.star.permute.fragment.FoodAttentionFragment;
import com.solravio.star.permute.fragment.FoodLikeFragment;
import com.solravio.star.permute.fragment.FoodWorksFragment;
import com.solravio.star.provider.TopicProvider;

import java.util.ArrayList;

public class FoodLikesActivity extends BaseActivity {
    @BindView(R.id.tab_layout_title_bar_back) ImageView titleBarBack;
    @BindView(R.id.tab_layout_title_bar_tab) TabLayout tab;
    @BindView(R.id.act_message_view_pager) ViewPager mViewPager;

    private  Context mContext;
    /**
     * type and order are not assigned anywhere in this class, so getData sends both as 0.
     */
    private  int type,order;
    private  FoodWorksFragment foodWorksFragment;
    private  FoodLikeFragment foodLikeFragment;
    private  FoodAttentionFragment foodAttentionFragment;
    /**
     * Action key passed to the provider and compared in handleActionSuccess to recognise the
     * result of this request.
     */
    private static String GET_TOPIC_LIST = "getTopicListPoint";
    private ImageView worksImg,likeImg,attentionImg;

    private TopicProvider topicProvider = null;

    /**
     * Requests always ask for page 1 with 8 items, since neither value changes in this class.
     */
    private int page = 1;
    private int limits = 8;

    @Override
    public void initView() {
        mContext = this;
        // Creates the provider only once; getData relies on it, so initView must have run before
        // onResume sends a request.
        if(topicProvider == null) {
            topicProvider = new TopicProvider(mContext, this);
        }
        initHead();
    }

    @Override
    public void initData() {

            // When the pager shows a later page, this moves it back one page and flags the
            // fragment now shown as visible; for example, on page 2 it selects page 1 and calls
            // setUserVisibleHint(true) on foodLikeFragment. On page 0 nothing happens.
            if(mViewPager.getCurrentItem() ==1){
                mViewPager.setCurrentItem(0);
                foodWorksFragment.setUserVisibleHint( true );
            }else if(mViewPager.getCurrentItem() ==2){
                mViewPager.setCurrentItem(1);
                foodLikeFragment.setUserVisibleHint( true );
            }else if(mViewPager.getCurrentItem() ==3) {
                mViewPager.setCurrentItem(2);
                foodAttentionFragment.setUserVisibleHint(true);
            }


    }

    private void initHead() {
        titleBarBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_scan_back));

        // The order of the adds fixes the page indexes (0 works, 1 like, 2 attention), and
        // initData and the tab views below depend on that order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        foodWorksFragment = new FoodWorksFragment();
        fragments.add(foodWorksFragment);
        foodLikeFragment = new FoodLikeFragment();
        fragments.add(foodLikeFragment);
        foodAttentionFragment = new FoodAttentionFragment();
        fragments.add(foodAttentionFragment);

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        fragmentPagerAdapter.setFragments(fragments);

        mViewPager.setAdapter(fragmentPagerAdapter);

        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        // setupWithViewPager links tab and page selection and repopulates the tabs from the
        // pager's adapter, so setAdapter has to come first and the custom views are attached only
        // after this call.
        tab.setupWithViewPager(mViewPager);

        // All three tabs inflate the same layout, but only worksImg, the dot on the first tab, is
        // changed later by the topic response.
        View mWorks = LayoutInflater.from(mContext).inflate(R.layout.tab_foodlike_title, null);
        worksImg = (ImageView) mWorks.findViewById(R.id.comment_dian);
        TextView worksTv = (TextView) mWorks.findViewById(R.id.comment_tv);worksTv.setText("作品");

        View mLike = LayoutInflater.from(mContext).inflate(R.layout.tab_foodlike_title, null);
        likeImg = (ImageView) mLike.findViewById(R.id.comment_dian);
        TextView likeTv = (TextView) mLike.findViewById(R.id.comment_tv);likeTv.setText("喜欢");

        View mAttention = LayoutInflater.from(mContext).inflate(R.layout.tab_foodlike_title, null);
        attentionImg = (ImageView) mAttention.findViewById(R.id.comment_dian);
        TextView attentionTv = (TextView) mAttention.findViewById(R.id.comment_tv);attentionTv.setText("关注");

        // Tab indexes 0 to 2 match the fragment order above.
        tab.getTabAt(0).setCustomView(mWorks);
        tab.getTabAt(1).setCustomView(mLike);
        tab.getTabAt(2).setCustomView(mAttention);

        // With three pages, no page is more than two away from another, so a limit of 3 keeps
        // every fragment attached while the user swipes.
        mViewPager.setOffscreenPageLimit(3);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_food_likes;
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.tab_layout_title_bar_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_layout_title_bar_back:
                finish();
                break;
        }
    }
    private void getData() {
        // The reply comes back through the handleAction callbacks, tagged with GET_TOPIC_LIST.
        topicProvider.topic(GET_TOPIC_LIST,URLs.TOPIC,page,limits,type,order);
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
    public void handleActionError(String action, String appInterface, Exception api, Object o) {
        super.handleActionError(action, appInterface, api, o);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        // Results for any other action get only the base class handling.
        if (action.equals(GET_TOPIC_LIST)) {
            TopicBeanRes topicBeanRes = (TopicBeanRes) result;
            // Any other response code leaves the dot unchanged.
            if (topicBeanRes.getCode().equals("1111")) {
                int history_total = topicBeanRes.getData().getIs_red(); //小红点
                // An is_red value of 0 shows the dot on the works tab, and any other value hides
                // it.
                if (history_total==0){
                    worksImg.setVisibility(View.VISIBLE);
                }else {
                    worksImg.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the dot each time the user comes back to this screen.
        getData();
    }
}
