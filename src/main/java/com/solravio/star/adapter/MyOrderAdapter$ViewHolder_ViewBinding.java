/*
 * Connects a MyOrderAdapter.ViewHolder to the views of one inflated order row, and later releases
 * those references. The constructor looks up fifteen TextViews in the row by resource id and
 * stores each in the matching holder field. unbind() reverses this by nulling the same fields. The
 * holder's constructor triggers this binding through ButterKnife.bind, so every holder field is
 * filled before the adapter first binds data to it.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and cleared; it is set to null once unbind() has run, which
   * marks the binding as spent.
   */
  private MyOrderAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not a TextView, so a layout
   * change fails here rather than later in onBindViewHolder. The quoted field name is used in that
   * error message.
   */
  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.orderAdvance = Utils.findRequiredViewAsType(source, R.id.order_advance, "field 'orderAdvance'", TextView.class);
    target.unitPriceTitle = Utils.findRequiredViewAsType(source, R.id.order_unit_price_title, "field 'unitPriceTitle'", TextView.class);
    target.unitPrice = Utils.findRequiredViewAsType(source, R.id.order_unit_price, "field 'unitPrice'", TextView.class);
    target.totalQuantityTitle = Utils.findRequiredViewAsType(source, R.id.order_total_quantity_title, "field 'totalQuantityTitle'", TextView.class);
    target.totalQuantity = Utils.findRequiredViewAsType(source, R.id.order_total_quantity, "field 'totalQuantity'", TextView.class);
    target.haveBuyTitle = Utils.findRequiredViewAsType(source, R.id.order_have_buy_title, "field 'haveBuyTitle'", TextView.class);
    target.haveBuyCount = Utils.findRequiredViewAsType(source, R.id.order_have_buy_count, "field 'haveBuyCount'", TextView.class);
    target.orderRepeal = Utils.findRequiredViewAsType(source, R.id.order_repeal, "field 'orderRepeal'", TextView.class);
    target.totalConsumptionTitle = Utils.findRequiredViewAsType(source, R.id.order_total_consumption_title, "field 'totalConsumptionTitle'", TextView.class);
    target.totalConsumption = Utils.findRequiredViewAsType(source, R.id.order_total_consumption, "field 'totalConsumption'", TextView.class);
    target.releaseTimeTitle = Utils.findRequiredViewAsType(source, R.id.order_release_time_title, "field 'releaseTimeTitle'", TextView.class);
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.order_release_time, "field 'releaseTime'", TextView.class);
    target.haveEarningsTitle = Utils.findRequiredViewAsType(source, R.id.have_earnings_title, "field 'haveEarningsTitle'", TextView.class);
    target.haveEarnings = Utils.findRequiredViewAsType(source, R.id.have_earnings, "field 'haveEarnings'", TextView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException instead of clearing
   * silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call sees the spent
    // state.
    this.target = null;

    target.orderTitle = null;
    target.orderAdvance = null;
    target.unitPriceTitle = null;
    target.unitPrice = null;
    target.totalQuantityTitle = null;
    target.totalQuantity = null;
    target.haveBuyTitle = null;
    target.haveBuyCount = null;
    target.orderRepeal = null;
    target.totalConsumptionTitle = null;
    target.totalConsumption = null;
    target.releaseTimeTitle = null;
    target.releaseTime = null;
    target.haveEarningsTitle = null;
    target.haveEarnings = null;
  }
}
