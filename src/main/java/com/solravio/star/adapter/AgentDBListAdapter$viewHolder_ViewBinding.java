/*
 * Points the entry row holder's three fields at views in the shared row layout, and releases them
 * again in unbind, which may run only once.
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

public class AgentDBListAdapter$viewHolder_ViewBinding implements Unbinder {
  private AgentDBListAdapter.viewHolder target;

  /**
   * Each required lookup throws, naming the field, when its id is missing from source or the view
   * has another type.
   */
  @UiThread
  public AgentDBListAdapter$viewHolder_ViewBinding(AgentDBListAdapter.viewHolder target,
      View source) {
    this.target = target;

    target.ly_item = Utils.findRequiredViewAsType(source, R.id.item_db_shop, "field 'ly_item'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.db_shop_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.db_number, "field 'tv_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDBListAdapter.viewHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_item = null;
    target.tv_name = null;
    target.tv_number = null;
  }
}
