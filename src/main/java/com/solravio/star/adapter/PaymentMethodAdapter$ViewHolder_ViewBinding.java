/*
 * Butter Knife binding for the payment-method row holder: the constructor looks up four views in
 * the inflated row by id, casts each to its field's type and stores it on the holder, and unbind
 * releases them. ButterKnife.bind in the holder's constructor creates this object, so these
 * lookups run once for each holder that is created.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class PaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodAdapter.ViewHolder target;

  @UiThread
  public PaymentMethodAdapter$ViewHolder_ViewBinding(PaymentMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name is what that error message reports.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.adapter_payment_method_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.adapter_payment_method_title, "field 'mTitle'", TextView.class);
    target.isChoose = Utils.findRequiredViewAsType(source, R.id.adapter_payment_method_choose, "field 'isChoose'", ImageView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_payment_method, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mTitle = null;
    target.isChoose = null;
    target.itemView = null;
  }
}
