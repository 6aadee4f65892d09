/*
 * Connects PopularizeActivity's annotated view fields to views found under a root view, and sends
 * clicks on five of those views to the activity's onClick. The single-argument constructor
 * searches the activity window's decor view, and the two-argument one takes any root. The five
 * click views are also kept in this class, so unbind can remove their listeners after it has
 * cleared every field on the activity. A second call to unbind throws IllegalStateException.
 */
package com.solravio.star.my.activity.popularize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class PopularizeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings already cleared.
   */
  private PopularizeActivity target;

  /**
   * Each of the five view fields holds a click view only so that unbind can remove its listener.
   */
  private View view2131232100;

  private View view2131231325;

  private View view2131231030;

  private View view2131232009;

  private View view2131232053;

  @UiThread
  public PopularizeActivity_ViewBinding(PopularizeActivity target) {
    // Searches the whole window's decor view, so any id laid out by the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularizeActivity_ViewBinding(final PopularizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of the wrong type, and the quoted text
    // names the field in its message.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Click views are first found as plain Views and then cast, so the same reference can be kept
    // for removing the listener later.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131231325 = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.bicycle = Utils.findRequiredViewAsType(source, R.id.bicycle, "field 'bicycle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131232100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.becomeDrivingForce = Utils.findRequiredViewAsType(source, R.id.become_driving_force, "field 'becomeDrivingForce'", TextView.class);
    target.accumulatedEarnings = Utils.findRequiredViewAsType(source, R.id.accumulated_earnings, "field 'accumulatedEarnings'", TextView.class);
    target.todayEarnings = Utils.findRequiredViewAsType(source, R.id.today_earnings, "field 'todayEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_details, "field 'clickDetails' and method 'onClick'");
    target.clickDetails = Utils.castView(view, R.id.click_details, "field 'clickDetails'", TextView.class);
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_rule, "field 'tvIntegralRule' and method 'onClick'");
    target.tvIntegralRule = Utils.castView(view, R.id.tv_integral_rule, "field 'tvIntegralRule'", TextView.class);
    view2131232053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.allMalls = Utils.findRequiredViewAsType(source, R.id.all_malls, "field 'allMalls'", TextView.class);
    target.tvMyIncome = Utils.findRequiredViewAsType(source, R.id.tv_my_income, "field 'tvMyIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_withdraw, "field 'tvApplyWithdraw' and method 'onClick'");
    target.tvApplyWithdraw = Utils.castView(view, R.id.tv_apply_withdraw, "field 'tvApplyWithdraw'", TextView.class);
    view2131232009 = view;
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
    PopularizeActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure further down still counts these bindings as
    // released.
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.bicycle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.becomeDrivingForce = null;
    target.accumulatedEarnings = null;
    target.todayEarnings = null;
    target.clickDetails = null;
    target.tvIntegralRule = null;
    target.mRecyclerView = null;
    target.allMalls = null;
    target.tvMyIncome = null;
    target.tvApplyWithdraw = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which the
    // stored view would otherwise keep alive.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131232100.setOnClickListener(null);
    view2131232100 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131232053.setOnClickListener(null);
    view2131232053 = null;
    view2131232009.setOnClickListener(null);
    view2131232009 = null;
  }
}
