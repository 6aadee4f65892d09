/*
 * Binds the three text fields of a CustomFindAdapter.ViewHolder, which show name, time and price,
 * to views in the inflated row by id. Unbind later nulls them once and then refuses further calls.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class CustomFindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomFindAdapter.ViewHolder target;

  @UiThread
  public CustomFindAdapter$ViewHolder_ViewBinding(CustomFindAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails immediately if the payment row layout lacks this id or it is not a
    // TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.textView_payment_name_three, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.textView_payment_time_three, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_payment_price_three, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFindAdapter.ViewHolder target = this.target;
    // Clearing the holder reference marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_price = null;
  }
}
