package com.solravio.star.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The guide pages: a ShowImageAdapter over prebuilt picture views, without page titles.
 */
public class VpAdapter extends ShowImageAdapter {

    public VpAdapter(ArrayList<ImageView> imageViews) {
        // An ArrayList<ImageView> is not an ArrayList<View>, so the views are copied into a new
        // list.
        super(new ArrayList<View>(imageViews), null);
    }
}
