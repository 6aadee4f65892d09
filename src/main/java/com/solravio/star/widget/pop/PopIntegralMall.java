package com.solravio.star.widget.pop;

// Drop-down of the integral mall's filter menu; the caller finds its menu_recycler_view through
// getContentView() and gives it the list's adapter.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solravio.star.R;

/**
 * 积分商城筛选
 */
public class PopIntegralMall extends PopupWindow {
    private Context mContext;
    private View mContentView;

    public PopIntegralMall(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_integral_mall, null);

        setContentView(mContentView);
        // Sized by its content in both directions, so the menu layout's own width decides how wide
        // it is.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // No animation style is set, so it uses the platform default, unlike the bottom popups.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
    }
}
