/*
 * Connects PermuteEditPostActivity's view fields to their layout views and clears them again.
 * Either constructor looks up each required view by id in a root view (the window's decor view by
 * default) and assigns it to the matching field, and unbind sets those fields back to null. One
 * binding serves one target, and target is nulled on the first unbind so a second call throws.
 */
package com.solravio.star.permute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class PermuteEditPostActivity_ViewBinding implements Unbinder {
  private PermuteEditPostActivity target;

  @UiThread
  public PermuteEditPostActivity_ViewBinding(PermuteEditPostActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermuteEditPostActivity_ViewBinding(PermuteEditPostActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view has another type, naming
    // the field in the message.
    target.tabTitleBarBack = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_back, "field 'tabTitleBarBack'", TextView.class);
    target.tabTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_right, "field 'tabTitleBarRight'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.currentLocation = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'currentLocation'", TextView.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    target.currentLocationRelative = Utils.findRequiredViewAsType(source, R.id.current_location_relative, "field 'currentLocationRelative'", RelativeLayout.class);
    target.relativeImage = Utils.findRequiredViewAsType(source, R.id.relative_image, "field 'relativeImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermuteEditPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitleBarBack = null;
    target.tabTitleBarRight = null;
    target.editContent = null;
    target.recyclerView = null;
    target.currentLocation = null;
    target.imageVideo = null;
    target.currentLocationRelative = null;
    target.relativeImage = null;
  }
}
