/*
 * Wires the eleven views of an EveryDayEarningAdapter.MyViewHolder by id: six TextViews for time,
 * total and merchant details, one ImageView, three LinearLayouts and a plain divider View. unbind
 * nulls all of them and refuses to run twice. Every id must exist in the inflated row, or
 * construction throws.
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

public class EveryDayEarningAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EveryDayEarningAdapter.MyViewHolder target;

  @UiThread
  public EveryDayEarningAdapter$MyViewHolder_ViewBinding(EveryDayEarningAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAllEarning = Utils.findRequiredViewAsType(source, R.id.tv_all_earning, "field 'tvAllEarning'", TextView.class);
    // Field names need not match ids: iv_head and tv_name are found under
    // adapter_permute_merchants ids.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_head_img, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_trade_name, "field 'tv_name'", TextView.class);
    target.adapterPermuteMerchantsConsumption = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_consumption, "field 'adapterPermuteMerchantsConsumption'", TextView.class);
    target.adapterPermuteMerchantsDistance = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_distance, "field 'adapterPermuteMerchantsDistance'", TextView.class);
    target.adapterPermuteMerchantCode = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchant_code, "field 'adapterPermuteMerchantCode'", TextView.class);
    // adapterPermuteMerchantsItem, mContent and titleLl are checked as LinearLayout, so a
    // different layout type in the row XML makes these lookups throw.
    target.adapterPermuteMerchantsItem = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_item, "field 'adapterPermuteMerchantsItem'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.permute_merchants_content, "field 'mContent'", LinearLayout.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    // findRequiredView checks only that the divider exists, not its type, because the field is a
    // plain View.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayEarningAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tvTime = null;
    target.tvAllEarning = null;
    target.iv_head = null;
    target.tv_name = null;
    target.adapterPermuteMerchantsConsumption = null;
    target.adapterPermuteMerchantsDistance = null;
    target.adapterPermuteMerchantCode = null;
    target.adapterPermuteMerchantsItem = null;
    target.mContent = null;
    target.titleLl = null;
    target.dividerLine = null;
  }
}
