/*
 * Fills the five view fields of an IssueSaleCouponAdapter.ViewHolder from a row view, and clears
 * them again on unbind. The constructor looks up each view by id in source and casts it to the
 * field's type. unbind releases both the holder and its views, and it can succeed only once,
 * because the holder reference is nulled on the first call.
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

public class IssueSaleCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private IssueSaleCouponAdapter.ViewHolder target;

  @UiThread
  public IssueSaleCouponAdapter$ViewHolder_ViewBinding(IssueSaleCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the exception that is thrown when source has no view
    // with this id.
    target.productprice = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_price, "field 'productprice'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_item_product_count, "field 'productCount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_date, "field 'date'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_flag, "field 'imgFlag'", ImageView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueSaleCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productprice = null;
    target.productCount = null;
    target.date = null;
    target.imgFlag = null;
    target.itemView = null;
  }
}
