/*
 * Pages through a fixed list of prebuilt views in a ViewPager, with an optional title for each
 * page. Each page's key object is the view itself. instantiateItem adds the view to the container
 * and returns it, destroyItem removes it, and isViewFromObject matches by identity.
 */
package com.solravio.star.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ShowImageAdapter extends PagerAdapter {
    public static final String TAG = "ShowImageAdapter";
    private List<View> views;
    private List<String> titles;

    public ShowImageAdapter(List<View> views, List<String> titles){
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a titles list, every page title is the empty string.
        return titles == null ? "" : titles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
