/*
 * Looks up HomeActivity's content frame, its radio group, four radio buttons and the scan icon by
 * id, and stores them in the activity; unbind sets those seven fields back to null. No listeners
 * are attached in this class. Binding needs the activity's layout to be set already, and unbind
 * may run only once.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.zhy.autolayout.AutoFrameLayout;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // The decor view is used as the root, so the ids are searched across the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws, with the quoted field name in the message;
        // content is bound as an AutoFrameLayout, so the layout must declare that type.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoFrameLayout.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        target.rbLocation = Utils.findRequiredViewAsType(source, R.id.rb_location, "field 'rbLocation'", RadioButton.class);
        target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
        target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
        target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.rbHome = null;
        target.rbLocation = null;
        target.rbMessage = null;
        target.rbMy = null;
        target.rgMain = null;
        target.ivScan = null;
    }
}
