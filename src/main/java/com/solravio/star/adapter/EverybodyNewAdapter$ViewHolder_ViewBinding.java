/*
 * Connects each view of an EverybodyNewAdapter row to its ViewHolder field, and later releases
 * those references. The constructor is reached through ButterKnife.bind in ViewHolder. It looks up
 * five views by id in the row layout and stores them on the holder. unbind then nulls the same
 * five fields, so the holder no longer points at the views.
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

public class EverybodyNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the binding as cleared.
   */
  private EverybodyNewAdapter.ViewHolder target;

  @UiThread
  public EverybodyNewAdapter$ViewHolder_ViewBinding(EverybodyNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productIntegral = Utils.findRequiredViewAsType(source, R.id.product_integral, "field 'productIntegral'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.ly_body = Utils.findRequiredViewAsType(source, R.id.linearLayout_everybody, "field 'ly_body'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and nulling target before clearing the fields makes a second unbind call throw
    // instead of silently doing nothing.
    EverybodyNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTitle = null;
    target.productPrice = null;
    target.productIntegral = null;
    target.productImg = null;
    target.ly_body = null;
  }
}
