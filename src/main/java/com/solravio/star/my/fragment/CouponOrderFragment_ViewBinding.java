/*
 * Fills the fragment's two view fields from the source view by id and empties them on unbind. A
 * missing id or a view of another type makes the lookup fail straight away, with the field name in
 * its message.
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

public class CouponOrderFragment_ViewBinding implements Unbinder {
  private CouponOrderFragment target;

  @UiThread
  public CouponOrderFragment_ViewBinding(CouponOrderFragment target, View source) {
    this.target = target;

    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_earning_list, "field 'mOrderRecyclerView'", PullLoadMoreRecyclerView.class);
    target.iv_no_date = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'iv_no_date'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mOrderRecyclerView = null;
    target.iv_no_date = null;
  }
}
