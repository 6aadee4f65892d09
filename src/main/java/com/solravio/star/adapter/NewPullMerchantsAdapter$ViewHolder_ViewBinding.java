/*
 * Wires six views from a merchant row into NewPullMerchantsAdapter.ViewHolder: an avatar
 * ImageView, four TextViews and the row's RelativeLayout. It drops them again on unbind.
 * ButterKnife.bind in the holder's constructor creates it, so every holder has its fields set
 * before onBindViewHolder uses them.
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

public class NewPullMerchantsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewPullMerchantsAdapter.ViewHolder target;

  /**
   * Every lookup is required. A layout lacking any of the six ids, or holding a view of another
   * class under one, makes the lookup throw, and the holder cannot be built.
   */
  @UiThread
  public NewPullMerchantsAdapter$ViewHolder_ViewBinding(
      NewPullMerchantsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.adapterPermuteMerchantsHeadImg = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_head_img, "field 'adapterPermuteMerchantsHeadImg'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTodayEarning = Utils.findRequiredViewAsType(source, R.id.tv_today_earning, "field 'tvTodayEarning'", TextView.class);
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
    target.sequence = Utils.findRequiredViewAsType(source, R.id.sequence, "field 'sequence'", TextView.class);
    target.adapterPermuteMerchantsItem = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_item, "field 'adapterPermuteMerchantsItem'", RelativeLayout.class);
  }

  /**
   * Single use: target is cleared first, so a repeat call throws IllegalStateException; then all
   * six fields are set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewPullMerchantsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterPermuteMerchantsHeadImg = null;
    target.tvShopName = null;
    target.tvTodayEarning = null;
    target.tvTotalEarnings = null;
    target.sequence = null;
    target.adapterPermuteMerchantsItem = null;
  }
}
