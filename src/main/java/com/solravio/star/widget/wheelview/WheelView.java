/*
 * Renders adapter items as a vertical wheel: each item is drawn at its slot around mCurrentItem,
 * shifted by the pending drag offset mOffset. Moves change only mOffset, clamped so that neither
 * end item passes the middle. On release the offset is rounded to whole items, folded into
 * mCurrentItem and zeroed before listeners hear onScrollingFinished, so getCurrentItem already
 * returns the settled index then.
 */
package com.solravio.star.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solravio.star.R;
import com.solravio.star.widget.wheelview.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: shows five items of its adapter with the current one in the middle between two
 * lines; dragging turns it, and on release it settles on the nearest item and tells its
 * scrolling listeners.
 */
public class WheelView extends View {

    /**
     * Sets the measured height to five rows; onDraw also draws one extra item above and below, so
     * rows slide in while dragging.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayWheelAdapter<?> mAdapter;
    private int mCurrentItem;
    /** Drag distance (px) not yet turned into whole items. */
    private float mOffset;
    private float mLastY;
    /**
     * True from the first move of a drag until up or cancel, so each started call is paired with
     * one finished call.
     */
    private boolean mScrolling;
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = getResources().getDimension(R.dimen.wheel_text_size);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(getResources().getColor(R.color.wheel_line));
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // Row height is 2.5 times the text size, truncated: a 16 px text gives 40 px rows.
        mItemHeight = (int) (textSize * 2.5f);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.mAdapter = adapter;
        // A new adapter drops any pending drag, and an index past the new end falls back to 0,
        // which also happens when the adapter is empty or null.
        mOffset = 0;
        if (mCurrentItem >= getItemsCount()) {
            mCurrentItem = 0;
        }
        invalidate();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Moves the wheel to the item at index (kept within the items) at once, animated or not; the
     * scrolling listeners are told only of the user's drags.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Clamps into range: with 5 items, 9 becomes 4 and -2 becomes 0.
        mCurrentItem = Math.max(0, Math.min(index, count - 1));
        mOffset = 0;
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding, e.g. 5 × 40 = 200 px with no padding, which the
        // parent's spec may still cap or override.
        int height = resolveSize(mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Ascent is negative and descent positive, so this moves the baseline down by half the
        // glyph height and centres each text on its y.
        float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        int count = getItemsCount();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = mAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            // A positive offset moves items down: with 40 px rows and an offset of 30, item
            // current-1 sits 10 px above centre.
            float y = centerY + i * mItemHeight + mOffset;
            // 离中间越远颜色越淡
            boolean centre = Math.abs(y - centerY) < mItemHeight / 2f;
            // Only an item within half a row of centre takes the current colour; in that example
            // it is current-1, not the current item.
            mTextPaint.setColor(getResources().getColor(centre ? R.color.wheel_text_current : R.color.wheel_text));
            canvas.drawText(text, 0, text.length(), centerX, y + textOffset, mTextPaint);
        }
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag; returning true is
                // what brings the later move events here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mScrolling) {
                    mScrolling = true;
                    for (OnWheelScrollListener listener : mScrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // 不越过第一项和最后一项
                float max = mCurrentItem * mItemHeight;
                float min = -(getItemsCount() - 1 - mCurrentItem) * mItemHeight;
                // Limits for item 2 of 5 with 40 px rows: a max of 80 brings item 0 to centre and
                // a min of -80 brings item 4.
                mOffset = Math.max(min, Math.min(mOffset, max));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds to the nearest row: an offset of 70 gives 1.75 → 2, so item 2 becomes 0;
                // an offset of -15 gives 0 and the wheel springs back.
                int moved = Math.round(mOffset / mItemHeight);
                mCurrentItem = Math.max(0, Math.min(mCurrentItem - moved, getItemsCount() - 1));
                mOffset = 0;
                invalidate();
                // A tap without movement re-centres silently, because only a drag that was
                // reported as started is reported as finished.
                if (mScrolling) {
                    mScrolling = false;
                    for (OnWheelScrollListener listener : mScrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
