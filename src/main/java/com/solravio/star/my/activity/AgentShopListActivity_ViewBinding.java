/*
 * Assigns the list, title and empty-state layout of AgentShopListActivity from its view tree, and
 * routes debounced clicks on the back icon to onViewClicked. unbind nulls the three fields and
 * removes the listener, and it fails if run twice.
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

/**
 * Binds the title, the list, the empty-state layout and the back button for AgentShopListActivity.
 */
public class AgentShopListActivity_ViewBinding implements Unbinder {
  private AgentShopListActivity target;

  private View ivLeftView;

  @UiThread
  public AgentShopListActivity_ViewBinding(AgentShopListActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentShopListActivity_ViewBinding(final AgentShopListActivity target, View source) {
    this.target = target;

    View view;
    target.xrvShop = Utils.findRequiredViewAsType(source, R.id.xrv_db_shop, "field 'xrvShop'", XRecyclerView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // The field ly_no_data is bound to the layout id empty_no_data; a missing id or another class
    // throws.
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.empty_no_data, "field 'ly_no_data'", LinearLayout.class);
    // The back icon has no field, so it is looked up only to attach the listener.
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
    AgentShopListActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvShop = null;
    target.tvMiddel = null;
    target.ly_no_data = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
