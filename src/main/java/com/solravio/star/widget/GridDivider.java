/*
 * Reserves space to the right of and below each grid cell through item offsets, then paints those
 * gaps in onDraw. The span count is read from the layout manager on each call, and the last column
 * gets no right offset.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid item decoration: a line of the given width (px) and colour to the right of and below
 * every cell, leaving out the right edge of the last column.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private int mDividerWidth;

    public GridDivider(Context context, int dividerWidth, int color) {
        this.mDividerWidth = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any layout manager other than GridLayoutManager counts as one column, so every item is
        // then in the last column.
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // With 3 spans, position 2 gives (2+1)%3 == 0, so it gets no right gap; a position of -1
        // (no adapter position) is never treated as the last column.
        boolean lastColumn = position >= 0 && (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : mDividerWidth, mDividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 下边线
            int left = child.getLeft() - params.leftMargin;
            // The bottom line is widened by one divider width so it also fills the corner where
            // the right and bottom lines meet.
            int right = child.getRight() + params.rightMargin + mDividerWidth;
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mDividerWidth, mPaint);
            // 右边线
            int lineLeft = child.getRight() + params.rightMargin;
            c.drawRect(lineLeft, child.getTop() - params.topMargin, lineLeft + mDividerWidth,
                    child.getBottom() + params.bottomMargin, mPaint);
        }
    }
}
