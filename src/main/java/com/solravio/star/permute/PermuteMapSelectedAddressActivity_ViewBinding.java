/*
 * Binds the three views of PermuteMapSelectedAddressActivity by id and releases them. The
 * one-argument constructor searches the window's decor view and the two-argument one a given root,
 * and every lookup requires the view to exist with the expected type. unbind nulls the fields and
 * throws if called a second time on the same binding.
 */
package com.solravio.star.permute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class PermuteMapSelectedAddressActivity_ViewBinding implements Unbinder {
  private PermuteMapSelectedAddressActivity target;

  @UiThread
  public PermuteMapSelectedAddressActivity_ViewBinding(
      PermuteMapSelectedAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermuteMapSelectedAddressActivity_ViewBinding(
      PermuteMapSelectedAddressActivity target, View source) {
    this.target = target;

    // The EditText, RecyclerView and ListView ids must all be in the inflated layout, or
    // construction fails.
    target.mapEdit = Utils.findRequiredViewAsType(source, R.id.map_edit_details_msg, "field 'mapEdit'", EditText.class);
    target.mapRecyclerView = Utils.findRequiredViewAsType(source, R.id.permute_map_recycler, "field 'mapRecyclerView'", RecyclerView.class);
    target.permuteMapListView = Utils.findRequiredViewAsType(source, R.id.permute_map_list, "field 'permuteMapListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermuteMapSelectedAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mapEdit = null;
    target.mapRecyclerView = null;
    target.permuteMapListView = null;
  }
}
