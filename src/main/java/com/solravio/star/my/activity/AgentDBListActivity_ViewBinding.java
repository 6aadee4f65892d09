/*
 * Connects AgentDBListActivity's title, list and empty-state fields to the views with matching ids
 * under the given root. Clicks on iv_left go through a debouncing listener to onViewClicked, which
 * finishes the activity. unbind nulls the fields and removes the listener; it must be called only
 * once, and a second call throws IllegalStateException.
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

public class AgentDBListActivity_ViewBinding implements Unbinder {
  private AgentDBListActivity target;

  private View ivLeftView;

  @UiThread
  public AgentDBListActivity_ViewBinding(AgentDBListActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDBListActivity_ViewBinding(final AgentDBListActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.xrvShop = Utils.findRequiredViewAsType(source, R.id.xrv_db_shop, "field 'xrvShop'", XRecyclerView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.empty_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    AgentDBListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the rest is what makes a repeated unbind fail immediately.
    this.target = null;

    target.tvMiddel = null;
    target.xrvShop = null;
    target.ly_no_data = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
