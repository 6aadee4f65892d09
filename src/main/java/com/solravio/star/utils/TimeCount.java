package com.solravio.star.utils;

/*
 * The resend countdown of an SMS code on a TextView: disabled and counting while it runs, back to
 * "重新发送" when it ends or is cancelled.
 */

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

    private TextView textView;
    private Context mContext;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView, Context context) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.mContext = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on every tick, so the view cannot start a second code request while counting.
        textView.setClickable(false);
        textView.setEnabled(false);
        // Whole seconds rounded down: 59,999 ms left shows 59.
        textView.setText((millisUntilFinished / 1000) + "秒后重新发送");
    }

    @Override
    public void onFinish() {
        // The timer has already stopped here, so only the view needs resetting.
        cancelTime();
    }

    /**
     * Puts the view back to its resend state; the caller stops the timer itself with cancel().
     */
    public void cancelTime() {
        // Called on its own, this leaves the timer running, and the next tick disables the view
        // again.
        textView.setText("重新发送");
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
