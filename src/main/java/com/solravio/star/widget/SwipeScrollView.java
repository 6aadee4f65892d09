/*
 * Finds the content and the menu as the first and second children of its inner layout. It
 * stretches the content to its own width while measuring and wires click listeners to both once
 * after inflation. On release it snaps fully open or closed by the scroll offset and reports only
 * real changes of state; fling is disabled, so the snap decides where the row rests.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that swipes left to show a menu. Its one child is a horizontal layout holding the
 * row content (made as wide as this view) and then the menu, whose children are the menu items.
 * Reports to its OnSwipeListener when the menu opens or closes, taps on the content, and taps on
 * a menu item by its index in the menu.
 */
public class SwipeScrollView extends HorizontalScrollView {

    private OnSwipeListener mOnSwipeListener;
    /**
     * The last state reported to the listener, compared on each release.
     */
    private boolean mOpen;

    public SwipeScrollView(Context context) {
        this(context, null);
    }

    public SwipeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.mOnSwipeListener = onSwipeListener;
    }

    private View getContentView() {
        ViewGroup inner = getInner();
        return inner == null || inner.getChildCount() < 1 ? null : inner.getChildAt(0);
    }

    private View getMenuView() {
        ViewGroup inner = getInner();
        return inner == null || inner.getChildCount() < 2 ? null : inner.getChildAt(1);
    }

    private ViewGroup getInner() {
        View child = getChildAt(0);
        // A child that is not a ViewGroup yields no content and no menu.
        return child instanceof ViewGroup ? (ViewGroup) child : null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContentView();
        // Listeners are set only here, so a row built in code rather than inflated gets none.
        if (content != null) {
            content.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onClick();
                    }
                }
            });
        }
        View menu = getMenuView();
        if (menu instanceof ViewGroup) {
            ViewGroup items = (ViewGroup) menu;
            for (int i = 0; i < items.getChildCount(); i++) {
                final int index = i;
                items.getChildAt(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSwipeListener != null) {
                            mOnSwipeListener.onMenuClick(index);
                        }
                    }
                });
            }
        } else if (menu != null) {
            menu.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onMenuClick(0);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 内容区与本控件同宽,菜单在屏幕右侧之外
        View content = getContentView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (content != null && width > 0 && content.getLayoutParams() != null
                && content.getLayoutParams().width != width) {
            // Set before the superclass measures, so the content takes exactly this view's width
            // and the menu lies beyond its right edge; comparing first avoids rewriting an equal
            // value.
            content.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        // The width is zero before the menu is laid out, which keeps the row closed on release.
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // 松手时滑过菜单一半就展开,否则收起
            int menuWidth = getMenuWidth();
            // More than half of the menu width decides: with a 200 px menu, scrollX 101 opens to
            // 200 and scrollX 100 closes to 0.
            boolean open = menuWidth > 0 && getScrollX() > menuWidth / 2;
            smoothScrollTo(open ? menuWidth : 0, 0);
            if (open != mOpen) {
                mOpen = open;
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSwipe(open, this);
                }
            }
        }
        return handled;
    }

    @Override
    public void fling(int velocityX) {
        // 不惯性滑动,只停在展开或收起两种位置
    }

    /**
     * Scrolls the menu out of sight without telling the listener (the adapter calls this itself).
     */
    public void closeMenu() {
        // Resetting the state means the next swipe that opens the menu is reported again.
        mOpen = false;
        smoothScrollTo(0, 0);
    }
}
