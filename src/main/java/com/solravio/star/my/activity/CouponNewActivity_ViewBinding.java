/*
 * Binds CouponNewActivity's title, right-hand text, radio group and pager fields from a source
 * view, and sends clicks on tv_right and iv_left to onViewClicked. unbind reverses this once and
 * throws if called again.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class CouponNewActivity_ViewBinding implements Unbinder {
  private CouponNewActivity target;

  private View tvRightClickView;
  private View ivLeftClickView;

  @UiThread
  public CouponNewActivity_ViewBinding(CouponNewActivity target) {
    // The decor view is used as the root, so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponNewActivity_ViewBinding(final CouponNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.login_rg, "field 'mRadioGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.login_vp, "field 'mViewPager'", ViewPager.class);
    // iv_left has no field in the activity, so only the view is kept for its click listener, but
    // the lookup still throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftClickView = view;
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
    CouponNewActivity target = this.target;
    // A null target means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mRadioGroup = null;
    target.mViewPager = null;

    // The listeners are removed so the views no longer hold the target through the anonymous
    // listeners.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
  }
}
