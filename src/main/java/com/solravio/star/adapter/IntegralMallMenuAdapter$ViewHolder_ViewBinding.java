/*
 * Binds the icon and title views of a mall menu cell holder by resource id and releases them on
 * unbind, which may run only once after construction.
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

public class IntegralMallMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralMallMenuAdapter.ViewHolder target;

  @UiThread
  public IntegralMallMenuAdapter$ViewHolder_ViewBinding(IntegralMallMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw with the field
    // named in the message.
    target.menuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'menuImg'", ImageView.class);
    target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallMenuAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuImg = null;
    target.menuTitle = null;
  }
}
