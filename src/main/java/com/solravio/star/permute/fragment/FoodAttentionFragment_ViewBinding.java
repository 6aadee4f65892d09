/*
 * Butter Knife binding for FoodAttentionFragment: the constructor finds gourment_recycler_list
 * under the given root view as an XRecyclerView and assigns it to the fragment's field. unbind
 * clears that field and drops the target.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class FoodAttentionFragment_ViewBinding implements Unbinder {
  private FoodAttentionFragment target;

  @UiThread
  public FoodAttentionFragment_ViewBinding(FoodAttentionFragment target, View source) {
    this.target = target;

    target.attentionRecyclerView = Utils.findRequiredViewAsType(source, R.id.gourment_recycler_list, "field 'attentionRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodAttentionFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionRecyclerView = null;
  }
}
