/*
 * Serves a list of fragments to a ViewPager by position; the page count is the list size.
 */
package com.solravio.star.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of a screen's tab fragments, given with setFragments in page order.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so getCount returns 0 before setFragments is called.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        // Null becomes an empty list, so getCount never sees a null list.
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
