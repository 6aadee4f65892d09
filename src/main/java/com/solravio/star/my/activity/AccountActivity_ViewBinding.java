/*
 * Looks up the account screen's title bar, preset amounts, custom amount field, record list and
 * balance in the activity's view tree, and assigns them to its fields. Nine views get a debounced
 * listener that forwards to the single onViewClicked: back, the right title text, the account
 * button, the five preset amounts and the withdraw text. That method must therefore branch on view
 * id. unbind clears every field and listener, and a second call throws.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

/**
 * Binds the views and click handlers that the annotations of AccountActivity name.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private AccountActivity target;

  /**
   * Each *View field keeps one clickable view so unbind can remove its listener. These are
   * separate from the activity's fields, which unbind nulls first.
   */
  private View ivLeftView;

  private View tvRightView;

  private View btnAccountView;

  private View tvMoneyOneView;

  private View tvMoneyTwoView;

  private View tvMoneyThreeView;

  private View tvMoneyFourView;

  private View tvMoneyFiveView;

  private View tvWithdrawDepositView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // The single-argument form binds against the decor view, which holds the content layout once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found untyped and then cast, so one lookup
    // serves both uses; a wrong class throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debounce flag is shared by all such listeners. A quick double tap on one amount, or taps
    // on two views, delivers only the first until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use the typed lookup, which throws if the id is missing or
    // the view is of another class.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_account, "field 'btnAccount' and method 'onViewClicked'");
    target.btnAccount = Utils.castView(view, R.id.btn_account, "field 'btnAccount'", Button.class);
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five preset amounts share onViewClicked, so the tapped amount is known only from p0's
    // id.
    view = Utils.findRequiredView(source, R.id.tv_money_one, "field 'tvMoneyOne' and method 'onViewClicked'");
    target.tvMoneyOne = Utils.castView(view, R.id.tv_money_one, "field 'tvMoneyOne'", TextView.class);
    tvMoneyOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_two, "field 'tvMoneyTwo' and method 'onViewClicked'");
    target.tvMoneyTwo = Utils.castView(view, R.id.tv_money_two, "field 'tvMoneyTwo'", TextView.class);
    tvMoneyTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_three, "field 'tvMoneyThree' and method 'onViewClicked'");
    target.tvMoneyThree = Utils.castView(view, R.id.tv_money_three, "field 'tvMoneyThree'", TextView.class);
    tvMoneyThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_four, "field 'tvMoneyFour' and method 'onViewClicked'");
    target.tvMoneyFour = Utils.castView(view, R.id.tv_money_four, "field 'tvMoneyFour'", TextView.class);
    tvMoneyFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_five, "field 'tvMoneyFive' and method 'onViewClicked'");
    target.tvMoneyFive = Utils.castView(view, R.id.tv_money_five, "field 'tvMoneyFive'", TextView.class);
    tvMoneyFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etElse, xrvRecord and tvBalance are bound only as fields; taps on them are not routed here.
    target.etElse = Utils.findRequiredViewAsType(source, R.id.et_else, "field 'etElse'", EditText.class);
    // The layout must use the jcodecraeer XRecyclerView class at xrv_record, or the type check
    // throws.
    target.xrvRecord = Utils.findRequiredViewAsType(source, R.id.xrv_record, "field 'xrvRecord'", XRecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_deposit, "field 'tvWithdrawDeposit' and method 'onViewClicked'");
    target.tvWithdrawDeposit = Utils.castView(view, R.id.tv_withdraw_deposit, "field 'tvWithdrawDeposit'", TextView.class);
    tvWithdrawDepositView = view;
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
    AccountActivity target = this.target;
    // The target is copied to a local before it is cleared, so the field nulling below still
    // reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after it is destroyed.
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.ivRight = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.titleContent = null;
    target.btnAccount = null;
    target.tvMoneyOne = null;
    target.tvMoneyTwo = null;
    target.tvMoneyThree = null;
    target.tvMoneyFour = null;
    target.tvMoneyFive = null;
    target.etElse = null;
    target.xrvRecord = null;
    target.tvBalance = null;
    target.tvWithdrawDeposit = null;

    // These views are non-null here because the constructor assigns all nine before it returns.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
    tvMoneyOneView.setOnClickListener(null);
    tvMoneyOneView = null;
    tvMoneyTwoView.setOnClickListener(null);
    tvMoneyTwoView = null;
    tvMoneyThreeView.setOnClickListener(null);
    tvMoneyThreeView = null;
    tvMoneyFourView.setOnClickListener(null);
    tvMoneyFourView = null;
    tvMoneyFiveView.setOnClickListener(null);
    tvMoneyFiveView = null;
    tvWithdrawDepositView.setOnClickListener(null);
    tvWithdrawDepositView = null;
  }
}
