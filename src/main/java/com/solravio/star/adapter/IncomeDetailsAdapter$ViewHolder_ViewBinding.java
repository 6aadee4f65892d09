/*
 * Binds the six view fields of an income-details row holder to child views of the row, looking
 * each one up by resource id, and sets them back to null on unbind. The constructor must run
 * first, and unbind can then succeed only once.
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

public class IncomeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeDetailsAdapter.ViewHolder target;

  @UiThread
  public IncomeDetailsAdapter$ViewHolder_ViewBinding(IncomeDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and names the quoted field in the message.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.mTradeName = Utils.findRequiredViewAsType(source, R.id.merchants_trade_name, "field 'mTradeName'", TextView.class);
    target.merchantsPush = Utils.findRequiredViewAsType(source, R.id.merchants_push, "field 'merchantsPush'", ImageView.class);
    target.todayRevenue = Utils.findRequiredViewAsType(source, R.id.today_revenue, "field 'todayRevenue'", TextView.class);
    target.addressDistance = Utils.findRequiredViewAsType(source, R.id.address_distance, "field 'addressDistance'", TextView.class);
    target.totalRevenue = Utils.findRequiredViewAsType(source, R.id.total_revenue, "field 'totalRevenue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.headImg = null;
    target.mTradeName = null;
    target.merchantsPush = null;
    target.todayRevenue = null;
    target.addressDistance = null;
    target.totalRevenue = null;
  }
}
