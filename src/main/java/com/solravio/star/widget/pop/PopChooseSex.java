package com.solravio.star.widget.pop;

// Popup for choosing the user's sex (male or female); the two rows report to the listener the
// caller passes in, and touching outside closes it.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solravio.star.R;

/**
 * 选择性别
 */
public class PopChooseSex extends PopupWindow {
    private Context mContext;
    private View mContentView;

    /**
     * @param width the popup's width in pixels; 0 makes it as wide as the screen
     */
    public PopChooseSex(Context context, View.OnClickListener listener, int width) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_choose_sex, null);

        // Both rows share the listener, which tells them apart by id and must dismiss the popup
        // itself; there is no cancel row.
        mContentView.findViewById(R.id.nan).setOnClickListener(listener);
        mContentView.findViewById(R.id.nv).setOnClickListener(listener);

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
