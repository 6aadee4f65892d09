/*
 * Binds the four text fields of a store row holder to views by id and nulls them on unbind. Each
 * lookup searches under the source view, casts to TextView and stops with an error if the id is
 * missing. unbind needs a prior bind and can be called once.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class SelectStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectStoreAdapter.ViewHolder target;

  @UiThread
  public SelectStoreAdapter$ViewHolder_ViewBinding(SelectStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // claimStores is the view the adapter attaches its per-row click listener to.
    target.claimStores = Utils.findRequiredViewAsType(source, R.id.claim_stores, "field 'claimStores'", TextView.class);
    target.storesName = Utils.findRequiredViewAsType(source, R.id.stores_name, "field 'storesName'", TextView.class);
    target.storesLocation = Utils.findRequiredViewAsType(source, R.id.stores_location, "field 'storesLocation'", TextView.class);
    target.storesDistance = Utils.findRequiredViewAsType(source, R.id.stores_distance, "field 'storesDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw rather than run again.
    this.target = null;

    target.claimStores = null;
    target.storesName = null;
    target.storesLocation = null;
    target.storesDistance = null;
  }
}
