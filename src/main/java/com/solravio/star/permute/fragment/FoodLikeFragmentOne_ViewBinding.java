/*
 * Binds the RecyclerView with id gourment_recycler_list into FoodLikeFragmentOne.gXRecyclerView;
 * findRequiredViewAsType fails if the view is missing or of another type. unbind clears that field
 * and drops the stored target.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class FoodLikeFragmentOne_ViewBinding implements Unbinder {
  private FoodLikeFragmentOne target;

  @UiThread
  public FoodLikeFragmentOne_ViewBinding(FoodLikeFragmentOne target, View source) {
    this.target = target;

    target.gXRecyclerView = Utils.findRequiredViewAsType(source, R.id.gourment_recycler_list, "field 'gXRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodLikeFragmentOne target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gXRecyclerView = null;
  }
}
