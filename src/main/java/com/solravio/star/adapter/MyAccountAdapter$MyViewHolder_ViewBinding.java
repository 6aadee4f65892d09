/*
 * Binds the title, time and amount views of a MyAccountAdapter row holder by resource id, and
 * nulls them again in unbind.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyAccountAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyAccountAdapter.MyViewHolder target;

  @UiThread
  public MyAccountAdapter$MyViewHolder_ViewBinding(MyAccountAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if an id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw.
    MyAccountAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.moneyNum = null;
  }
}
