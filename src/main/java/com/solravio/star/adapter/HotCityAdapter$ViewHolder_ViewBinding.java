/*
 * Wires the name text view of a hot-city cell into a HotCityAdapter.ViewHolder and clears it again
 * on unbind.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds a hot-city cell of item_hot_city.
 */
public class HotCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so the binding can be released once.
   */
  private HotCityAdapter.ViewHolder target;

  @UiThread
  public HotCityAdapter$ViewHolder_ViewBinding(HotCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_hot_city_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
