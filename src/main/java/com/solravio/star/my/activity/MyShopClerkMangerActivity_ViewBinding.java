/*
 * Binds the clerk-list activity's title and list fields, and sends clicks on the back icon and the
 * add-clerk view to onViewClicked. Both listeners are DebouncingOnClickListener instances, which
 * drop a click that comes right after another. unbind nulls the fields, removes both listeners and
 * can run only once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class MyShopClerkMangerActivity_ViewBinding implements Unbinder {
    private MyShopClerkMangerActivity target;

    /**
     * The clicked views are kept so unbind can remove the listeners from exactly these views.
     */
    private View ivLeftView;
    private View addClerkView;

    @UiThread
    public MyShopClerkMangerActivity_ViewBinding(MyShopClerkMangerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyShopClerkMangerActivity_ViewBinding(final MyShopClerkMangerActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
        target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrc_clerk_list, "field 'xrv_list'", XRecyclerView.class);
        View view;
        // A required lookup throws when the id is absent, and the method name goes into the
        // message.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so onViewClicked chooses its action by the view's
                // id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_clerk, "method 'onViewClicked'");
        addClerkView = view;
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
        MyShopClerkMangerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.xrv_list = null;

        // Removing each listener drops the anonymous listener, which holds the target activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        addClerkView.setOnClickListener(null);
        addClerkView = null;
    }
}
