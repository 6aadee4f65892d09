/*
 * Binds the five view fields of a ConsignmentInfoAdapter.ViewHolder to children of an inflated row
 * by resource id, and later releases them. The constructor looks up each view and stores the
 * holder so that unbind can null every field afterwards. Unbind works once only, because it clears
 * the stored holder.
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

public class ConsignmentInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsignmentInfoAdapter.ViewHolder target;

  @UiThread
  public ConsignmentInfoAdapter$ViewHolder_ViewBinding(ConsignmentInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row or the view is not of the
    // requested class; the quoted name appears in that error.
    target.productprice = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_price, "field 'productprice'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_item_product_count, "field 'productCount'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_date, "field 'date'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_flag, "field 'imgFlag'", ImageView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_consignment_info_item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignmentInfoAdapter.ViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productprice = null;
    target.productCount = null;
    target.date = null;
    target.imgFlag = null;
    target.itemView = null;
  }
}
