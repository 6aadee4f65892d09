/*
 * Puts MyShopReturnMoneyActivity's title, three total texts and its list into the activity's
 * fields, and routes back-arrow clicks to onViewClicked. unbind clears them all and may run only
 * once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the views and click handlers that the annotations of MyShopReturnMoneyActivity name.
 */
public class MyShopReturnMoneyActivity_ViewBinding implements Unbinder {
  private MyShopReturnMoneyActivity target;

  private View ivLeftView;

  @UiThread
  public MyShopReturnMoneyActivity_ViewBinding(MyShopReturnMoneyActivity target) {
    // The decor view covers the whole window, so the lookups need the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopReturnMoneyActivity_ViewBinding(final MyShopReturnMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.textView_total_number, "field 'tv_total'", TextView.class);
    target.tv_already = Utils.findRequiredViewAsType(source, R.id.textView_already_return, "field 'tv_already'", TextView.class);
    target.tv_return = Utils.findRequiredViewAsType(source, R.id.textView_total_return, "field 'tv_return'", TextView.class);
    // The list is bound through the id xrv_return_money but typed as the plain RecyclerView, so
    // any RecyclerView subclass placed in the layout passes the type check.
    target.xrv_return = Utils.findRequiredViewAsType(source, R.id.xrv_return_money, "field 'xrv_return'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click's
    // frame has passed.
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
    MyShopReturnMoneyActivity target = this.target;
    // Throws when unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tv_total = null;
    target.tv_already = null;
    target.tv_return = null;
    target.xrv_return = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
