/*
 * Fills GuideActivity's three view fields from its layout and sets them back to null on unbind; a
 * second unbind throws.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // The decor view is used as the root, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the requested type, and the
        // message names the field.
        target.vPager = Utils.findRequiredViewAsType(source, R.id.guide_ViewPager, "field 'vPager'", ViewPager.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.dot_Layout, "field 'layout'", LinearLayout.class);
        target.tv_open = Utils.findRequiredViewAsType(source, R.id.textView_open, "field 'tv_open'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so any later unbind call fails the check above.
        this.target = null;

        target.vPager = null;
        target.layout = null;
        target.tv_open = null;
    }
}
