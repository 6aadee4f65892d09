/*
 * Slides the header off and back by scrolling the whole layout through its own scrollY. It takes a
 * vertical drag from its children only when shouldScrollSelf allows it, then applies the drag in
 * onTouchEvent. Whether the list is at its top is asked of the HeaderScrollHelper, which is fed
 * through setCurrentScrollableContainer. Every scroll is clamped in scrollTo to the range from
 * zero to the header's measured height.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout whose first child is a header: dragging up first scrolls the header away, then
 * the list below (the ScrollableContainer's view) scrolls; dragging down brings the header back
 * once the list is at its top. The content below the header is made as tall as this view.
 */
public class HeaderScrollView extends LinearLayout {

    private final HeaderScrollHelper mScrollHelper = new HeaderScrollHelper();
    /**
     * Minimum distance from the down point before a drag is taken over.
     */
    private final int mTouchSlop;
    /**
     * mLastY is the y of the previous event and is used for each scroll step; mDownY is the down
     * point and is used only for the slop test.
     */
    private float mLastY;
    private float mDownY;

    public HeaderScrollView(Context context) {
        this(context, null);
    }

    public HeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer scrollableContainer) {
        mScrollHelper.setCurrentScrollableContainer(scrollableContainer);
    }

    private int getMaxScrollY() {
        View header = getChildAt(0);
        // There is no scrolling at all unless there is a header and at least one view below it.
        return header == null || getChildCount() < 2 ? 0 : header.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 头部以下的内容撑满本控件高度,头部滑出后列表正好占满
        if (getChildCount() >= 2) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int rest = height;
            // Middle children keep their measured height and the header is not subtracted: a
            // height of 1000 with one 100 px middle child gives the last child 900.
            for (int i = 1; i < getChildCount() - 1; i++) {
                rest -= getChildAt(i).getMeasuredHeight();
            }
            View last = getChildAt(getChildCount() - 1);
            last.measure(MeasureSpec.makeMeasureSpec(last.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(rest, 0), MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), Math.max(height, 0));
        }
    }

    private boolean shouldScrollSelf(float dy) {
        if (dy < 0) {
            // 上拉:头部还没滑出时自己滚动
            return getScrollY() < getMaxScrollY();
        }
        // 下拉:列表到顶后把头部拉回来
        return getScrollY() > 0 && mScrollHelper.isTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // The distance is taken from the down point, so small moves add up until they pass
                // the slop.
                if (Math.abs(dy) > mTouchSlop && shouldScrollSelf(dy)) {
                    // Resetting the last y here makes the first step in onTouchEvent start at the
                    // point of takeover, not at the down point.
                    mLastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                // A finger moving up gives a negative dy and a positive scroll, so dy -30 scrolls
                // by +30; the int cast drops fractions. scrollBy ends in the overridden scrollTo,
                // so the result stays clamped.
                scrollBy(0, (int) -dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // 只在 0 和头部高度之间滚动
        int clamped = Math.max(0, Math.min(y, getMaxScrollY()));
        super.scrollTo(x, clamped);
    }
}
