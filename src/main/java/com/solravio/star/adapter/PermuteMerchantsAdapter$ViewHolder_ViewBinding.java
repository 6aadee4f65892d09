/*
 * Butter Knife binding for the merchant row holder: the constructor fills eleven view fields of
 * the holder from the inflated row, and unbind sets them back to null. Each lookup is required, so
 * a row layout that lacks one of these ids, or uses another widget class for it, fails when the
 * holder is created rather than when it is bound.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class PermuteMerchantsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PermuteMerchantsAdapter.ViewHolder target;

  @UiThread
  public PermuteMerchantsAdapter$ViewHolder_ViewBinding(PermuteMerchantsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tvPublish is looked up as a LinearLayout, not a TextView; the holder field is declared with
    // that type, so this cast target has to match it.
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", LinearLayout.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_head_img, "field 'mHeadImg'", ImageView.class);
    target.mTradeName = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_trade_name, "field 'mTradeName'", TextView.class);
    target.mConsumption = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_consumption, "field 'mConsumption'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_distance, "field 'mDistance'", TextView.class);
    target.mCodeTitle = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchant_code_title, "field 'mCodeTitle'", TextView.class);
    target.mMerchantCode = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchant_code, "field 'mMerchantCode'", TextView.class);
    target.mBuyNumber = Utils.findRequiredViewAsType(source, R.id.adapter_permute_buy_number, "field 'mBuyNumber'", TextView.class);
    target.mSellNumber = Utils.findRequiredViewAsType(source, R.id.adapter_permute_sell_number, "field 'mSellNumber'", TextView.class);
    // itemView is the holder's own field for the row root, and it hides the base
    // ViewHolder.itemView of the same name.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_item, "field 'itemView'", LinearLayout.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call
    // finds null and throws instead of clearing the views twice.
    PermuteMerchantsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublish = null;
    target.mHeadImg = null;
    target.mTradeName = null;
    target.mConsumption = null;
    target.mDistance = null;
    target.mCodeTitle = null;
    target.mMerchantCode = null;
    target.mBuyNumber = null;
    target.mSellNumber = null;
    target.itemView = null;
    target.rbStar = null;
  }
}
