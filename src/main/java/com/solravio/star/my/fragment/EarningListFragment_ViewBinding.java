/*
 * Looks up the fragment's recycler and empty-image views by id in the source view and stores them
 * in its fields; unbind nulls them. Each lookup fails immediately when the id is absent or the
 * view is of another type, quoting the field name.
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

public class EarningListFragment_ViewBinding implements Unbinder {
  private EarningListFragment target;

  @UiThread
  public EarningListFragment_ViewBinding(EarningListFragment target, View source) {
    this.target = target;

    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_earning_list, "field 'mOrderRecyclerView'", PullLoadMoreRecyclerView.class);
    target.iv_no_date = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'iv_no_date'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningListFragment target = this.target;
    // Only the first unbind works; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderRecyclerView = null;
    target.iv_no_date = null;
  }
}
