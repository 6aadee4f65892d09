/*
 * Wires IntegralActivity for ButterKnife. Two text views go into the activity's fields, and three
 * views bound by method only get debouncing listeners that forward to onViewClicked. Those three
 * are kept here, since the activity holds no field for them, so unbind can clear their listeners.
 */
package com.solravio.star.my.activity.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the points and sends clicks on iv_left, rl_integral_mall and rl_integral_record to
 * onViewClicked.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View ivLeftView;

  private View rlIntegralMallView;

  private View rlIntegralRecordView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // Bound by method only: the view is found and kept here but never assigned to the activity,
    // and a missing id still throws.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // Debouncing drops a rapid second tap while the first is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral_mall, "method 'onViewClicked'");
    rlIntegralMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral_record, "method 'onViewClicked'");
    rlIntegralRecordView = view;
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
    IntegralActivity target = this.target;
    // A second unbind finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tvIntegral = null;

    // Removing the listeners releases the activity reference held through them.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlIntegralMallView.setOnClickListener(null);
    rlIntegralMallView = null;
    rlIntegralRecordView.setOnClickListener(null);
    rlIntegralRecordView = null;
  }
}
