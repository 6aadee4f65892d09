/*
 * Binds CouponActivity's view fields to views found under a source view and sends clicks on five
 * of them to the activity's onViewClicked. The one-argument constructor uses the window's decor
 * view as the source. The two-argument constructor looks up each id, throwing if a view is missing
 * or of the wrong type, and keeps the clickable views so their listeners can be removed later.
 * unbind clears all bound fields and listeners once; a second call throws.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the marker that bindings have been cleared.
   */
  private CouponActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners without looking the ids up
   * again.
   */
  private View ivLeftClickView;
  private View tvRightClickView;
  private View tvMyLimitClickView;
  private View rlGoRuleClickView;
  private View tvGroupClickView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Views that need both a field and a click listener are fetched as a plain View first and cast
    // afterwards; the description string is what the error names if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener ignores rapid repeat clicks. Each click goes to onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_limit, "field 'tvMyLimit' and method 'onViewClicked'");
    target.tvMyLimit = Utils.castView(view, R.id.tv_my_limit, "field 'tvMyLimit'", TextView.class);
    tvMyLimitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYestdayGrow = Utils.findRequiredViewAsType(source, R.id.tv_yestday_grow, "field 'tvYestdayGrow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_rule, "field 'rlGoRule' and method 'onViewClicked'");
    target.rlGoRule = Utils.castView(view, R.id.rl_go_rule, "field 'rlGoRule'", RelativeLayout.class);
    rlGoRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon_num, "field 'tvMyCouponNum'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_my_coupon, "field 'llMyCoupon'", LinearLayout.class);
    target.tvPlatformCoupon = Utils.findRequiredViewAsType(source, R.id.tv_platform_coupon, "field 'tvPlatformCoupon'", TextView.class);
    // The layout's rv_shop must be an XRecyclerView, or the typed lookup throws.
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once it is unbound.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tvMyLimit = null;
    target.tvYestdayGrow = null;
    target.rlGoRule = null;
    target.tvMyCouponNum = null;
    target.tvCouponNum = null;
    target.tvGroup = null;
    target.llMyCoupon = null;
    target.tvPlatformCoupon = null;
    target.rvShop = null;

    // Removing the listeners breaks the link from each view back to the target captured by the
    // anonymous listener.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tvMyLimitClickView.setOnClickListener(null);
    tvMyLimitClickView = null;
    rlGoRuleClickView.setOnClickListener(null);
    rlGoRuleClickView = null;
    tvGroupClickView.setOnClickListener(null);
    tvGroupClickView = null;
  }
}
