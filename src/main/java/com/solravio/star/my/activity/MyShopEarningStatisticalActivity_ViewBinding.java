/*
 * Finds the title text, tab strip and pager of MyShopEarningStatisticalActivity in a view tree and
 * stores them in its fields, then wires the back arrow to its onViewClicked. unbind nulls the
 * three fields and removes the back arrow's listener, and it may run only once.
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
public class MyShopEarningStatisticalActivity_ViewBinding implements Unbinder {
  private MyShopEarningStatisticalActivity target;

  private View ivLeftView;

  @UiThread
  public MyShopEarningStatisticalActivity_ViewBinding(MyShopEarningStatisticalActivity target) {
    // The decor view spans the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopEarningStatisticalActivity_ViewBinding(final MyShopEarningStatisticalActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tabStatistical = Utils.findRequiredViewAsType(source, R.id.tab_statistical, "field 'tabStatistical'", TabLayout.class);
    target.vpStatistical = Utils.findRequiredViewAsType(source, R.id.vp_statistical, "field 'vpStatistical'", ViewPager.class);
    // The activity has no field for iv_left, so this binding keeps the view itself in order to
    // unhook the listener later.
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
    MyShopEarningStatisticalActivity target = this.target;
    // Throws if an earlier unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tabStatistical = null;
    target.vpStatistical = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
