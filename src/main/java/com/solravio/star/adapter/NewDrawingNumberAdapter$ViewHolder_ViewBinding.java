/*
 * Assigns the avatar, name and date views of a NewDrawingNumberAdapter.ViewHolder from the row
 * view, and clears them on unbind. ButterKnife.bind in the holder's constructor creates it before
 * the adapter binds data.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class NewDrawingNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewDrawingNumberAdapter.ViewHolder target;

  /**
   * The lookups are required: a missing id or a view of another class throws, with the field name
   * in the message.
   */
  @UiThread
  public NewDrawingNumberAdapter$ViewHolder_ViewBinding(
      NewDrawingNumberAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
  }

  /**
   * Clears the target before the fields, so a second unbind throws IllegalStateException instead
   * of silently passing.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewDrawingNumberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.name = null;
    target.dateTime = null;
  }
}
