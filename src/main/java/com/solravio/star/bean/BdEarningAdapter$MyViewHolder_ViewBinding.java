/*
 * Attaches the title, time and amount text views of a BdEarningAdapter row holder, then detaches
 * them again. The constructor looks up each id under the source view, and ButterKnife's lookup
 * throws if a view is missing or is not a TextView.
 */
package com.solravio.star.bean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class BdEarningAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BdEarningAdapter.MyViewHolder target;

  @UiThread
  public BdEarningAdapter$MyViewHolder_ViewBinding(BdEarningAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BdEarningAdapter.MyViewHolder target = this.target;
    // unbind may run only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.moneyNum = null;
  }
}
