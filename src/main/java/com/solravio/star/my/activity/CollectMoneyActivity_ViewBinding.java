/*
 * Binds CollectMoneyActivity's annotated fields to views in its layout and sends clicks on five
 * views to onViewClicked, in the ButterKnife Unbinder form. The constructor finds each view by id
 * through Utils.findRequired*, which throws if a view is missing. It keeps the clickable views so
 * unbind can detach their listeners. unbind works once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class CollectMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null as its guard against a repeated call.
   */
  private CollectMoneyActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View viewTextViewGetAddress;
  private View viewAgreeSend;
  private View viewIvLeft;
  private View viewLinearLinear1;
  private View viewLinearLinear2;

  @UiThread
  public CollectMoneyActivity_ViewBinding(CollectMoneyActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectMoneyActivity_ViewBinding(final CollectMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // This view serves both as a field and as a click source, so the error text names both;
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.textView_get_address, "field 'tv_address' and method 'onViewClicked'");
    target.tv_address = Utils.castView(view, R.id.textView_get_address, "field 'tv_address'", TextView.class);
    viewTextViewGetAddress = view;
    // Debouncing drops a click that arrives while an earlier click is still being debounced, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tv2'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.ly_3 = Utils.findRequiredViewAsType(source, R.id.linearLinear3, "field 'ly_3'", LinearLayout.class);
    target.iv_tc = Utils.findRequiredViewAsType(source, R.id.imareView_tucheng, "field 'iv_tc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.agree_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.agree_send, "field 'tv_send'", TextView.class);
    viewAgreeSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button has only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLinear1, "method 'onViewClicked'");
    viewLinearLinear1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLinear2, "method 'onViewClicked'");
    viewLinearLinear2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectMoneyActivity target = this.target;
    // The check comes before target is cleared, so only the first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tv_address = null;
    target.tv1 = null;
    target.tv2 = null;
    target.view1 = null;
    target.view2 = null;
    target.ly_3 = null;
    target.iv_tc = null;
    target.tv_send = null;

    // Listeners are removed so the released views no longer point back to the activity.
    viewTextViewGetAddress.setOnClickListener(null);
    viewTextViewGetAddress = null;
    viewAgreeSend.setOnClickListener(null);
    viewAgreeSend = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLinearLinear1.setOnClickListener(null);
    viewLinearLinear1 = null;
    viewLinearLinear2.setOnClickListener(null);
    viewLinearLinear2 = null;
  }
}
