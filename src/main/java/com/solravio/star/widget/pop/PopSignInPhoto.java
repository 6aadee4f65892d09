package com.solravio.star.widget.pop;

// Picture shown after a successful daily sign-in; tapping the picture or its close button reports
// to the listener the caller passes in.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solravio.star.R;

/**
 * 签到成功
 */
public class PopSignInPhoto extends PopupWindow {
    private Context mContext;
    private View mContentView;

    /**
     * @param width the popup's width in pixels; 0 makes it as wide as the screen
     */
    public PopSignInPhoto(Context context, View.OnClickListener listener, int width) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_sign_in_photo, null);

        // Picture and close button share the listener, which tells them apart by id and must
        // dismiss the popup itself.
        mContentView.findViewById(R.id.linearLayout_sign_in_bg).setOnClickListener(listener);
        mContentView.findViewById(R.id.imageView_sign_in_back).setOnClickListener(listener);

        setContentView(mContentView);
        // Negative widths also fall back to full width.
        setWidth(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.MyPopupWindow);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
    }
}
