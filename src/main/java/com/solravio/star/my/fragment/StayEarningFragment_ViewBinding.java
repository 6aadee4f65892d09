/*
 * Finds the fragment's list and empty-image views by id in the given root view and assigns them to
 * its fields, then nulls them again on unbind. The constructor throws if either view is missing or
 * has the wrong type, and unbind may run only once.
 */
package com.solravio.star.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class StayEarningFragment_ViewBinding implements Unbinder {
  private StayEarningFragment target;

  @UiThread
  public StayEarningFragment_ViewBinding(StayEarningFragment target, View source) {
    this.target = target;

    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_earning_list, "field 'mOrderRecyclerView'", PullLoadMoreRecyclerView.class);
    target.iv_no_date = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'iv_no_date'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StayEarningFragment target = this.target;
    // this.target is nulled straight after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderRecyclerView = null;
    target.iv_no_date = null;
  }
}
