/*
 * Connects MyWallet to its layout. The title and balance views go into the activity's fields, and
 * the back view and the balance row each get a debouncing listener that calls onViewClicked.
 * Because the two clickable views have no fields in the activity, they are held here so that
 * unbind can detach their listeners.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the balance and sends clicks on iv_left and rl_balance to onViewClicked.
 */
public class MyWallet_ViewBinding implements Unbinder {
  private MyWallet target;

  private View ivLeftView;

  private View rlBalanceView;

  @UiThread
  public MyWallet_ViewBinding(MyWallet target) {
    // Binds against the decor view, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWallet_ViewBinding(final MyWallet target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping rl_balance reaches onViewClicked, which opens the account screen with the current
    // balance.
    view = Utils.findRequiredView(source, R.id.rl_balance, "method 'onViewClicked'");
    rlBalanceView = view;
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
    MyWallet target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tvBalance = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the finished activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlBalanceView.setOnClickListener(null);
    rlBalanceView = null;
  }
}
