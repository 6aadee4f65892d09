/*
 * Shows two lists as swipeable pages under a tab strip, with a back arrow that closes the screen.
 * initView builds the pager from two fragments in a fixed order and ties the tab strip to it. The
 * listener and data hooks are left empty, so all loading happens inside the fragments.
 */
package com.solravio.star.my.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.MyFragmentPagerAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.my.fragment.EarningListFragment;
import com.solravio.star.my.fragment.StayEarningFragment;

import java.util.ArrayList;

/**
 * The shop's other earnings, opened from the merchant dashboard: the earnings already received
 * and those still pending, one tab each; both lists load the cached shop's records.
 */
public class MyShopOtherEarningActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tab_other_earning)
    TabLayout tabOtherEarning;
    @BindView(R.id.vp_other_earning)
    ViewPager vpOtherEarning;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshop_other_earning;
    }

    @Override
    public void initView() {
        tvMiddel.setText("其他收益");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // List order fixes the tab positions: index 0 is the received-earnings list and index 1 is
        // the pending one, matching the titles set below.
        fragments.add(new EarningListFragment());
        fragments.add(new StayEarningFragment());
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        // No offscreen limit is set. ViewPager's default of one neighbouring page already keeps
        // both pages alive.
        vpOtherEarning.setAdapter(adapter);
        tabOtherEarning.setupWithViewPager(vpOtherEarning);
        // setupWithViewPager rebuilds the tabs, so their titles are set afterwards.
        tabOtherEarning.getTabAt(0).setText("收益记录");
        tabOtherEarning.getTabAt(1).setText("待收益");
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        // Only the back arrow is routed here.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
