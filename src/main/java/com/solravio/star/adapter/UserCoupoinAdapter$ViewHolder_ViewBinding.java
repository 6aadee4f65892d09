/*
 * Binds the seven text views of one coupon-holding row into UserCoupoinAdapter.ViewHolder by id,
 * and unbind releases them. The constructor runs when the holder calls ButterKnife.bind on a
 * freshly inflated row. unbind first clears target, so a second call throws, and then nulls each
 * view field.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class UserCoupoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserCoupoinAdapter.ViewHolder target;

  @UiThread
  public UserCoupoinAdapter$ViewHolder_ViewBinding(UserCoupoinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, fails the lookup with an exception naming
    // the quoted field. The adapter uses tv_go and tv_send as click targets, so those two ids must
    // exist in the row layout.
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.textView_user_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.textView_coupon_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.textView_shop_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.textView_shop_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_coupon_price, "field 'tv_price'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.textView_user_go, "field 'tv_go'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.textView_coupon_send, "field 'tv_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCoupoinAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coupon = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_go = null;
    target.tv_send = null;
  }
}
