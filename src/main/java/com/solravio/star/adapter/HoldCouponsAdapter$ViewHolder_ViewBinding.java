/*
 * Binds a HoldCouponsAdapter.ViewHolder to the views of one row layout and releases them in
 * unbind. The constructor finds each required id under source and casts it to the field's type,
 * failing if a view is missing or of another type. unbind nulls the same fields and throws if it
 * is called a second time.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.CircleImageView;

public class HoldCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HoldCouponsAdapter.ViewHolder target;

  @UiThread
  public HoldCouponsAdapter$ViewHolder_ViewBinding(HoldCouponsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.adapter_hold_coupons_item_head_img, "field 'mHeadImg'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.adapter_hold_coupons_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.adapter_hold_coupons_price, "field 'mPrice'", TextView.class);
    target.mTurnTo = Utils.findRequiredViewAsType(source, R.id.adapter_hold_coupons_turn_to, "field 'mTurnTo'", TextView.class);
    // This assigns the holder's own itemView field, which hides the one inherited from
    // RecyclerView.ViewHolder.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_hold_coupons_item, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldCouponsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.mName = null;
    target.mPrice = null;
    target.mTurnTo = null;
    target.itemView = null;
  }
}
