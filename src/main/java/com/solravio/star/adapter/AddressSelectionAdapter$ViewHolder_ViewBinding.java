/*
 * Points the address row holder's seven fields at views in its row layout, and releases them again
 * in unbind. The constructor fills the fields, and unbind may run once afterwards.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AddressSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressSelectionAdapter.ViewHolder target;

  /**
   * Each required lookup throws an exception naming the field when its id is missing from source
   * or the view has another type, so a layout without any of these ids stops the holder from being
   * built.
   */
  @UiThread
  public AddressSelectionAdapter$ViewHolder_ViewBinding(AddressSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", TextView.class);
    target.setDefault = Utils.findRequiredViewAsType(source, R.id.set_default, "field 'setDefault'", CheckBox.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.addressDelete = Utils.findRequiredViewAsType(source, R.id.address_delete, "field 'addressDelete'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as the CallSuper mark requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddressSelectionAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the holder is released while the
    // local copy finishes the work below.
    this.target = null;

    target.userName = null;
    target.phoneNumber = null;
    target.detailedAddress = null;
    target.setDefault = null;
    target.addressEdit = null;
    target.itemView = null;
    target.addressDelete = null;
  }
}
