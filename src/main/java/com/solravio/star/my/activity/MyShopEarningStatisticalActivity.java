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
import com.solravio.star.my.fragment.MyShopDayFragment;
import com.solravio.star.my.fragment.MyShopMonthFragment;
import com.solravio.star.my.fragment.MyShopYearFragment;

import java.util.ArrayList;

/**
 * The shop's earning statistics, opened from the payment records: day, week and month tabs, each
 * a statistics fragment that loads the cached shop's figures.
 */
public class MyShopEarningStatisticalActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tab_statistical)
    TabLayout tabStatistical;
    @BindView(R.id.vp_statistical)
    ViewPager vpStatistical;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshop_statistical;
    }

    @Override
    public void initView() {
        tvMiddel.setText("收益统计");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyShopDayFragment());
        fragments.add(new MyShopMonthFragment());
        fragments.add(new MyShopYearFragment());
        // The tab at each index shows the fragment at the same index in this list.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        vpStatistical.setAdapter(adapter);
        // All three pages stay alive, so switching tabs does not reload them.
        vpStatistical.setOffscreenPageLimit(3);
        // The tabs are counted from the adapter. getTabAt(0) to getTabAt(2) need all three
        // fragments above, and a shorter list makes getTabAt return null.
        tabStatistical.setupWithViewPager(vpStatistical);
        // setupWithViewPager rebuilds the tabs, so their titles are set afterwards.
        tabStatistical.getTabAt(0).setText("日统计");
        tabStatistical.getTabAt(1).setText("周统计");
        tabStatistical.getTabAt(2).setText("月统计");
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        // Only iv_left is bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
