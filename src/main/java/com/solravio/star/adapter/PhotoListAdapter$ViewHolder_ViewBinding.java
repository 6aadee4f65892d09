/*
 * Butter Knife binding for the photo grid holder: the constructor stores the image view and the
 * root layout found by id, and unbind nulls both; unbinding a second time throws
 * IllegalStateException.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class PhotoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoListAdapter.ViewHolder target;

  @UiThread
  public PhotoListAdapter$ViewHolder_ViewBinding(PhotoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.adapter_photo_list_image, "field 'mImage'", ImageView.class);
    // Both lookups are required, so either inflated layout without one of these ids makes holder
    // creation fail.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_photo_list, "field 'itemView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.itemView = null;
  }
}
