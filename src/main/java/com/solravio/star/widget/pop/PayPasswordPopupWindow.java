package com.solravio.star.widget.pop;

// Bottom popup that collects the six-digit pay password in a PayPsdInputView and hands it to
// OnPayPasswordInputFinished as soon as the sixth digit is in.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.solravio.star.R;
import com.solravio.star.widget.PayPsdInputView;

/**
 * 输入支付密码
 */
public class PayPasswordPopupWindow extends PopupWindow {
    private Context mContext;
    private View mContentView;
    private PayPsdInputView mPasswordInput;
    /**
     * May be null; a finished password is then dropped.
     */
    private OnPayPasswordInputFinished onPayPasswordInputFinished;

    public interface OnPayPasswordInputFinished {
        void payPasswordInputFinished(String password);
    }

    /**
     * Callers set the listener again each time they show the popup; the latest one gets the next
     * password.
     */
    public void setOnPayPasswordInputFinished(OnPayPasswordInputFinished onPayPasswordInputFinished) {
        this.onPayPasswordInputFinished = onPayPasswordInputFinished;
    }

    public PayPasswordPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_pay_password, null);
        mPasswordInput = (PayPsdInputView) mContentView.findViewById(R.id.pop_pay_password_input);

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.MyPopupWindow);
        setBackgroundDrawable(new ColorDrawable(0));
        // Focusable so the soft keyboard can type into the password field; the popup moves up
        // above the keyboard.
        setFocusable(true);
        // Outside touches don't close it; only the close button or the back key do.
        setOutsideTouchable(false);
        setTouchable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        initListener();
    }

    private void initListener() {
        mContentView.findViewById(R.id.pop_pay_password_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing does not clear the field; call clearPassword before showing again if old
                // digits must go.
                dismiss();
            }
        });
        // The field reports once the sixth digit is typed; the caller clears the field or closes
        // the popup when it has used the password.
        mPasswordInput.setOnInputFinishListener(new PayPsdInputView.OnInputFinishListener() {
            @Override
            public void onInputFinished(String password) {
                // With no listener the password is dropped and the field keeps its six digits.
                if (onPayPasswordInputFinished != null) {
                    onPayPasswordInputFinished.payPasswordInputFinished(password);
                }
            }
        });
    }

    /**
     * Empties the password field, ready for the next try.
     */
    public void clearPassword() {
        if (mPasswordInput != null) {
            // Only clears; the popup stays up for the next entry.
            mPasswordInput.setText("");
        }
    }
}
