/*
 * Wires a MainActivity to its layout by looking up the three tab buttons, their radio group and
 * the content frame by id. unbind nulls those five fields, and only once. No click listeners are
 * attached here, so unbind has no views to detach.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * Binds the views that the annotations of MainActivity name.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the decor view covers the whole window. The activity's content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another type, so a layout change
    // fails at bind time.
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbPermute = Utils.findRequiredViewAsType(source, R.id.rb_permute, "field 'rbPermute'", RadioButton.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", AutoFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMy = null;
    target.rbHome = null;
    target.rbPermute = null;
    target.rgMain = null;
    target.content = null;
  }
}
