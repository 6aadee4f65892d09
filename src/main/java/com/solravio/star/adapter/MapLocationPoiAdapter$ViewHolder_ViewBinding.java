/*
 * Binds each view of a MapLocationPoiAdapter row holder to its field by resource id, and clears
 * them later. The constructor finds ten views in the inflated row and writes them into the
 * holder's package-visible fields. unbind nulls the same ten fields and may run only once.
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

public class MapLocationPoiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private MapLocationPoiAdapter.ViewHolder target;

  @UiThread
  public MapLocationPoiAdapter$ViewHolder_ViewBinding(MapLocationPoiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class;
    // the quoted string names the field in that error.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_head_img, "field 'mHeadImg'", ImageView.class);
    target.mTradeName = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_trade_name, "field 'mTradeName'", TextView.class);
    target.mConsumption = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_consumption, "field 'mConsumption'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_distance, "field 'mDistance'", TextView.class);
    target.mCodeTitle = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchant_code_title, "field 'mCodeTitle'", TextView.class);
    target.mMerchantCode = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchant_code, "field 'mMerchantCode'", TextView.class);
    target.mBuyNumber = Utils.findRequiredViewAsType(source, R.id.adapter_permute_buy_number, "field 'mBuyNumber'", TextView.class);
    target.mSellNumber = Utils.findRequiredViewAsType(source, R.id.adapter_permute_sell_number, "field 'mSellNumber'", TextView.class);
    // This writes the holder's own LinearLayout field named itemView, which hides the root view
    // field of the same name in RecyclerView.ViewHolder.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_map_location_poi, "field 'itemView'", LinearLayout.class);
    target.llPublish=Utils.findRequiredViewAsType(source, R.id.ll_publish, "field 'llPublish'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a repeated call finds null and throws instead of
    // running again.
    MapLocationPoiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mTradeName = null;
    target.mConsumption = null;
    target.mDistance = null;
    target.mCodeTitle = null;
    target.mMerchantCode = null;
    target.mBuyNumber = null;
    target.mSellNumber = null;
    target.itemView = null;
    target.llPublish=null;
  }
}
