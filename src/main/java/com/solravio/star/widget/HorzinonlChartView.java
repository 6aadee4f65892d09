package com.solravio.star.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solravio.star.R;

/**
 * One horizontal bar of the shop statistics: its length grows with the number set, reaching the
 * full width at FULL_SCALE and staying there above it; zero draws no bar.
 */
public class HorzinonlChartView extends View {

    /** The number that fills the whole width. */
    private static final float FULL_SCALE = 1000f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mNumber;

    public HorzinonlChartView(Context context) {
        this(context, null);
    }

    public HorzinonlChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(getResources().getColor(R.color.chart_bar));
    }

    public void setNumber(float number) {
        this.mNumber = number;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Negative numbers, like zero, draw no bar.
        if (mNumber <= 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // 250 gives a quarter of the width and 1500 the full width.
        float ratio = Math.min(mNumber / FULL_SCALE, 1f);
        // 非零的数至少画出一个高度宽的短条,看得见
        float barHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // With width 400, height 20 and number 10, the computed 4 px is raised to 20, a round dot.
        // The minimum is capped at the width for narrow views.
        float length = Math.max(width * ratio, Math.min(barHeight, width));
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + length, getPaddingTop() + barHeight);
        // A radius of half the height gives round ends.
        float radius = barHeight / 2f;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
