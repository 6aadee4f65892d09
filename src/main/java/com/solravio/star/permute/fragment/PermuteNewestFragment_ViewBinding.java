/*
 * Finds the banner, list and pull-to-refresh views of PermuteNewestFragment by id in the inflated
 * layout and assigns them to its fields. findRequiredViewAsType throws when a view is missing or
 * has another type. unbind clears those fields and the target.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;

public class PermuteNewestFragment_ViewBinding implements Unbinder {
  private PermuteNewestFragment target;

  @UiThread
  public PermuteNewestFragment_ViewBinding(PermuteNewestFragment target, View source) {
    this.target = target;

    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'imageBanner'", ImageView.class);
    target.gXRecyclerView = Utils.findRequiredViewAsType(source, R.id.gourment_recycler_list, "field 'gXRecyclerView'", RecyclerView.class);
    target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scroll, "field 'mPullRefreshScrollView'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermuteNewestFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBanner = null;
    target.gXRecyclerView = null;
    target.mPullRefreshScrollView = null;
  }
}
