/*
 * Wires the five views of a ranking row into a BDRankingAdapter.ViewHolder and later releases
 * them. The constructor looks up each id under source and writes the typed view into the holder's
 * field. unbind nulls those same fields and drops the holder, and it may run only once per
 * binding.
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

/**
 * Binds a ranking row of item_bd_ranking; every view is required, so a missing id fails the bind.
 */
public class BDRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards, which is how a cleared binding is
   * recognised.
   */
  private BDRankingAdapter.ViewHolder target;

  @UiThread
  public BDRankingAdapter$ViewHolder_ViewBinding(BDRankingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDRankingAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, since the holder reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvValue = null;
  }
}
