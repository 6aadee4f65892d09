/*
 * Looks up BDCanEarningsActivity's title bar, balance, selected card details, amount field and
 * buttons in its view tree, and stores them in its fields. Six views send debounced clicks to the
 * single onViewClicked: back, the right title text, the card selector, the card row, withdraw-all
 * and confirm. onViewClicked must branch on view id. unbind clears the sixteen fields and six
 * listeners and may run only once.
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

import com.solravio.star.R;

/**
 * Binds the views and click handlers that the annotations of BDCanEarningsActivity name.
 */
public class BDCanEarningsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private BDCanEarningsActivity target;

  /**
   * The six *View fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View ivLeftView;

  private View tvRightView;

  private View rlSelectCardView;

  private View rlCardView;

  private View tvAllWithdrawalsView;

  private View btnConfirmView;

  @UiThread
  public BDCanEarningsActivity_ViewBinding(BDCanEarningsActivity target) {
    // Binds against the decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDCanEarningsActivity_ViewBinding(final BDCanEarningsActivity target, View source) {
    this.target = target;

    View view;
    // A clickable field is found untyped and then cast, so one lookup serves both the field and
    // the listener; a wrong class throws.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use the typed lookup, which throws IllegalStateException naming the field
    // when the id is absent.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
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
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivCardHead = Utils.findRequiredViewAsType(source, R.id.iv_card_head, "field 'ivCardHead'", ImageView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    // rl_select_card and rl_card are separate ids with the same handler, so both rows lead into
    // onViewClicked, and the activity decides what each does.
    view = Utils.findRequiredView(source, R.id.rl_select_card, "field 'rlSelectCard' and method 'onViewClicked'");
    target.rlSelectCard = Utils.castView(view, R.id.rl_select_card, "field 'rlSelectCard'", RelativeLayout.class);
    rlSelectCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onViewClicked'");
    target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    rlCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etPrice is bound only as a field; its text changes are not observed here.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // The withdraw-all text shares the debounce flag with the other listeners, so a tap right
    // after confirm can be dropped.
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawals, "field 'tvAllWithdrawals' and method 'onViewClicked'");
    target.tvAllWithdrawals = Utils.castView(view, R.id.tv_all_withdrawals, "field 'tvAllWithdrawals'", TextView.class);
    tvAllWithdrawalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    BDCanEarningsActivity target = this.target;
    // A second unbind fails here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all sixteen fields lets the activity drop its view references.
    target.ivLeft = null;
    target.tvLeft = null;
    target.ivMiddle = null;
    target.tvMiddel = null;
    target.ivRight = null;
    target.tvRight = null;
    target.titleContent = null;
    target.tvBalance = null;
    target.ivCardHead = null;
    target.tvBankNo = null;
    target.tvCardName = null;
    target.rlSelectCard = null;
    target.rlCard = null;
    target.etPrice = null;
    target.tvAllWithdrawals = null;
    target.btnConfirm = null;

    // Removing each listener releases the anonymous class that captures target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlSelectCardView.setOnClickListener(null);
    rlSelectCardView = null;
    rlCardView.setOnClickListener(null);
    rlCardView = null;
    tvAllWithdrawalsView.setOnClickListener(null);
    tvAllWithdrawalsView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
