/*
 * Wires the three text views of a trade row into a BuyingAndSellingAdapter.ViewHolder and later
 * releases them. The constructor writes each found view into its field, and unbind nulls those
 * fields and forgets the holder.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds a recent-trade row of item_buying_and_selling; every view is required.
 */
public class BuyingAndSellingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that is how a repeated unbind is detected.
   */
  private BuyingAndSellingAdapter.ViewHolder target;

  @UiThread
  public BuyingAndSellingAdapter$ViewHolder_ViewBinding(BuyingAndSellingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyingAndSellingAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
