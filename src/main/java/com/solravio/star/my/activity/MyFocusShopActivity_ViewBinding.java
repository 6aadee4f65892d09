/*
 * Binds MyFocusShopActivity's title text and XRecyclerView from a source view and forwards clicks
 * on the back view to the activity's onClick through a debouncing listener. unbind() clears both
 * fields and the listener, and throws if called twice.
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

public class MyFocusShopActivity_ViewBinding implements Unbinder {
  private MyFocusShopActivity target;

  /**
   * Held only so unbind() can remove the listener.
   */
  private View ivLeftView;

  @UiThread
  public MyFocusShopActivity_ViewBinding(MyFocusShopActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFocusShopActivity_ViewBinding(final MyFocusShopActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_my_order_recycler_view, "field 'mOrderRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.mOrderRecyclerView = null;

    // Detaching the listener releases its captured reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
