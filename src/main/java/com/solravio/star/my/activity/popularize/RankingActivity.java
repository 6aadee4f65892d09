/*
 * Shows a national ranking screen made of three pages under swipeable tabs. initView builds one
 * fragment per page, adds them to the list field and gives that list to a FragmentPagerAdapter on
 * the ViewPager. Linking the TabLayout then makes one tab per page, labelled from the titles
 * array. The left title-bar icon closes the activity.
 */
package com.solravio.star.my.activity.popularize;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.my.activity.popularizefragment.EnterFragment;
import com.solravio.star.my.activity.popularizefragment.InComeFragment;
import com.solravio.star.my.activity.popularizefragment.SignFragment;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity {
    /**
     * Tab labels match list entries by index, so titles needs at least as many entries as list. A
     * fourth fragment without a fourth title would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles = new String[]{"收入","入驻","签约"};
    /**
     * Holds the page fragments in display order. The adapter reads it on every getItem and
     * getCount call, so it must be filled before the adapter is attached.
     */
    private List<Fragment> list = new ArrayList<>();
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
    @BindView(R.id.my_tab)
    TabLayout myTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    public void initView() {
        tvMiddel.setText("全国排行榜");

        InComeFragment inComeFragment=new InComeFragment();
        EnterFragment enterFragment=new EnterFragment();
        SignFragment signFragment=new SignFragment();
        // This order fixes page order: position 0 is income, 1 is enter, 2 is sign, lined up with
        // titles[0..2].
        list.add(inComeFragment);
        list.add(enterFragment);
        list.add(signFragment);

        // The activity's own FragmentManager is used, so the pages belong to this activity and are
        // kept after the first time they are created.
        MyAdapter myAdapter=new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(myAdapter);
        // Must run after setAdapter, because setupWithViewPager builds its tabs from the adapter's
        // count and page titles. With no adapter attached, no tabs would be built.
        myTab.setupWithViewPager(viewpager);



    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The close action is wired here by hand because this binding registers no click handlers.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * An inner (non-static) class so it can read the activity's list and titles. getCount comes
     * from list.size(), and titles is only indexed for positions below that.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
