/*
 * Binds MyShopNewActivity's title, its right-hand action text and nine figure texts into its
 * fields, then attaches one listener to each of fourteen clickable views. Every listener calls the
 * activity's single onViewClicked(View), so that method must switch on the view id. tv_right is
 * the only view that is both a stored field and a click source. The other thirteen clickable views
 * are held only here, in private fields, because the activity keeps no reference to them and
 * unbind must detach their listeners. Construction binds everything; unbind undoes it once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the views and click handlers that the annotations of MyShopNewActivity name.
 */
public class MyShopNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to refuse a second call.
   */
  private MyShopNewActivity target;

  /**
   * Holds the same view as target.tvRight. It is kept separately because unbind nulls
   * target.tvRight before it detaches the listeners.
   */
  private View tvRightView;

  private View ivLeftView;

  private View linearLayoutLineNumberView;

  private View linearLayoutOtherEarningsView;

  private View linearLayoutWithdrawalView;

  private View linearLayoutPaymentRecordsView;

  private View linearLayoutTicketBackView;

  private View llAssistantView;

  private View llServiceView;

  private View llZxingView;

  private View llManagementView;

  private View llMaterialView;

  private View llIntegralView;

  private View llShopHandbookView;

  @UiThread
  public MyShopNewActivity_ViewBinding(MyShopNewActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopNewActivity_ViewBinding(final MyShopNewActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle is bound to the shared id tv_middel. A required lookup throws IllegalStateException
    // naming the field if the id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    // Looked up untyped first, so the same View can be cast into tvRight and also receive the
    // listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nine figure texts below take no clicks, so no view reference is kept for them.
    target.tvToady = Utils.findRequiredViewAsType(source, R.id.textView_today_collection, "field 'tvToady'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.textView_total_trading, "field 'tv_total'", TextView.class);
    target.tv_client = Utils.findRequiredViewAsType(source, R.id.textView_total_client, "field 'tv_client'", TextView.class);
    target.tv_new_time = Utils.findRequiredViewAsType(source, R.id.textView_new_time, "field 'tv_new_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_new_price, "field 'tv_price'", TextView.class);
    target.tv_ticket = Utils.findRequiredViewAsType(source, R.id.textView_ticket_back, "field 'tv_ticket'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.textView_other_earnings, "field 'tv_other'", TextView.class);
    target.tvLineNumber = Utils.findRequiredViewAsType(source, R.id.textView_line_number, "field 'tvLineNumber'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.textView_start_shop, "field 'tv_start'", TextView.class);
    // From here on, the views have no field in the activity. Each one is kept in this class only
    // so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous debounced click's
    // frame has passed, so near-simultaneous taps on two of these rows do not both reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_line_number, "method 'onViewClicked'");
    linearLayoutLineNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_other_earnings, "method 'onViewClicked'");
    linearLayoutOtherEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_withdrawal, "method 'onViewClicked'");
    linearLayoutWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_payment_records, "method 'onViewClicked'");
    linearLayoutPaymentRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_ticket_back, "method 'onViewClicked'");
    linearLayoutTicketBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assistant, "method 'onViewClicked'");
    llAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxing, "method 'onViewClicked'");
    llZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_management, "method 'onViewClicked'");
    llManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_material, "method 'onViewClicked'");
    llMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_handbook, "method 'onViewClicked'");
    llShopHandbookView = view;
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
    MyShopNewActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners. That is why tvRight's listener is
    // removed below through tvRightView rather than through target.tvRight.
    target.tvTitle = null;
    target.tvRight = null;
    target.tvToady = null;
    target.tv_total = null;
    target.tv_client = null;
    target.tv_new_time = null;
    target.tv_price = null;
    target.tv_ticket = null;
    target.tv_other = null;
    target.tvLineNumber = null;
    target.tv_start = null;

    // Each listener is an anonymous class that holds the activity. Clearing them, then nulling the
    // kept views, lets the activity be collected even if a view lingers.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    linearLayoutLineNumberView.setOnClickListener(null);
    linearLayoutLineNumberView = null;
    linearLayoutOtherEarningsView.setOnClickListener(null);
    linearLayoutOtherEarningsView = null;
    linearLayoutWithdrawalView.setOnClickListener(null);
    linearLayoutWithdrawalView = null;
    linearLayoutPaymentRecordsView.setOnClickListener(null);
    linearLayoutPaymentRecordsView = null;
    linearLayoutTicketBackView.setOnClickListener(null);
    linearLayoutTicketBackView = null;
    llAssistantView.setOnClickListener(null);
    llAssistantView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llZxingView.setOnClickListener(null);
    llZxingView = null;
    llManagementView.setOnClickListener(null);
    llManagementView = null;
    llMaterialView.setOnClickListener(null);
    llMaterialView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    llShopHandbookView.setOnClickListener(null);
    llShopHandbookView = null;
  }
}
