/*
 * Hosts two order fragments in a ViewPager that is kept in step with a two-button RadioGroup,
 * under a title bar whose back action finishes and whose right action opens IncomeActivity.
 * initView builds the pager from getFragment's fixed list, checks the first button and only then
 * registers the check listener. After that, swiping checks the matching button and checking a
 * button moves to the matching page.
 */
package com.solravio.star.my.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.PagerAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.my.fragment.ConsumptionOrderFragment;
import com.solravio.star.my.fragment.CouponOrderFragment;
import com.solravio.star.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponNewActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.login_rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.login_vp)
    ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_new;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("优惠券");
        tvRight.setText("收支记录");
        // The pages keep the order of getFragment: index 0 is ConsumptionOrderFragment and index 1
        // is CouponOrderFragment.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(),getFragment());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        RadioButton rb = (RadioButton) mRadioGroup.getChildAt(0);
        // The first button is checked before this activity becomes the check listener, so this
        // first check does not call setCurrentItem.
        rb.setChecked(true);
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    private List<Fragment> getFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(new ConsumptionOrderFragment());
        list.add(new CouponOrderFragment());
        return list;
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                IntentUtils.JumpTo(mContext,IncomeActivity.class);
                break;
            default:
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page index is used directly as the child index in the RadioGroup, so the buttons
        // must be laid out in page order; other positions are ignored.
        switch (position){
            case 0:
                RadioButton rb = (RadioButton) mRadioGroup.getChildAt(0);
                rb.setChecked(true);
                break;
            case 1:
                RadioButton rb1 = (RadioButton) mRadioGroup.getChildAt(1);
                rb1.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // myshop_day selects page 0 and myshop_month selects page 1; any other id leaves the pager
        // unchanged.
        switch (checkedId) {
            case R.id.myshop_day:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.myshop_month:
                mViewPager.setCurrentItem(1);
                break;
        }
    }
}
