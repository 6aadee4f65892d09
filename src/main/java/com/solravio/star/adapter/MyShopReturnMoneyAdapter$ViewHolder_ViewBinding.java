/*
 * Wires a payout row holder's three text fields to their views and releases them later, failing at
 * construction if any id is missing or has the wrong type; a second unbind throws
 * IllegalStateException.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyShopReturnMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyShopReturnMoneyAdapter.ViewHolder target;

  @UiThread
  public MyShopReturnMoneyAdapter$ViewHolder_ViewBinding(MyShopReturnMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tv_time is bound to the id textView_payment_name_three and tv_day to
    // textView_payment_time_three, so field names and ids do not line up one to one.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.textView_payment_name_three, "field 'tv_time'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.textView_payment_time_three, "field 'tv_day'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_payment_price_three, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is nulled before the fields, so the null check guards repeat calls.
    MyShopReturnMoneyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_day = null;
    target.tv_price = null;
  }
}
