/*
 * Attaches ShopWithdrawalsActivity's ten view fields and six click targets in one constructor
 * pass, and detaches them in unbind. A view that is both a field and a click target is found once
 * as a plain View and cast into the activity's field. It is also kept here, so unbind can remove
 * its listener after the activity's fields are cleared. Each listener is debounced and forwards
 * the clicked view to the single onViewClicked, which branches on its id. The binding is one-shot:
 * unbind nulls target first, and a second call throws.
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
 * Binds the withdrawal screen's views and sends clicks on tv_right, rl_select_card, rl_card,
 * btn_confirm, iv_left and tv_all_withdrawals to onViewClicked.
 */
public class ShopWithdrawalsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the check against a second unbind.
   */
  private ShopWithdrawalsActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those before it detaches listeners.
   */
  private View tvRightView;

  private View rlSelectCardView;

  private View rlCardView;

  private View btnConfirmView;

  private View ivLeftView;

  private View tvAllWithdrawalsView;

  /**
   * Binds against the window's decor view, so the activity's layout must be set before this runs.
   */
  @UiThread
  public ShopWithdrawalsActivity_ViewBinding(ShopWithdrawalsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWithdrawalsActivity_ViewBinding(final ShopWithdrawalsActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // Found once as a View for the listener, then checked by castView; a wrong type throws
    // IllegalStateException naming tvRight.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // A second click that comes before the re-enable posted by the first one has run is dropped,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivCardHead = Utils.findRequiredViewAsType(source, R.id.iv_card_head, "field 'ivCardHead'", ImageView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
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
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target: the activity has no field for iv_left, so only the listener's view is
    // kept.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same holds for tv_all_withdrawals, which only fills the amount field when clicked.
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawals, "method 'onViewClicked'");
    tvAllWithdrawalsView = view;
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
    ShopWithdrawalsActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from holding the views of a torn-down layout.
    target.tvMiddel = null;
    target.tvRight = null;
    target.tvBalance = null;
    target.ivCardHead = null;
    target.tvBankNo = null;
    target.tvCardName = null;
    target.rlSelectCard = null;
    target.rlCard = null;
    target.etPrice = null;
    target.btnConfirm = null;

    // Detaching each listener drops its hold on the activity, which it reaches through target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlSelectCardView.setOnClickListener(null);
    rlSelectCardView = null;
    rlCardView.setOnClickListener(null);
    rlCardView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAllWithdrawalsView.setOnClickListener(null);
    tvAllWithdrawalsView = null;
  }
}
