package com.solravio.star.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.solravio.star.R;

/**
 * The "get code" button: a tap starts a 60 second countdown shown in the text and disables the
 * view; when it ends (or on reset) the view shows its former text and can be tapped again.
 */
public class CountDownTextView extends TextView {

    /** Length of one countdown in seconds. */
    private static final int COUNT_SECONDS = 60;

    private int mRemaining;
    private boolean mCounting;
    private CharSequence mNormalText;
    // 不依赖控件是否已挂到窗口上(弹窗里的按钮关掉后也照常走完)
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // start already shows 60; the first tick shows 59, and the tick that reaches 0 puts
            // the former text back, so the view stays disabled for 60 s.
            mRemaining--;
            if (mRemaining <= 0) {
                finishCount();
            } else {
                showRemaining();
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 布局里没写文字时显示"获取验证码"
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.count_down_normal_text);
        }
    }

    /**
     * A tap starts the countdown before the click listener runs, so a listener that finds the
     * phone number wrong can call reset() at once.
     */
    @Override
    public boolean performClick() {
        start();
        return super.performClick();
    }

    /**
     * Starts the countdown; does nothing while one is running.
     */
    public void start() {
        // Without this guard, a second start would save the countdown text as mNormalText and
        // restore that at the end.
        if (mCounting) {
            return;
        }
        mCounting = true;
        // This is saved before the count replaces the text, so finishCount shows what was there
        // before the tap.
        mNormalText = getText();
        mRemaining = COUNT_SECONDS;
        setEnabled(false);
        showRemaining();
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * Stops a running countdown, puts back the text shown before it and enables the view.
     */
    public void reset() {
        // The pending tick is removed first so it cannot run after the reset. The view is enabled
        // even when no countdown was running.
        mHandler.removeCallbacks(mTick);
        if (mCounting) {
            finishCount();
        }
        setEnabled(true);
    }

    private void showRemaining() {
        setText(getResources().getString(R.string.count_down_text, mRemaining));
    }

    private void finishCount() {
        mCounting = false;
        setText(mNormalText);
        setEnabled(true);
    }
}
