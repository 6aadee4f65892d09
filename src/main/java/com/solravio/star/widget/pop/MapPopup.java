package com.solravio.star.widget.pop;

// Bottom popup on the shop details screen that offers the navigation apps (Gaode, Tencent, Baidu);
// its rows report to the listener the caller passes in.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solravio.star.R;

/**
 * 选择地图导航
 */
public class MapPopup extends PopupWindow {
    private Context mContext;
    private View mContentView;

    public MapPopup(Context context, View.OnClickListener listener) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout params are ignored; the popup's own
        // width and height set the size.
        mContentView = mInflater.inflate(R.layout.pop_map_choose, null);

        // The caller tells the rows apart by their ids, including the cancel row.
        mContentView.findViewById(R.id.textView_gaode_map).setOnClickListener(listener);
        mContentView.findViewById(R.id.textView_tenxun_map).setOnClickListener(listener);
        mContentView.findViewById(R.id.textView_baidu_map).setOnClickListener(listener);
        mContentView.findViewById(R.id.textView_cancle).setOnClickListener(listener);

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.MyPopupWindow);
        // A background is needed for outside touches and the back key to dismiss the popup on
        // older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));
        // Focusable so the back key closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
    }
}
