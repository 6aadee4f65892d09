/*
 * Puts MyShopOtherEarningActivity's title, tab strip and pager into its fields and sends
 * back-arrow clicks to its onViewClicked. unbind nulls the three fields and detaches that
 * listener, and it may be called only once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the title, the tabs and the pager and sends clicks on iv_left to onViewClicked.
 */
public class MyShopOtherEarningActivity_ViewBinding implements Unbinder {
  private MyShopOtherEarningActivity target;

  /**
   * The back arrow has no field in the activity, so it is held here for unbind to remove its
   * listener.
   */
  private View ivLeftView;

  @UiThread
  public MyShopOtherEarningActivity_ViewBinding(MyShopOtherEarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopOtherEarningActivity_ViewBinding(final MyShopOtherEarningActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // The required lookup throws IllegalStateException with the quoted field name when
    // tab_other_earning is missing or is not a TabLayout.
    target.tabOtherEarning = Utils.findRequiredViewAsType(source, R.id.tab_other_earning, "field 'tabOtherEarning'", TabLayout.class);
    target.vpOtherEarning = Utils.findRequiredViewAsType(source, R.id.vp_other_earning, "field 'vpOtherEarning'", ViewPager.class);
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
    MyShopOtherEarningActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tabOtherEarning = null;
    target.vpOtherEarning = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
