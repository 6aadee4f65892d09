/*
 * Connects FoodWorksFragment to its layout. The constructor finds food_works_recycler in the given
 * view as an XRecyclerView and stores it in the fragment's field, failing if it is missing or of
 * the wrong type, and unbind clears that field.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class FoodWorksFragment_ViewBinding implements Unbinder {
  private FoodWorksFragment target;

  @UiThread
  public FoodWorksFragment_ViewBinding(FoodWorksFragment target, View source) {
    this.target = target;

    target.foodWorksRecycler = Utils.findRequiredViewAsType(source, R.id.food_works_recycler, "field 'foodWorksRecycler'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodWorksFragment target = this.target;
    // A second unbind throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodWorksRecycler = null;
  }
}
