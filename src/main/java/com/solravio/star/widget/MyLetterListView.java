/*
 * Draws 26 letters in equal vertical slots, highlighting the slot held in mChoose, and takes every
 * touch itself. Down and move map the y to a slot, shade the background and report the letter only
 * when the slot changes; up or cancel clears the highlight.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solravio.star.R;

/**
 * The A-Z index beside the city list: draws the letters top to bottom in equal slots and, while
 * touched, reports the letter under the finger each time it changes.
 */
public class MyLetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private OnTouchingLetterChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted.
     */
    private int mChoose = -1;

    public MyLetterListView(Context context) {
        this(context, null);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(getResources().getDimension(R.dimen.letter_list_text_size));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(getResources().getColor(i == mChoose ? R.color.letter_list_chosen : R.color.letter_list_text));
            // Centres the text in its slot. The ascent is negative, so the baseline lies below the
            // slot centre by half the text height: slot centre 10, ascent -12 and descent 4 give
            // 14.
            float y = slot * i + slot / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // 触点所在的字母格
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A finger above or below the view gives an index outside 0..25, which is clamped to A or
        // Z. A height of 520 and a y of 130 give 6.5, truncated to 6, the letter G.
        index = Math.max(0, Math.min(index, LETTERS.length - 1));
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundResource(R.color.letter_list_touched);
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundResource(android.R.color.transparent);
                mChoose = -1;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
