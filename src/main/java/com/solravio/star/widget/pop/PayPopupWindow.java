/*
 * The constructor inflates the layout and sets up a full-width window with the shared popup
 * animation. It then wires the three rows, so the listener set later through setOnSubmitClick is
 * read only when a row is tapped. The WeChat and balance rows pass true and false, and neither of
 * them closes the window.
 */
package com.solravio.star.widget.pop;

// Bottom popup for choosing how to pay for a super-partner order: WeChat or balance; the choice
// goes to OnSubmitClick, and the caller closes the popup.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solravio.star.R;

/**
 * 选择支付方式
 */
public class PayPopupWindow extends PopupWindow {
    private Context mContext;
    private View mContentView;
    private OnSubmitClick onSubmitClick;

    public interface OnSubmitClick {
        /**
         * @param isWx true for WeChat pay, false for balance
         */
        void onSubmitClick(boolean isWx);
    }

    public void setOnSubmitClick(OnSubmitClick onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
    }

    public PayPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_pay_way, null);

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.MyPopupWindow);
        // A background drawable, even a transparent one, is what lets the outside touches allowed
        // below close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        initListener();
    }

    private void initListener() {
        mContentView.findViewById(R.id.pop_pay_way_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (onSubmitClick != null) {
                    onSubmitClick.onSubmitClick(true);
                }
            }
        });
        mContentView.findViewById(R.id.pop_pay_way_balance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubmitClick != null) {
                    onSubmitClick.onSubmitClick(false);
                }
            }
        });
        // Cancel only dismisses; onSubmitClick is not called.
        mContentView.findViewById(R.id.pop_pay_way_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
