/*
 * Binds five title-bar and location views of a ShowBImagesAcitvity to their layout IDs when
 * constructed, and unbind nulls those same fields; each binding can be unbound only once.
 */
package com.solravio.star.permute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class ShowBImagesAcitvity_ViewBinding implements Unbinder {
  private ShowBImagesAcitvity target;

  @UiThread
  public ShowBImagesAcitvity_ViewBinding(ShowBImagesAcitvity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBImagesAcitvity_ViewBinding(ShowBImagesAcitvity target, View source) {
    this.target = target;

    target.tabTitleBarBack = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_back, "field 'tabTitleBarBack'", TextView.class);
    target.tabTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_right, "field 'tabTitleBarRight'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", TextView.class);
    target.currentLocation = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'currentLocation'", TextView.class);
    target.currentLocationRelative = Utils.findRequiredViewAsType(source, R.id.current_location_relative, "field 'currentLocationRelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBImagesAcitvity target = this.target;
    // A second unbind ends up here because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitleBarBack = null;
    target.tabTitleBarRight = null;
    target.editContent = null;
    target.currentLocation = null;
    target.currentLocationRelative = null;
  }
}
