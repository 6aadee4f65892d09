/*
 * Binds the four views of a MembersAreaAdapter row holder to its fields by resource id, and nulls
 * them again in unbind.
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

public class MembersAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MembersAreaAdapter.ViewHolder target;

  @UiThread
  public MembersAreaAdapter$ViewHolder_ViewBinding(MembersAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class; the
    // quoted text names the field in that error.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.productExchange = Utils.findRequiredViewAsType(source, R.id.product_exchange, "field 'productExchange'", TextView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so calling unbind a second time throws instead of
    // clearing twice.
    MembersAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.productExchange = null;
    target.productTitle = null;
    target.productPrice = null;
  }
}
