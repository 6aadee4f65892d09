/*
 * Links the six views of an ExChangeAdapter row to MyViewHolder fields when ButterKnife.bind runs
 * in the holder constructor, and clears them in unbind. Each lookup requires its id to exist in
 * the inflated row with the stated view type; otherwise it fails with an exception naming the
 * field.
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

public class ExChangeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExChangeAdapter.MyViewHolder target;

  @UiThread
  public ExChangeAdapter$MyViewHolder_ViewBinding(ExChangeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeAdapter.MyViewHolder target = this.target;
    // The target is read and nulled before the fields are cleared, so calling unbind twice throws
    // rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgHead = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvUnit = null;
    target.tvExchange = null;
    target.tvPostage = null;
  }
}
