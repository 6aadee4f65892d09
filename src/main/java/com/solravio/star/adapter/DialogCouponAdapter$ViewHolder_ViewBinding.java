/*
 * Wires a DialogCouponAdapter.ViewHolder's two TextView fields to views found by id in a row
 * layout, and later releases them. The constructor fills the fields, and unbind nulls them and can
 * run only once.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class DialogCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogCouponAdapter.ViewHolder target;

  @UiThread
  public DialogCouponAdapter$ViewHolder_ViewBinding(DialogCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not a TextView.
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.adapter_dialog_coupon_title, "field 'couponTitle'", TextView.class);
    target.couponMessage = Utils.findRequiredViewAsType(source, R.id.adapter_dialog_coupon_message, "field 'couponMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCouponAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponTitle = null;
    target.couponMessage = null;
  }
}
