/*
 * Limits an EditText to six numeric characters and replaces its drawing with six bordered cells
 * plus one filled dot per character typed. Each text change redraws the view, and a change that
 * inserts text and brings it to six characters hands the whole text to the listener.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.solravio.star.R;

/**
 * The six-digit pay-password field: an EditText taking digits only, drawn as six boxes with a dot
 * for each digit typed; when the sixth digit is typed it hands the six digits to its listener.
 */
public class PayPsdInputView extends EditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnInputFinishListener mListener;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input longer than six characters is cut to six, so the text length never exceeds the
        // number of cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mBorderPaint.setColor(getResources().getColor(R.color.pay_psd_border));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(getResources().getColor(R.color.pay_psd_dot));
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // The superclass constructor already calls this, before the fields above exist.
        if (text != null && text.length() == PASSWORD_LENGTH && lengthAfter > 0 && mListener != null) {
            mListener.onInputFinished(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画文字本身,只画六个格子和已输入位数的圆点
        float stroke = mBorderPaint.getStrokeWidth();
        // The stroke is split between the two outer edges so the borders stay inside the view:
        // width 606 and stroke 3 give cells 100.5 wide.
        float cell = (getWidth() - stroke) / PASSWORD_LENGTH;
        float height = getHeight() - stroke;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Neighbouring cells share an edge, so each inner border is drawn twice on the same
            // line.
            mRect.set(stroke / 2 + cell * i, stroke / 2, stroke / 2 + cell * (i + 1), stroke / 2 + height);
            canvas.drawRect(mRect, mBorderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        // The dot radius is one eighth of the cell's smaller side: cells 100.5 by 80 give a radius
        // of 10.
        float radius = Math.min(cell, height) / 8f;
        for (int i = 0; i < length; i++) {
            // Each dot sits at its cell centre, and the cells fill from the left in typing order.
            canvas.drawCircle(stroke / 2 + cell * i + cell / 2, stroke / 2 + height / 2, radius, mDotPaint);
        }
    }

    /**
     * Receives the six digits once all are typed.
     */
    public interface OnInputFinishListener {
        void onInputFinished(String password);
    }
}
