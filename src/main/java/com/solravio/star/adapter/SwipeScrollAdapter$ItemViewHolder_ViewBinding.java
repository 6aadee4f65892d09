/*
 * Binds and unbinds the six child views of a SwipeScrollAdapter row holder: the name, quantity and
 * price text, the row container, the delete button and the operation panel. Construction looks up
 * each view by id in the row view and stores it on the holder. Unbind clears those fields and the
 * stored holder.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class SwipeScrollAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SwipeScrollAdapter.ItemViewHolder target;

  @UiThread
  public SwipeScrollAdapter$ItemViewHolder_ViewBinding(SwipeScrollAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, and
    // the message names the field.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", Button.class);
    target.itemOperate = Utils.findRequiredViewAsType(source, R.id.item_operate, "field 'itemOperate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwipeScrollAdapter.ItemViewHolder target = this.target;
    // A second unbind is refused because the first call already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.itemContainer = null;
    target.itemDelete = null;
    target.itemOperate = null;
  }
}
