/*
 * Binds the title, time and money_num views of an income row into a MyIncomeAdapter.MyViewHolder
 * and clears them on unbind, which may be called only once.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyIncomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyIncomeAdapter.MyViewHolder target;

  @UiThread
  public MyIncomeAdapter$MyViewHolder_ViewBinding(MyIncomeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.moneyNum = null;
  }
}
