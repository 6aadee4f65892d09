/*
 * Connects MyShopYearFragment's annotated fields to the views of an inflated layout and sends
 * calendar-icon taps to onViewClicked. All lookups happen in the constructor and unbind undoes
 * them, so the fragment may only touch these fields between the two calls.
 */
package com.solravio.star.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.MyRecyclerView;

public class MyShopYearFragment_ViewBinding implements Unbinder {
    private MyShopYearFragment target;
    /**
     * Held so unbind can remove the click listener from the same view it was set on.
     */
    private View view2131231255;

    @UiThread
    public MyShopYearFragment_ViewBinding(final MyShopYearFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view is of another type, and the
        // quoted field name appears in that error message.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.textView_day_time, "field 'tv_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageView_day_calendar, "field 'iv_calendar' and method 'onViewClicked'");
        target.iv_calendar = Utils.castView(view, R.id.imageView_day_calendar, "field 'iv_calendar'", ImageView.class);
        view2131231255 = view;
        // The debouncing listener ignores further taps until the current one has been dispatched,
        // so a fast double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_total_price, "field 'tv_price'", TextView.class);
        target.tv_guke = Utils.findRequiredViewAsType(source, R.id.textView_guke_number, "field 'tv_guke'", TextView.class);
        target.tv_get = Utils.findRequiredViewAsType(source, R.id.textView_get_money, "field 'tv_get'", TextView.class);
        target.tv_danbi = Utils.findRequiredViewAsType(source, R.id.textView_danbi_yuejia, "field 'tv_danbi'", TextView.class);
        target.tv_max_time = Utils.findRequiredViewAsType(source, R.id.textView_max_time, "field 'tv_max_time'", TextView.class);
        target.tv_lessen = Utils.findRequiredViewAsType(source, R.id.textView_lessen_price, "field 'tv_lessen'", TextView.class);
        target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.textView_tishi_wenzi, "field 'tv_tishi'", TextView.class);
        target.tv_yesterday = Utils.findRequiredViewAsType(source, R.id.textView_yesterday, "field 'tv_yesterday'", TextView.class);
        target.hcv_yesterday = Utils.findRequiredViewAsType(source, R.id.yesterday, "field 'hcv_yesterday'", TextView.class);
        target.tv_toady = Utils.findRequiredViewAsType(source, R.id.textView_today, "field 'tv_toady'", TextView.class);
        target.hcv_toady = Utils.findRequiredViewAsType(source, R.id.toady, "field 'hcv_toady'", TextView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", MyRecyclerView.class);
        // The last three lookups bind the message, previous-month and current-month labels that
        // the fragment rewrites whenever a date is picked.
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.textView_message, "field 'tv_message'", TextView.class);
        target.tv_last = Utils.findRequiredViewAsType(source, R.id.textView_last_month, "field 'tv_last'", TextView.class);
        target.tv_now = Utils.findRequiredViewAsType(source, R.id.textView_now_month, "field 'tv_now'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShopYearFragment target = this.target;
        // A second unbind throws; clearing target first is what makes that check work on later
        // calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released once the fragment's layout is destroyed.
        target.tv_time = null;
        target.iv_calendar = null;
        target.tv_price = null;
        target.tv_guke = null;
        target.tv_get = null;
        target.tv_danbi = null;
        target.tv_max_time = null;
        target.tv_lessen = null;
        target.tv_tishi = null;
        target.tv_yesterday = null;
        target.hcv_yesterday = null;
        target.tv_toady = null;
        target.hcv_toady = null;
        target.rv_list = null;
        target.tv_message = null;
        target.tv_last = null;
        target.tv_now = null;

        // Clearing the listener drops the anonymous listener's hold on the fragment.
        view2131231255.setOnClickListener(null);
        view2131231255 = null;
    }
}
