/*
 * Looks up the views of MyShopCustomFindActivity in a given view tree, stores them in the
 * activity's fields, and routes clicks on the search button, the back arrow and the two time rows
 * to its single onViewClicked(View), which must tell them apart by view id. The constructor does
 * every lookup at once. unbind reverses that, nulling each field and clearing each listener. The
 * clickable views are also kept in private fields here, because unbind needs them to detach
 * listeners and the activity has no fields for most of them.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

/**
 * Binds the views and click handlers that the annotations of MyShopCustomFindActivity name.
 */
public class MyShopCustomFindActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MyShopCustomFindActivity target;

  /**
   * Kept only so unbind can remove the listener. The same view is also stored in target.bt_search,
   * but unbind nulls that field first.
   */
  private View btnSearchView;

  private View ivLeftView;

  private View rlStartTimeView;

  private View rlEndTimeView;

  @UiThread
  public MyShopCustomFindActivity_ViewBinding(MyShopCustomFindActivity target) {
    // The decor view is the root of the whole window, so setContentView must already have run, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopCustomFindActivity_ViewBinding(final MyShopCustomFindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, quoting the field description, if the id
    // is absent or the view has another type. A layout edit that drops or retypes one of these ids
    // therefore fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.textView_money_total, "field 'tv_total'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.textView_get_money, "field 'tv_money'", TextView.class);
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_my_order_recycler_view, "field 'mOrderRecyclerView'", XRecyclerView.class);
    // The search button is looked up once and used twice: it is cast into bt_search and it
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'bt_search' and method 'onViewClicked'");
    target.bt_search = Utils.castView(view, R.id.btn_search, "field 'bt_search'", Button.class);
    btnSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // frame has passed, so near-simultaneous taps do not both reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ly_no = Utils.findRequiredViewAsType(source, R.id.linearLayout_no_data, "field 'ly_no'", LinearLayout.class);
    target.ly_all = Utils.findRequiredViewAsType(source, R.id.linearLayout_all, "field 'ly_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    rlEndTimeView = view;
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
    MyShopCustomFindActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_total = null;
    target.tv_money = null;
    target.mOrderRecyclerView = null;
    target.bt_search = null;
    target.ly_no = null;
    target.ly_all = null;

    // Removing each listener drops the anonymous class that holds the activity, so a view that
    // outlives the activity no longer keeps it reachable.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
  }
}
