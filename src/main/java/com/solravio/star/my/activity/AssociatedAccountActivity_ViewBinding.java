/*
 * Connects AssociatedAccountActivity to its views. The constructor looks up the title TextView and
 * the three clickable views in the given root, and routes each click through a debouncing listener
 * to onViewClicked. The three clickable views are kept in fields so that unbind can detach their
 * listeners and drop every reference. unbind may run only once per binding.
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

public class AssociatedAccountActivity_ViewBinding implements Unbinder {
  private AssociatedAccountActivity target;

  private View view2131231325;

  private View view2131231948;

  private View view2131231949;

  @UiThread
  public AssociatedAccountActivity_ViewBinding(AssociatedAccountActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociatedAccountActivity_ViewBinding(final AssociatedAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup carries a description of the field or method it serves, which is used
    // in the error if the id is missing from the layout.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_unbind_login, "method 'onViewClicked'");
    view2131231948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_unbind_withdrawal, "method 'onViewClicked'");
    view2131231949 = view;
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
    AssociatedAccountActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;

    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231948.setOnClickListener(null);
    view2131231948 = null;
    view2131231949.setOnClickListener(null);
    view2131231949 = null;
  }
}
