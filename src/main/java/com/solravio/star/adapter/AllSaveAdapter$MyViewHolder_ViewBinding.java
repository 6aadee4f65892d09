/*
 * Binds the three text views of an AllSaveAdapter row into the holder's fields and clears them
 * again on unbind, so one binding object serves one holder for one bind/unbind cycle.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AllSaveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AllSaveAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread and fills every holder field at once from source, the inflated row view;
   * a missing id fails here with an exception that names the field, not later at bind time.
   */
  @UiThread
  public AllSaveAdapter$MyViewHolder_ViewBinding(AllSaveAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSaveAdapter.MyViewHolder target = this.target;
    // A second unbind call lands here and throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.moneyNum = null;
  }
}
