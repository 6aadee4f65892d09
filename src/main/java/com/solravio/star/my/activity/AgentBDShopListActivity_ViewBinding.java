/*
 * Binds AgentBDShopListActivity's title, list and empty-state views, and routes clicks on iv_left
 * to onViewClicked, which finishes the activity. unbind clears those fields and the listener, and
 * it throws IllegalStateException if called twice.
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

public class AgentBDShopListActivity_ViewBinding implements Unbinder {
  private AgentBDShopListActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivLeftView;

  @UiThread
  public AgentBDShopListActivity_ViewBinding(AgentBDShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentBDShopListActivity_ViewBinding(final AgentBDShopListActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // The list and the empty view must exist with exactly these types, otherwise binding throws
    // IllegalStateException.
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
    AgentBDShopListActivity target = this.target;
    // target is nulled first, so a second unbind stops here before touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.xrvShop = null;
    target.ly_no_data = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
