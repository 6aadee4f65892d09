/*
 * Looks up the views of a MyShopActivity under a root view, stores them in the activity's fields,
 * and routes clicks on nine of them to the activity's single onViewClicked method. The constructor
 * must run after the activity's layout is inflated, because each lookup fails at once if its id is
 * absent. unbind reverses the work: it clears the activity's view fields, detaches every listener
 * it attached, and leaves this object unusable. The activity is the only state shared between the
 * two halves.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it and uses that null to reject a second call.
   */
  private MyShopActivity target;

  /**
   * Each listener-bearing view is kept here so unbind can detach its listener. ll_shop_user_manger
   * has no matching field on the activity, so this is the only reference to it.
   */
  private View ivLeftClickView;
  private View llYesterdayEarningClickView;
  private View llUseEarningClickView;
  private View llTotalEarningClickView;
  private View llZxingClickView;
  private View llShopManagerClickView;
  private View llMyIntegralClickView;
  private View llShopHandbookClickView;
  private View llShopUserMangerClickView;

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    // Uses the window's decor view as the search root, so every id in the inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type. The quoted description only names the field in that error message.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // Looked up as a plain View first, because the same instance is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // All nine listeners call the same onViewClicked, so the activity must tell them apart by the
    // clicked view's id. The debouncing base class drops a click that arrives while an earlier one
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.tvYestdayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_yestday_earnings, "field 'tvYestdayEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yesterday_earning, "field 'llYesterdayEarning' and method 'onViewClicked'");
    target.llYesterdayEarning = Utils.castView(view, R.id.ll_yesterday_earning, "field 'llYesterdayEarning'", LinearLayout.class);
    llYesterdayEarningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUseEarnings = Utils.findRequiredViewAsType(source, R.id.tv_use_earnings, "field 'tvUseEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_use_earning, "field 'llUseEarning' and method 'onViewClicked'");
    target.llUseEarning = Utils.castView(view, R.id.ll_use_earning, "field 'llUseEarning'", LinearLayout.class);
    llUseEarningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_total_earning, "field 'llTotalEarning' and method 'onViewClicked'");
    target.llTotalEarning = Utils.castView(view, R.id.ll_total_earning, "field 'llTotalEarning'", LinearLayout.class);
    llTotalEarningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxing, "field 'llZxing' and method 'onViewClicked'");
    target.llZxing = Utils.castView(view, R.id.ll_zxing, "field 'llZxing'", LinearLayout.class);
    llZxingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_manager, "field 'llShopManager' and method 'onViewClicked'");
    target.llShopManager = Utils.castView(view, R.id.ll_shop_manager, "field 'llShopManager'", LinearLayout.class);
    llShopManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_integral, "field 'llMyIntegral' and method 'onViewClicked'");
    target.llMyIntegral = Utils.castView(view, R.id.ll_my_integral, "field 'llMyIntegral'", LinearLayout.class);
    llMyIntegralClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_handbook, "field 'llShopHandbook' and method 'onViewClicked'");
    target.llShopHandbook = Utils.castView(view, R.id.ll_shop_handbook, "field 'llShopHandbook'", LinearLayout.class);
    llShopHandbookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ids textView_today_send and textView_total_send fill tv_taday and tv_tatal; the field
    // names and ids do not match, so search by id when tracing these.
    target.tv_taday = Utils.findRequiredViewAsType(source, R.id.textView_today_send, "field 'tv_taday'", TextView.class);
    target.tv_tatal = Utils.findRequiredViewAsType(source, R.id.textView_total_send, "field 'tv_tatal'", TextView.class);
    // Only the click is bound here and no activity field is set, so unbind only clears the
    // listener for this view.
    view = Utils.findRequiredView(source, R.id.ll_shop_user_manger, "method 'onViewClicked'");
    llShopUserMangerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopActivity target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call fails at the check above even
    // though the rest of this method has already run.
    this.target = null;

    // Nulls the activity's view references so that no views are reached through the activity after
    // unbinding.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tvYestdayEarnings = null;
    target.llYesterdayEarning = null;
    target.tvUseEarnings = null;
    target.llUseEarning = null;
    target.tvTotalEarnings = null;
    target.llTotalEarning = null;
    target.llZxing = null;
    target.llShopManager = null;
    target.llMyIntegral = null;
    target.llShopHandbook = null;
    target.tv_taday = null;
    target.tv_tatal = null;

    // Setting each listener to null drops the anonymous listener. That listener holds the activity
    // as target, so the view no longer keeps the activity reachable.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    llYesterdayEarningClickView.setOnClickListener(null);
    llYesterdayEarningClickView = null;
    llUseEarningClickView.setOnClickListener(null);
    llUseEarningClickView = null;
    llTotalEarningClickView.setOnClickListener(null);
    llTotalEarningClickView = null;
    llZxingClickView.setOnClickListener(null);
    llZxingClickView = null;
    llShopManagerClickView.setOnClickListener(null);
    llShopManagerClickView = null;
    llMyIntegralClickView.setOnClickListener(null);
    llMyIntegralClickView = null;
    llShopHandbookClickView.setOnClickListener(null);
    llShopHandbookClickView = null;
    llShopUserMangerClickView.setOnClickListener(null);
    llShopUserMangerClickView = null;
  }
}
