/*
 * Butter Knife binding for MyShopPaymentRecordActivity: it assigns the title, right button, list
 * and refresh layout fields from the view tree. It routes clicks on the right button and the back
 * icon to the activity's onViewClicked. unbind nulls those fields and detaches both listeners, and
 * it may run only once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyShopPaymentRecordActivity_ViewBinding implements Unbinder {
  private MyShopPaymentRecordActivity target;

  private View tvRightView;
  private View ivLeftView;

  @UiThread
  public MyShopPaymentRecordActivity_ViewBinding(MyShopPaymentRecordActivity target) {
    // Without an explicit root view, the activity window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopPaymentRecordActivity_ViewBinding(final MyShopPaymentRecordActivity target,
      View source) {
    this.target = target;

    // Butter Knife's findRequired helpers throw if the id is absent from the layout, so each of
    // these ids must exist in the activity's layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    // The right button is looked up once and used both as a field and as a click source.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap opens the statistics screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'xrv_list'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back icon has no field; only its view reference is kept so that unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    MyShopPaymentRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_right = null;
    target.xrv_list = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are detached so the views no longer reference the activity through the inner click
    // classes.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
