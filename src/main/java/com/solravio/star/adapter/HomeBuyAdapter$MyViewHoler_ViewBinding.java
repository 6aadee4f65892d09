/*
 * Binds a HomeBuyAdapter.MyViewHoler to the avatar, text and buy views of one row and releases
 * them later. The constructor finds each required id under source as the field's declared type and
 * fails if one is absent or of another type. unbind nulls every field it set and throws if called
 * again after the bindings are cleared.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class HomeBuyAdapter$MyViewHoler_ViewBinding implements Unbinder {
  private HomeBuyAdapter.MyViewHoler target;

  @UiThread
  public HomeBuyAdapter$MyViewHoler_ViewBinding(HomeBuyAdapter.MyViewHoler target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBuyAdapter.MyViewHoler target = this.target;
    // A null target means unbind already ran; only the first call clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvBuy = null;
  }
}
