/*
 * Binds the views of a payment method row to the holder's fields and releases them on unbind. Four
 * of the five lookups fill image and text fields, and the fifth fills the holder's own
 * RelativeLayout field. Each lookup is by id under the source view with a cast to the field's
 * type. The unbind step needs a completed bind and may run once.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class SelectPaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPaymentMethodAdapter.ViewHolder target;

  @UiThread
  public SelectPaymentMethodAdapter$ViewHolder_ViewBinding(
      SelectPaymentMethodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'paymentMethod'", ImageView.class);
    target.choosePayment = Utils.findRequiredViewAsType(source, R.id.choose_payment, "field 'choosePayment'", ImageView.class);
    target.paymentMethodTitle = Utils.findRequiredViewAsType(source, R.id.payment_method_title, "field 'paymentMethodTitle'", TextView.class);
    target.paymentMethodName = Utils.findRequiredViewAsType(source, R.id.payment_method_name, "field 'paymentMethodName'", TextView.class);
    // The holder declares its own itemView field, which hides the ViewHolder base field of the
    // same name; this assignment fills the declared RelativeLayout found by adapter_item_view.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_item_view, "field 'itemView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the reference cleared, a repeated unbind hits the null check and throws.
    this.target = null;

    target.paymentMethod = null;
    target.choosePayment = null;
    target.paymentMethodTitle = null;
    target.paymentMethodName = null;
    target.itemView = null;
  }
}
