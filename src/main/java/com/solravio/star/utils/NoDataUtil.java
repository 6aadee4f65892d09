package com.solravio.star.utils;

/*
 * Swaps a screen's list for a "暂无数据" view when a page comes back empty, and back again when
 * rows arrive; the empty view is added to the screen's content layout the first time it is needed.
 */

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.star.R;

public class NoDataUtil {

    private Context mContext;
    private View contentLayout;
    private View emptyView;

    public NoDataUtil(Context context, View contentLayout) {
        this.mContext = context;
        this.contentLayout = contentLayout;
    }

    /**
     * Hides the list and shows the empty view with the given texts and image; null texts keep the
     * default wording and -1 shows no image.
     */
    public void ListViewEmpty(View listView, String message, String hint, int imageRes) {
        View view = getEmptyView();
        // Null when the content layout is not a ViewGroup; then nothing changes.
        if (view == null) {
            return;
        }
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_no_data);
        TextView tvHint = (TextView) view.findViewById(R.id.tv_no_data_hint);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_no_data);
        // Empty text counts as null and shows the default wording.
        tvMessage.setText(TextUtils.isEmpty(message) ? mContext.getString(R.string.no_data_default) : message);
        if (TextUtils.isEmpty(hint)) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setText(hint);
            tvHint.setVisibility(View.VISIBLE);
        }
        // -1 marks no image; any other value must be a drawable id.
        if (imageRes == -1) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setImageResource(imageRes);
            ivImage.setVisibility(View.VISIBLE);
        }
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list again and hides the empty view.
     */
    public void ListViewNoEmpty(View listView) {
        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
        }
        // Before the first empty page there is no empty view, so only the list is shown.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private View getEmptyView() {
        if (emptyView == null && contentLayout instanceof ViewGroup) {
            // Inflated against the parent without attaching, to get that parent's layout params;
            // addView attaches it once and later calls reuse it.
            emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_data, (ViewGroup) contentLayout, false);
            ((ViewGroup) contentLayout).addView(emptyView);
        }
        return emptyView;
    }
}
