/*
 * Binds the title and total-count fields of the clerk overview activity, and connects four
 * clickable views to onViewClicked through debouncing listeners. Each listener passes on the
 * clicked view, so onViewClicked picks the action by view id. The four views are kept so unbind
 * can detach each listener. unbind then nulls everything and throws if it is called a second time.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyShopClerkTongActivity_ViewBinding implements Unbinder {
    private MyShopClerkTongActivity target;

    /**
     * One reference per clicked view; each one is needed in unbind to remove that view's listener.
     */
    private View ivLeftView;
    private View lianxiKefuView;
    private View dianyuanGuanliView;
    private View liJiAddView;

    @UiThread
    public MyShopClerkTongActivity_ViewBinding(MyShopClerkTongActivity target) {
        // Uses the decor view as the root, so the content view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyShopClerkTongActivity_ViewBinding(final MyShopClerkTongActivity target, View source) {
        this.target = target;

        // A layout that lacks either text view makes these lookups throw at bind time, naming the
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.textView_total_people, "field 'tv_total'", TextView.class);
        View view;
        // The binding order does not matter, because each view gets its own listener that forwards
        // to the same handler.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_lianxikefu, "method 'onViewClicked'");
        lianxiKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearLinear_dianyuanguanli, "method 'onViewClicked'");
        dianyuanGuanliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_liji_add, "method 'onViewClicked'");
        liJiAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShopClerkTongActivity target = this.target;
        // Guards against a second unbind, since the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_total = null;

        // Listeners are removed before the references are dropped; after that, none of the four
        // views calls back into the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        lianxiKefuView.setOnClickListener(null);
        lianxiKefuView = null;
        dianyuanGuanliView.setOnClickListener(null);
        dianyuanGuanliView = null;
        liJiAddView.setOnClickListener(null);
        liJiAddView = null;
    }
}
