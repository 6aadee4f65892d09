/*
 * Fills MyShopSetActivity's title, logo, name and star fields from a view tree. It also attaches a
 * listener to the back arrow and to the open and pause rows, each calling the activity's
 * onViewClicked, which picks the action by id. The three clickable views are held here because the
 * activity has no fields for them, and unbind needs them to detach the listeners after nulling the
 * four fields. Construction binds everything in one pass; unbind undoes it and may run only once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the shop's logo, name and star badge and sends clicks on iv_left, rl_shop_open and
 * rl_shop_pause to onViewClicked.
 */
public class MyShopSetActivity_ViewBinding implements Unbinder {
  private MyShopSetActivity target;

  private View ivLeftView;

  private View rlShopOpenView;

  private View rlShopPauseView;

  @UiThread
  public MyShopSetActivity_ViewBinding(MyShopSetActivity target) {
    // The decor view is the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopSetActivity_ViewBinding(final MyShopSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // iv_shop_logo must be an ImageView in the layout, or the required lookup throws
    // IllegalStateException naming ivShopLogo.
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopStar = Utils.findRequiredViewAsType(source, R.id.tv_shop_star, "field 'tvShopStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // frame has passed, so near-simultaneous taps on open and pause do not both send a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_open, "method 'onViewClicked'");
    rlShopOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_pause, "method 'onViewClicked'");
    rlShopPauseView = view;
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
    MyShopSetActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvShopStar = null;

    // The kept views are used here because the activity's fields are already nulled. Clearing each
    // listener drops the anonymous class's hold on the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlShopOpenView.setOnClickListener(null);
    rlShopOpenView = null;
    rlShopPauseView.setOnClickListener(null);
    rlShopPauseView = null;
  }
}
