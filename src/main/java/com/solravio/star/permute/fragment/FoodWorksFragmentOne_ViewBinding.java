/*
 * Connects FoodWorksFragmentOne to its layout. The constructor finds food_works_recycler in the
 * given view and stores it as a RecyclerView in the fragment, failing if the view is missing or of
 * the wrong type, and unbind clears that field.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class FoodWorksFragmentOne_ViewBinding implements Unbinder {
  private FoodWorksFragmentOne target;

  @UiThread
  public FoodWorksFragmentOne_ViewBinding(FoodWorksFragmentOne target, View source) {
    this.target = target;

    target.foodWorksRecycler = Utils.findRequiredViewAsType(source, R.id.food_works_recycler, "field 'foodWorksRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodWorksFragmentOne target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodWorksRecycler = null;
  }
}
