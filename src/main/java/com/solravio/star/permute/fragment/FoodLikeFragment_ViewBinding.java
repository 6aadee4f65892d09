/*
 * Binds the XRecyclerView with id gourment_recycler_list into FoodLikeFragment.gXRecyclerView;
 * findRequiredViewAsType fails if the view is missing or of another type. unbind nulls that field
 * and the stored target.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class FoodLikeFragment_ViewBinding implements Unbinder {
  private FoodLikeFragment target;

  @UiThread
  public FoodLikeFragment_ViewBinding(FoodLikeFragment target, View source) {
    this.target = target;

    target.gXRecyclerView = Utils.findRequiredViewAsType(source, R.id.gourment_recycler_list, "field 'gXRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodLikeFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gXRecyclerView = null;
  }
}
