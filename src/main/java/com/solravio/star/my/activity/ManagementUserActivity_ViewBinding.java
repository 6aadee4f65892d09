/*
 * Looks up the title text, the management-user XRecyclerView and the empty-state layout in a
 * source view and stores them in ManagementUserActivity's fields. Clicks on the back view reach
 * the activity's onViewClicked through a debouncing listener. unbind() undoes both steps and may
 * be called only once per binding.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class ManagementUserActivity_ViewBinding implements Unbinder {
  private ManagementUserActivity target;

  /**
   * Kept so unbind() can detach the click listener set on this view.
   */
  private View ivLeftView;

  @UiThread
  public ManagementUserActivity_ViewBinding(ManagementUserActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementUserActivity_ViewBinding(final ManagementUserActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.mManagUserView = Utils.findRequiredViewAsType(source, R.id.recyclerView_management_user, "field 'mManagUserView'", XRecyclerView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.empty_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementUserActivity target = this.target;
    // A second unbind() finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.mManagUserView = null;
    target.ly_no_data = null;

    // Removing the listener drops its captured reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
