/*
 * Shows a title bar with a back arrow and two tabbed order lists, coupon orders and consumption
 * orders, each a fragment in a ViewPager. initView builds the pager and ties the TabLayout to it,
 * and the back arrow closes the activity.
 */
package com.solravio.star.my.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.MyFragmentPagerAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.my.fragment.ConsumptionOrderFragment;
import com.solravio.star.my.fragment.CouponOrderFragment;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {

  @BindView(R.id.tab_layout_title_bar_back)
  ImageView titleBarBack;
  @BindView(R.id.tab_layout_title_bar_tab)
  TabLayout tab;
  @BindView(R.id.tab_layout_title_bar_right)
  ImageView titleBarRight;
  @BindView(R.id.act_message_view_pager)
  ViewPager mViewPager;

  private ConsumptionOrderFragment mConsumptionOrderFragment;
  private CouponOrderFragment mCouponOrderFragment;

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    setContentView(getLayoutId());
    ButterKnife.bind(this);

    titleBarRight.setVisibility(View.GONE);
    titleBarBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_scan_back));

    // Fragment order fixes the tab mapping: index 0 is CouponOrderFragment and index 1 is
    // ConsumptionOrderFragment, matching the labels set below.
    ArrayList<Fragment> fragments = new ArrayList<>();
    mCouponOrderFragment = new CouponOrderFragment();
    fragments.add(mCouponOrderFragment);
    mConsumptionOrderFragment = new ConsumptionOrderFragment();
    fragments.add(mConsumptionOrderFragment);

    MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
    adapter.setFragments(fragments);
    mViewPager.setAdapter(adapter);

    tab.addTab(tab.newTab());
    tab.addTab(tab.newTab());
    // setupWithViewPager rebuilds the tabs from the adapter, one per page, so getTabAt(0) and
    // getTabAt(1) exist afterwards. The labels must be set after this call to stay.
    tab.setupWithViewPager(mViewPager);

    tab.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.color_blue_bg));
    tab.setTabTextColors(ContextCompat.getColor(mContext, R.color.colorTitleBlack),
        ContextCompat.getColor(mContext, R.color.color_blue_bg));
    tab.getTabAt(0).setText("优惠券订单");
    tab.getTabAt(1).setText("  消费订单  ");

    // With a limit of 3 and only two pages, both fragments stay created while the user switches
    // tabs.
    mViewPager.setOffscreenPageLimit(3);
    mViewPager.setCurrentItem(0);
  }

  @Override
  public void initListener() {

  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_message;
  }

  @OnClick(R.id.tab_layout_title_bar_back)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tab_layout_title_bar_back:
        finish();
        break;
    }
  }
}
