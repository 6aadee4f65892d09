/*
 * Binds FoodLikesActivity's tab bar, pager and back arrow from its view tree and sends back-arrow
 * clicks to the activity's onClick(View). unbind() clears those fields and the listener, and it
 * throws if called a second time.
 */
package com.solravio.star.permute;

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

public class FoodLikesActivity_ViewBinding implements Unbinder {
  private FoodLikesActivity target;

  private View mTitleBarBackView;

  @UiThread
  public FoodLikesActivity_ViewBinding(FoodLikesActivity target) {
    // With only the activity given, the decor view becomes the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodLikesActivity_ViewBinding(final FoodLikesActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_tab, "field 'tab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_message_view_pager, "field 'mViewPager'", ViewPager.class);
    // The back arrow is also kept as a plain View so unbind() can remove its debounced listener,
    // which holds a reference to the activity.
    view = Utils.findRequiredView(source, R.id.tab_layout_title_bar_back, "field 'titleBarBack' and method 'onClick'");
    target.titleBarBack = Utils.castView(view, R.id.tab_layout_title_bar_back, "field 'titleBarBack'", ImageView.class);
    mTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodLikesActivity target = this.target;
    // The first call nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.mViewPager = null;
    target.titleBarBack = null;

    mTitleBarBackView.setOnClickListener(null);
    mTitleBarBackView = null;
  }
}
