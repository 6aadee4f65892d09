/*
 * Connects LocationFragment's annotated fields and its onClick handler to views found under a
 * given root view. The constructor looks up each id, assigns the fragment fields and attaches a
 * debouncing listener to iv_right that forwards to onClick. unbind clears those fields and that
 * listener, and it can succeed only once.
 */
package com.solravio.star.location.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class LocationFragment_ViewBinding implements Unbinder {
    private LocationFragment target;

    private View ivRightView;

    /**
     * The fragment must supply source, the root of its own layout, because only this constructor
     * exists and a fragment has no window to search.
     */
    @UiThread
    public LocationFragment_ViewBinding(final LocationFragment target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        // iv_right is both a field and a click target, so its view is kept in ivRightView for
        // removing the listener in unbind.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.textView_save_money, "field 'tv_save'", TextView.class);
        // A missing id, or a view of another type, makes this lookup throw an error naming the
        // field from the quoted text.
        target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.pmr_location, "field 'mOrderRecyclerView'", PullLoadMoreRecyclerView.class);
        target.iv_no_date = Utils.findRequiredViewAsType(source, R.id.imageView_no_date, "field 'iv_no_date'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationFragment target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivRight = null;
        target.tv_save = null;
        target.mOrderRecyclerView = null;
        target.iv_no_date = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
