package com.solravio.star.home.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.MyFragmentPagerAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.home.fragment.message.AnnouncementFragment;
import com.solravio.star.home.fragment.message.RemindFragment;

import java.util.ArrayList;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.tab_layout_title_bar_back)
    ImageView titleBarBack;
    @BindView(R.id.tab_layout_title_bar_tab)
    TabLayout tab;
    @BindView(R.id.tab_layout_title_bar_right)
    ImageView titleBarRight;
    @BindView(R.id.act_message_view_pager)
    ViewPager mViewPager;
    private ImageView announcementImg;
    private ImageView remindImg;

    private AnnouncementFragment mAnnouncementFragment; //通知公告
    private RemindFragment mRemindFragment; //提点

    private String TabFlag; //tab

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        TabFlag = getIntent().getStringExtra("tab");
        titleBarRight.setVisibility(View.GONE);
        titleBarBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_scan_back));
        ArrayList<Fragment> list = new ArrayList<>();
        mAnnouncementFragment = new AnnouncementFragment();
        mAnnouncementFragment.setOnPublishStatus(new AnnouncementFragment.OnPublishStatus() {
            @Override
            public void OnPublishStatus(int notice) {
                if (notice == 1) {
                    announcementImg.setVisibility(View.VISIBLE);
                } else {
                    announcementImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void OnNoticeStatus(int notice) {
                if (notice == 1) {
                    BaseApplication.getACache().put("NoticeStatus", "1");
                    remindImg.setVisibility(View.VISIBLE);
                } else {
                    BaseApplication.getACache().put("NoticeStatus", "0");
                    remindImg.setVisibility(View.GONE);
                }
            }
        });
        list.add(mAnnouncementFragment);
        mRemindFragment = new RemindFragment();
        list.add(mRemindFragment);

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(list);
        mViewPager.setAdapter(adapter);

        tab.addTab(tab.newTab());
        tab.addTab(tab.newTab());
        tab.setupWithViewPager(mViewPager);

        View announcementTab = LayoutInflater.from(mContext).inflate(R.layout.tab_title, null);
        announcementImg = (ImageView) announcementTab.findViewById(R.id.comment_dian);
        TextView announcementTv = (TextView) announcementTab.findViewById(R.id.comment_tv);
        announcementTv.setText(MessageActivity.this.getResources().getString(R.string.str_announcement));

        View remindTab = LayoutInflater.from(mContext).inflate(R.layout.tab_title, null);
        remindImg = (ImageView) remindTab.findViewById(R.id.comment_dian);
        TextView remindTv = (TextView) remindTab.findViewById(R.id.comment_tv);
        remindTv.setText(MessageActivity.this.getResources().getString(R.string.str_remind));

        tab.getTabAt(0).setCustomView(announcementTab);
        tab.getTabAt(1).setCustomView(remindTab);

        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(TabFlag)) {
            if (TabFlag.equals("1")) {
                mViewPager.setCurrentItem(0);
            } else if (TabFlag.equals("2")) {
                mViewPager.setCurrentItem(1);
                mRemindFragment.setUserVisibleHint(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String Status = BaseApplication.getACache().getAsString("NoticeStatus");
        if ("1".equals(Status)) {
            remindImg.setVisibility(View.VISIBLE);
        } else {
            remindImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    BaseApplication.getACache().put("NoticeStatus", "0");
                    remindImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    BaseApplication.getACache().put("NoticeStatus", "0");
                    remindImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tab_layout_title_bar_back})
    public void onClick(View actView) {
        switch (actView.getId()) {
            case R.id.tab_layout_title_bar_back:
                finish();
                break;
        }
    }

}
