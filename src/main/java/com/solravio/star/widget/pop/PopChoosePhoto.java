package com.solravio.star.widget.pop;

// Popup for changing the avatar: take a photo, pick one from the album, or cancel; the buttons
// report to the listener the caller passes in.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solravio.star.R;

/**
 * 选择头像来源
 */
public class PopChoosePhoto extends PopupWindow {
    private Context mContext;
    private View mContentView;

    /**
     * @param width the popup's width in pixels; 0 makes it as wide as the screen
     */
    public PopChoosePhoto(Context context, View.OnClickListener listener, int width) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_choose_photo, null);

        // One listener serves all three buttons and tells them apart by view id; no button
        // dismisses the popup, so the listener must.
        mContentView.findViewById(R.id.takephoto).setOnClickListener(listener);
        mContentView.findViewById(R.id.choosephoto).setOnClickListener(listener);
        mContentView.findViewById(R.id.cancle).setOnClickListener(listener);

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
