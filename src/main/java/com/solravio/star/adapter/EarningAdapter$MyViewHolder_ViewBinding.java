/*
 * Wires EarningAdapter.MyViewHolder's title, time and moneyNum TextViews to views looked up by id
 * in the row, then clears them on unbind. The constructor must run before the holder's fields are
 * read, and unbind may run only once.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class EarningAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EarningAdapter.MyViewHolder target;

  @UiThread
  public EarningAdapter$MyViewHolder_ViewBinding(EarningAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView, and the message names
    // the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.moneyNum = null;
  }
}
