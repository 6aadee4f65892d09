/*
 * Binds MyShopLineNumberActivity's title, count and list fields to views under a root view, and
 * routes back-icon clicks to onViewClicked. unbind clears the fields and the listener, and throws
 * if called twice.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class MyShopLineNumberActivity_ViewBinding implements Unbinder {
  private MyShopLineNumberActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener; the icon has no field in the
   * activity.
   */
  private View view2131231325;

  @UiThread
  public MyShopLineNumberActivity_ViewBinding(MyShopLineNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopLineNumberActivity_ViewBinding(final MyShopLineNumberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_my_order_recycler_view, "field 'mOrderRecyclerView'", XRecyclerView.class);
    // Found only for its click handler, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopLineNumberActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mOrderRecyclerView = null;

    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
