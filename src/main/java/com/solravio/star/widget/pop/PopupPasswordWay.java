/*
 * One click listener from the caller serves all three rows, and the caller tells them apart by
 * view id. The popup itself never calls dismiss, so closing after a choice or after cancel is left
 * to that listener.
 */
package com.solravio.star.widget.pop;

// Bottom popup for changing the pay password: by SMS code or by the old password; the rows report
// to the listener the caller passes in.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solravio.star.R;

/**
 * 修改支付密码方式
 */
public class PopupPasswordWay extends PopupWindow {
    private Context mContext;
    private View mContentView;

    public PopupPasswordWay(Context context, View.OnClickListener listener) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_password_way, null);

        mContentView.findViewById(R.id.textView_phone_pas).setOnClickListener(listener);
        mContentView.findViewById(R.id.textView_old_pas).setOnClickListener(listener);
        mContentView.findViewById(R.id.pay_cancle).setOnClickListener(listener);

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.MyPopupWindow);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        // Apart from the listener, a touch outside the popup, which the transparent background
        // drawable above enables, is its own way to close.
        setOutsideTouchable(true);
        setTouchable(true);
    }
}
