/*
 * Binds and unbinds the three text views of a ShopInComeDetailAdapter row holder. The constructor
 * looks up the title, time and money views in the row view and stores them on the holder. Unbind
 * nulls them and the stored holder, so a second call throws instead of clearing twice.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class ShopInComeDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopInComeDetailAdapter.MyViewHolder target;

  @UiThread
  public ShopInComeDetailAdapter$MyViewHolder_ViewBinding(ShopInComeDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not a TextView,
    // and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInComeDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.moneyNum = null;
  }
}
