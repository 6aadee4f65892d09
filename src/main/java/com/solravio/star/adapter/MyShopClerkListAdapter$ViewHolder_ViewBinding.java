/*
 * Wires each view field of a clerk-list row holder to its view in a row and releases those
 * references later. The constructor looks up each id in the source view, checks it against the
 * field's type, and uses the field name in the failure message. unbind first clears the stored
 * holder reference and then nulls each field, so a second unbind throws IllegalStateException
 * instead of running again.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyShopClerkListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, and that null is what marks the
   * bindings as cleared.
   */
  private MyShopClerkListAdapter.ViewHolder target;

  @UiThread
  public MyShopClerkListAdapter$ViewHolder_ViewBinding(MyShopClerkListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // class, so a row layout without any of these six ids fails at holder construction, not later
    // during binding.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.imageView_clerk_image, "field 'iv_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.textView_clerk_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.textView_clerk_phone, "field 'tv_phone'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.imageView_clerk_delete, "field 'iv_delete'", ImageView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1_clerk, "field 'switch1'", Switch.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2_clerk, "field 'switch2'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and nulled before the fields are cleared, so the check
    // above rejects every later call.
    MyShopClerkListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.iv_delete = null;
    target.switch1 = null;
    target.switch2 = null;
  }
}
