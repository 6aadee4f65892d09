/*
 * Wires five text views of a coupon row into a UserCoupoinSendNowAdapter.ViewHolder, then releases
 * them on unbind. The constructor writes each found view into its matching field. unbind takes the
 * holder, nulls the reference so that a repeat call is refused, and sets the five fields to null.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds a row of item_user_coupon_send_now; every lookup is required, so a removed or retyped id
 * fails the bind at once instead of leaving a null field.
 */
public class UserCoupoinSendNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards.
   */
  private UserCoupoinSendNowAdapter.ViewHolder target;

  @UiThread
  public UserCoupoinSendNowAdapter$ViewHolder_ViewBinding(UserCoupoinSendNowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text only labels the failure message when an id is missing or has another
    // view type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.textView_shop_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.textView_coupon_number, "field 'tv_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_coupon_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.textView_shop_time, "field 'tv_time'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.textView_coupon_send, "field 'tv_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCoupoinSendNowAdapter.ViewHolder target = this.target;
    // Refuses a second unbind, since the holder was already released and its fields were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referring to the row's views after release.
    target.tv_name = null;
    target.tv_number = null;
    target.tv_price = null;
    target.tv_time = null;
    target.tv_send = null;
  }
}
