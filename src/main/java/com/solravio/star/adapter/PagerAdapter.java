package com.solravio.star.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The fragment pager of CouponNewActivity: a MyFragmentPagerAdapter given its pages at
 * construction.
 */
public class PagerAdapter extends MyFragmentPagerAdapter {

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // A null list leaves the pager with no pages.
        setFragments(fragments);
    }
}
