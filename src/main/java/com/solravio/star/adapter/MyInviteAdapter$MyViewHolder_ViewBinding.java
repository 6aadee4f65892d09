/*
 * Finds the avatar, name, date, sequence and two merchant text views, plus the row container of an
 * invite row, and stores them in a MyInviteAdapter.MyViewHolder. unbind nulls them all and may run
 * only once.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyInviteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyInviteAdapter.MyViewHolder target;

  @UiThread
  public MyInviteAdapter$MyViewHolder_ViewBinding(MyInviteAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each required-view lookup throws, naming the field, if the id is missing from source or the
    // view has another type.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.adapterPermuteMerchantsConsumption = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_consumption, "field 'adapterPermuteMerchantsConsumption'", TextView.class);
    target.adapterPermuteMerchantsDistance = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_distance, "field 'adapterPermuteMerchantsDistance'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.sequence = Utils.findRequiredViewAsType(source, R.id.sequence, "field 'sequence'", TextView.class);
    // The row container is looked up as a RelativeLayout, so the row layout must declare that id
    // with that type.
    target.adapterPermuteMerchantsItem = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_item, "field 'adapterPermuteMerchantsItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: once unbind nulls it, any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvName = null;
    target.adapterPermuteMerchantsConsumption = null;
    target.adapterPermuteMerchantsDistance = null;
    target.dateTime = null;
    target.sequence = null;
    target.adapterPermuteMerchantsItem = null;
  }
}
