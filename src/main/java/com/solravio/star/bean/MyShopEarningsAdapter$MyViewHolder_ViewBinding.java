/*
 * Attaches the title, time and amount text views of a MyShopEarningsAdapter row holder to views
 * found by id in the row, and clears them on unbind. Each lookup fails with an exception if its
 * view is absent or is not a TextView.
 */
package com.solravio.star.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyShopEarningsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyShopEarningsAdapter.MyViewHolder target;

  @UiThread
  public MyShopEarningsAdapter$MyViewHolder_ViewBinding(MyShopEarningsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopEarningsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above and throws.
    this.target = null;

    target.title = null;
    target.time = null;
    target.moneyNum = null;
  }
}
