/*
 * Wires the five view fields of an earning-list row holder to their views and releases them later.
 * The constructor fails when any id is missing or has the wrong type. unbind nulls the holder
 * reference and each field, and a second call throws IllegalStateException.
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

public class MyShopEarningListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private MyShopEarningListAdapter.ViewHolder target;

  @UiThread
  public MyShopEarningListAdapter$ViewHolder_ViewBinding(MyShopEarningListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids are the same ones the line-number list binds, matching the shared item_line_number
    // layout this adapter inflates.
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.imageView_line_shop, "field 'iv_shop'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.textView_shop_name, "field 'tv_name'", TextView.class);
    target.tv_consumption = Utils.findRequiredViewAsType(source, R.id.textView_shop_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.textView_have_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_come = Utils.findRequiredViewAsType(source, R.id.textView_shop_come, "field 'tv_come'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is cleared before the fields, so the null check rejects repeat calls.
    MyShopEarningListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_shop = null;
    target.tv_name = null;
    target.tv_consumption = null;
    target.tv_coupon = null;
    target.tv_come = null;
  }
}
