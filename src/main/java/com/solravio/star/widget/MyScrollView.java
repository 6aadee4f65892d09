/*
 * After each scroll change, compares the scroll offset with the content height and calls exactly
 * one of the listener's three methods; nothing is checked when no listener is set.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener, on each scroll change, whether it now sits at its top, its
 * bottom or in between.
 */
public class MyScrollView extends ScrollView {

    private OnBorderListener mOnBorderListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnBorderListener(OnBorderListener onBorderListener) {
        this.mOnBorderListener = onBorderListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnBorderListener == null) {
            return;
        }
        View content = getChildAt(0);
        // Bottom is tested first, so content no taller than the view reports bottom even at offset
        // 0; content 1500, height 1000 and t 500 give bottom.
        if (content != null && content.getMeasuredHeight() <= t + getHeight()) {
            mOnBorderListener.onBottom();
        } else if (t <= 0) {
            mOnBorderListener.onTop();
        } else {
            mOnBorderListener.onMiddle();
        }
    }

    public interface OnBorderListener {
        void onBottom();

        void onTop();

        void onMiddle();
    }
}
