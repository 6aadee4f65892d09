package com.solravio.star.widget;

import android.view.View;

/**
 * Tells HeaderScrollView whether the scrollable child it hands the drag to (given by a
 * {@link ScrollableContainer}) is scrolled to its top.
 */
public class HeaderScrollHelper {

    /**
     * Implemented by the screen that owns the list under the header.
     */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * True when there is no scrollable child or it cannot scroll further up.
     */
    public boolean isTop() {
        // With no container, or a container returning null, this counts as top, so a downward drag
        // can bring the header back.
        View view = mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
