/*
 * Binds MyOrderActivity's title bar views, TabLayout and ViewPager by id, and sends back arrow
 * clicks through a debouncing listener to onClick. All lookups are required, so a missing id fails
 * during binding. unbind clears the fields, detaches the listener and throws if it is called a
 * second time.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View viewTitleBarBack;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_layout_title_bar_back, "field 'titleBarBack' and method 'onClick'");
    target.titleBarBack = Utils.castView(view, R.id.tab_layout_title_bar_back, "field 'titleBarBack'", ImageView.class);
    // Kept so that unbind can remove the click listener, which holds a reference to the activity.
    viewTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_tab, "field 'tab'", TabLayout.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_right, "field 'titleBarRight'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_message_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarBack = null;
    target.tab = null;
    target.titleBarRight = null;
    target.mViewPager = null;

    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
  }
}
