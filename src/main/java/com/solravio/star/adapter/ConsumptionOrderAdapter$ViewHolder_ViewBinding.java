/*
 * Binds the seven view fields of a ConsumptionOrderAdapter.ViewHolder to children of an inflated
 * row by resource id, and releases them again. The constructor looks up the logo image, the action
 * label, shop name, date and three price labels, and remembers the holder. Unbind nulls those same
 * fields and forgets the holder, so it can be called only once.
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

public class ConsumptionOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsumptionOrderAdapter.ViewHolder target;

  @UiThread
  public ConsumptionOrderAdapter$ViewHolder_ViewBinding(ConsumptionOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class raises an error naming the field, so layout and
    // holder must stay in step.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.functionType = Utils.findRequiredViewAsType(source, R.id.function_type, "field 'functionType'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.evaluationDate = Utils.findRequiredViewAsType(source, R.id.evaluation_date, "field 'evaluationDate'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    target.savePrice = Utils.findRequiredViewAsType(source, R.id.save_price, "field 'savePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionOrderAdapter.ViewHolder target = this.target;
    // The stored holder doubles as the bound flag, so repeated unbind calls are rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.functionType = null;
    target.shopName = null;
    target.evaluationDate = null;
    target.orderPrice = null;
    target.payPrice = null;
    target.savePrice = null;
  }
}
