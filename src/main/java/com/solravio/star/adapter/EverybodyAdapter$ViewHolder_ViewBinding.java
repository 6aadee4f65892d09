/*
 * Wires EverybodyAdapter.ViewHolder's title and price TextViews, its product ImageView and the
 * clickable row LinearLayout by id, and clears them on unbind. The lookups run once in the
 * constructor, and unbind may run only once.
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

public class EverybodyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EverybodyAdapter.ViewHolder target;

  @UiThread
  public EverybodyAdapter$ViewHolder_ViewBinding(EverybodyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    // ly_body is looked up under the linearLayout_everybody id and must be a LinearLayout. It is
    // the view that EverybodyAdapter attaches row clicks to.
    target.ly_body = Utils.findRequiredViewAsType(source, R.id.linearLayout_everybody, "field 'ly_body'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EverybodyAdapter.ViewHolder target = this.target;
    // A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTitle = null;
    target.productPrice = null;
    target.productImg = null;
    target.ly_body = null;
  }
}
