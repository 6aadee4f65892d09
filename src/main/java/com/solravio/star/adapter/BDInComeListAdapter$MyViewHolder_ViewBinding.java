/*
 * Binds the six text views of an income-list row into the holder and nulls them on unbind, with
 * one binding object per holder.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class BDInComeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BDInComeListAdapter.MyViewHolder target;

  @UiThread
  public BDInComeListAdapter$MyViewHolder_ViewBinding(BDInComeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    target.tvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tvIncomeMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // tvDetail is the only view the adapter gives a click listener.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDInComeListAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBill = null;
    target.tvIncomeMoney = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvData = null;
    target.tvDetail = null;
  }
}
