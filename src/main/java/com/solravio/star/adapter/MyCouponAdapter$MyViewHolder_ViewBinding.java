/*
 * Looks up each view of a coupon list row by id and stores it in the matching field of a
 * MyCouponAdapter.MyViewHolder, then clears those fields again on unbind. The constructor must run
 * first. unbind may be called only once afterwards, because it drops the holder reference and a
 * second call throws.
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

public class MyCouponAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the bindings as cleared.
   */
  private MyCouponAdapter.MyViewHolder target;

  @UiThread
  public MyCouponAdapter$MyViewHolder_ViewBinding(MyCouponAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws when the id is absent from
    // source or the view is not of the given class; the quoted string names the field in that
    // error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCoupunNum = Utils.findRequiredViewAsType(source, R.id.tv_coupun_num, "field 'tvCoupunNum'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvShopCode = Utils.findRequiredViewAsType(source, R.id.tv_shop_code, "field 'tvShopCode'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvSellNumber = Utils.findRequiredViewAsType(source, R.id.tv_sell_number, "field 'tvSellNumber'", TextView.class);
    target.adapterPermuteMerchantsItem = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_item, "field 'adapterPermuteMerchantsItem'", LinearLayout.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    // The field name and the id differ here: iv_buy reads R.id.iv_coupon_buy, and iv_sell below
    // reads R.id.iv_coupon_sell.
    target.iv_buy = Utils.findRequiredViewAsType(source, R.id.iv_coupon_buy, "field 'iv_buy'", ImageView.class);
    target.llSell = Utils.findRequiredViewAsType(source, R.id.ll_sell, "field 'llSell'", LinearLayout.class);
    target.iv_sell = Utils.findRequiredViewAsType(source, R.id.iv_coupon_sell, "field 'iv_sell'", ImageView.class);
    target.llPublish = Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.MyViewHolder target = this.target;
    // Copying the field into a local and nulling it before clearing anything makes a repeated call
    // fail here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases this row's views from the holder.
    target.ivHead = null;
    target.tvShopName = null;
    target.tvCoupunNum = null;
    target.tvConsumption = null;
    target.tvDistance = null;
    target.tvShopCode = null;
    target.tvBuyNumber = null;
    target.tvSellNumber = null;
    target.adapterPermuteMerchantsItem = null;
    target.llBuy = null;
    target.iv_buy = null;
    target.llSell = null;
    target.iv_sell = null;
    target.llPublish = null;
  }
}
