/*
 * Binds the five view fields of a points-goods search row holder to views by id, and clears them
 * on unbind. Each lookup searches under the source view and casts to the field's type, stopping
 * with an error if an id is absent. The unbind call depends on the constructor having filled the
 * fields and works once per binding.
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

public class SearchListIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchListIntegralAdapter.ViewHolder target;

  @UiThread
  public SearchListIntegralAdapter$ViewHolder_ViewBinding(
      SearchListIntegralAdapter.ViewHolder target, View source) {
    this.target = target;

    target.productTitle = Utils.findRequiredViewAsType(source, R.id.integral_search_list_title, "field 'productTitle'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.integral_search_list_price, "field 'productPrice'", TextView.class);
    target.productIntegral = Utils.findRequiredViewAsType(source, R.id.integral_search_list_integral, "field 'productIntegral'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.integral_search_list_img, "field 'productImg'", ImageView.class);
    // The whole-row LinearLayout is bound here because the adapter attaches its click listener to
    // this view rather than to the root item view.
    target.ly_body = Utils.findRequiredViewAsType(source, R.id.integral_search_list_everybody, "field 'ly_body'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListIntegralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any later unbind throw "Bindings already cleared." instead
    // of repeating the cleanup.
    this.target = null;

    target.productTitle = null;
    target.productPrice = null;
    target.productIntegral = null;
    target.productImg = null;
    target.ly_body = null;
  }
}
