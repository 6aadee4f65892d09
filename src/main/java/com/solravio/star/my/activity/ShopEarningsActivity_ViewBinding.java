/*
 * Looks up the title and the list under the given root, assigns them to ShopEarningsActivity, and
 * routes debounced clicks on the back view to onViewClicked. unbind clears target before anything
 * else, so a second call throws. It then nulls both fields and detaches the click listener it kept
 * in ivLeftView.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

/**
 * Binds the title and the earning list and sends clicks on iv_left to onViewClicked.
 */
public class ShopEarningsActivity_ViewBinding implements Unbinder {
  private ShopEarningsActivity target;

  private View ivLeftView;

  /**
   * Binds against the window's decor view, so the layout must already be set.
   */
  @UiThread
  public ShopEarningsActivity_ViewBinding(ShopEarningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopEarningsActivity_ViewBinding(final ShopEarningsActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws IllegalStateException naming the field from this
    // description.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.xrvEarning = Utils.findRequiredViewAsType(source, R.id.xrv_earning, "field 'xrvEarning'", XRecyclerView.class);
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
    ShopEarningsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.xrvEarning = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
