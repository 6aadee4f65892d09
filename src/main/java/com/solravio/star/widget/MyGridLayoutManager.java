/*
 * Lets vertical scrolling of a grid be switched off at runtime: setScrollEnabled stores a flag
 * that canScrollVertically checks before asking the base class, so false blocks vertical scrolling
 * whatever the orientation.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class MyGridLayoutManager extends GridLayoutManager {
    /**
     * Starts true, so the grid scrolls like a normal grid until told otherwise.
     */
    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // RecyclerView中是否能滚动,默认true
    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // 利用canScrollVertically方法控制RecyclerView是否能滑动
        return isScrollEnabled && super.canScrollVertically();
    }
}
