/*
 * Connects ManageMyShopActivity's annotated fields and its onViewClicked handler to the views of
 * its layout. The constructor finds each view id under a root view, casts it to the field's type
 * and stores it on the target. Thirteen of the views also get a DebouncingOnClickListener that
 * forwards to target.onViewClicked, and those views are kept in this object's own fields. unbind
 * undoes all of it, clearing every view field on the target and removing the listeners, and may
 * run only once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class ManageMyShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ManageMyShopActivity target;

  /**
   * Each clickable view is held here so unbind can still remove its listener after the target's
   * matching field has been cleared.
   */
  private View ivLeftClickView;
  private View tvQrCodeClickView;
  private View tvMyCouponClickView;
  private View tvDataAnalyzeClickView;
  private View tvMyManageClickView;
  private View tvMyCommercialClickView;
  private View tvIntegralClickView;
  private View tvUseHelpClickView;
  private View tvRecommendClickView;
  private View tvAllEarningsClickView;
  private View tvWithdrawRecordClickView;
  private View btnConfirmClickView;
  private View llBalanceClickView;

  @UiThread
  public ManageMyShopActivity_ViewBinding(ManageMyShopActivity target) {
    // For an activity the window's decor view is the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageMyShopActivity_ViewBinding(final ManageMyShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // missing under source, and castView throws likewise when the view is not an ImageView, so a
    // layout change fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listeners share ButterKnife's enabled flag, so after one click, further
    // clicks on any of these views are dropped until a reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click goes to the same onViewClicked, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_coupon, "field 'tvMyCoupon' and method 'onViewClicked'");
    target.tvMyCoupon = Utils.castView(view, R.id.tv_my_coupon, "field 'tvMyCoupon'", TextView.class);
    tvMyCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_analyze, "field 'tvDataAnalyze' and method 'onViewClicked'");
    target.tvDataAnalyze = Utils.castView(view, R.id.tv_data_analyze, "field 'tvDataAnalyze'", TextView.class);
    tvDataAnalyzeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_manage, "field 'tvMyManage' and method 'onViewClicked'");
    target.tvMyManage = Utils.castView(view, R.id.tv_my_manage, "field 'tvMyManage'", TextView.class);
    tvMyManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_commercial, "field 'tvMyCommercial' and method 'onViewClicked'");
    target.tvMyCommercial = Utils.castView(view, R.id.tv_my_commercial, "field 'tvMyCommercial'", TextView.class);
    tvMyCommercialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    tvIntegralClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_help, "field 'tvUseHelp' and method 'onViewClicked'");
    target.tvUseHelp = Utils.castView(view, R.id.tv_use_help, "field 'tvUseHelp'", TextView.class);
    tvUseHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_earnings, "field 'tvAllEarnings' and method 'onViewClicked'");
    target.tvAllEarnings = Utils.castView(view, R.id.tv_all_earnings, "field 'tvAllEarnings'", TextView.class);
    tvAllEarningsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvNetEarnings = Utils.findRequiredViewAsType(source, R.id.tv_net_earnings, "field 'tvNetEarnings'", TextView.class);
    target.tvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvWithdrawBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_record, "field 'tvWithdrawRecord' and method 'onViewClicked'");
    target.tvWithdrawRecord = Utils.castView(view, R.id.tv_withdraw_record, "field 'tvWithdrawRecord'", TextView.class);
    tvWithdrawRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The consumption and time views that handleActionSuccess writes to are bound the same way,
    // without listeners.
    target.tvTodayConsume = Utils.findRequiredViewAsType(source, R.id.tv_today_consume, "field 'tvTodayConsume'", TextView.class);
    target.tvConsumeNum = Utils.findRequiredViewAsType(source, R.id.tv_consume_num, "field 'tvConsumeNum'", TextView.class);
    target.tvConsumePrice = Utils.findRequiredViewAsType(source, R.id.tv_consume_price, "field 'tvConsumePrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The balance row is bound as a LinearLayout, and its click is what opens the withdrawal
    // screen.
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceClickView = view;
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
    // Copying to a local lets this.target be cleared first while the fields are still reachable
    // for nulling.
    ManageMyShopActivity target = this.target;
    // A second unbind throws here instead of failing later on click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty bound fields is nulled so the activity no longer holds its views; code in
    // the activity that reads them after unbind gets null.
    target.ivLeft = null;
    target.tvQrCode = null;
    target.tvMyCoupon = null;
    target.tvDataAnalyze = null;
    target.tvMyManage = null;
    target.tvMyCommercial = null;
    target.tvIntegral = null;
    target.tvUseHelp = null;
    target.tvRecommend = null;
    target.tvAllEarnings = null;
    target.tvServiceMoney = null;
    target.tvNetEarnings = null;
    target.tvWithdrawBalance = null;
    target.tvWithdrawRecord = null;
    target.btnConfirm = null;
    target.tvTodayConsume = null;
    target.tvConsumeNum = null;
    target.tvConsumePrice = null;
    target.tvTime = null;
    target.llBalance = null;

    // Removing each listener drops the views' reference back to the target through the anonymous
    // listener, and then this object's own reference is cleared.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvQrCodeClickView.setOnClickListener(null);
    tvQrCodeClickView = null;
    tvMyCouponClickView.setOnClickListener(null);
    tvMyCouponClickView = null;
    tvDataAnalyzeClickView.setOnClickListener(null);
    tvDataAnalyzeClickView = null;
    tvMyManageClickView.setOnClickListener(null);
    tvMyManageClickView = null;
    tvMyCommercialClickView.setOnClickListener(null);
    tvMyCommercialClickView = null;
    tvIntegralClickView.setOnClickListener(null);
    tvIntegralClickView = null;
    tvUseHelpClickView.setOnClickListener(null);
    tvUseHelpClickView = null;
    tvRecommendClickView.setOnClickListener(null);
    tvRecommendClickView = null;
    tvAllEarningsClickView.setOnClickListener(null);
    tvAllEarningsClickView = null;
    tvWithdrawRecordClickView.setOnClickListener(null);
    tvWithdrawRecordClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    llBalanceClickView.setOnClickListener(null);
    llBalanceClickView = null;
  }
}
