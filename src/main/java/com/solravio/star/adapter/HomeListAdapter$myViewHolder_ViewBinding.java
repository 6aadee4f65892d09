/*
 * Fills the view fields of HomeListAdapter.myViewHolder from one row view and clears them again.
 * The constructor looks up each field's view by resource id inside that row, and unbind() sets the
 * same fields to null. The stored target is the only state: once it is null the binding counts as
 * released, so each instance can be unbound once.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class HomeListAdapter$myViewHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.myViewHolder target;

  @UiThread
  public HomeListAdapter$myViewHolder_ViewBinding(HomeListAdapter.myViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the tree under source for the id and casts the view to the given class.
    // The quoted field description is what ButterKnife names in its error when the view is absent,
    // so a layout missing any of these ids fails here, when the holder is created.
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeDistance = Utils.findRequiredViewAsType(source, R.id.tv_home_distance, "field 'tvHomeDistance'", TextView.class);
    target.rbHomeStar = Utils.findRequiredViewAsType(source, R.id.rb_home_star, "field 'rbHomeStar'", RatingBar.class);
    target.ivHomeBuy = Utils.findRequiredViewAsType(source, R.id.iv_home_buy, "field 'ivHomeBuy'", ImageView.class);
    target.ivHomeSell = Utils.findRequiredViewAsType(source, R.id.iv_home_sell, "field 'ivHomeSell'", ImageView.class);
    target.adapterPermuteMerchantsItem = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_item, "field 'adapterPermuteMerchantsItem'", LinearLayout.class);
    target.tvStarNum = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.myViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind() hits the check above and throws rather than
    // running again.
    this.target = null;

    target.tvSaveMoney = null;
    target.tvHomeName = null;
    target.tvHomeDistance = null;
    target.rbHomeStar = null;
    target.ivHomeBuy = null;
    target.ivHomeSell = null;
    target.adapterPermuteMerchantsItem = null;
    target.tvStarNum = null;
    target.llStar = null;
  }
}
