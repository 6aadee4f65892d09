/*
 * Callbacks for swipe state changes, plain clicks and tagged menu clicks.
 */
package com.solravio.star.widget;

import android.view.View;

public interface OnSwipeListener {

    void onSwipe(boolean isSwipe,View view);

    void onClick();

    void onMenuClick(int tag);
}
