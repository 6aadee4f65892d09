/*
 * Binds the three views of a MapSelectAddressAdapter row holder to its fields by resource id, and
 * nulls them again on unbind, which may be called only once.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MapSelectAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapSelectAddressAdapter.ViewHolder target;

  @UiThread
  public MapSelectAddressAdapter$ViewHolder_ViewBinding(MapSelectAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.addressName = Utils.findRequiredViewAsType(source, R.id.adapter_map_select_address_name, "field 'addressName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.adapter_map_select_address_address, "field 'mAddress'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_map_select_address, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw the state error.
    MapSelectAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressName = null;
    target.mAddress = null;
    target.itemView = null;
  }
}
