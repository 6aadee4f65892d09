/*
 * Binds SystemInforActivity's tvMiddel and mXRecyclerView fields to tv_middel and
 * list_recycler_view, and sends iv_left clicks to its onClick through a debouncing listener. Each
 * required lookup fails when the view is missing or has another type. The clicked view is held in
 * a field so unbind can remove the listener after nulling the activity's bound fields. Unbind is
 * allowed once per binding.
 */
package com.solravio.star.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class SystemInforActivity_ViewBinding implements Unbinder {
  private SystemInforActivity target;

  private View view2131231325;

  @UiThread
  public SystemInforActivity_ViewBinding(SystemInforActivity target) {
    // Passing the decor view makes every lookup search the entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemInforActivity_ViewBinding(final SystemInforActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mXRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemInforActivity target = this.target;
    // The target is nulled on the first unbind, so calling it again throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.mXRecyclerView = null;

    // Clearing the listener releases the activity reference captured by the click callback.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
