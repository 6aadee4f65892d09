/*
 * Binds the seventeen views of a FocusShopAdapter row to myViewHolder fields and releases them.
 * The constructor runs through ButterKnife.bind in the holder constructor. It finds each view by
 * id in the row layout, checks it against the field's type and stores it on the holder. unbind
 * nulls the same fields in the same order. Several fields are looked up under ids that differ from
 * their names, such as ly_have under linearLayout_have_coupon and ly_focus under
 * linearLayout_guanzhu, so the binding follows the ids, not the field names.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class FocusShopAdapter$myViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private FocusShopAdapter.myViewHolder target;

  @UiThread
  public FocusShopAdapter$myViewHolder_ViewBinding(FocusShopAdapter.myViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails with an exception naming the field if its id is missing from the inflated
    // layout or its view has another type, so every layout used must keep all seventeen ids.
    target.ivHomeHead = Utils.findRequiredViewAsType(source, R.id.iv_home_head, "field 'ivHomeHead'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeDistance = Utils.findRequiredViewAsType(source, R.id.tv_home_distance, "field 'tvHomeDistance'", TextView.class);
    target.rbHomeStar = Utils.findRequiredViewAsType(source, R.id.rb_home_star, "field 'rbHomeStar'", RatingBar.class);
    target.adapterPermuteMerchantsItem = Utils.findRequiredViewAsType(source, R.id.adapter_permute_merchants_item, "field 'adapterPermuteMerchantsItem'", LinearLayout.class);
    target.tvStarNum = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tvStarNum'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    target.ly_have = Utils.findRequiredViewAsType(source, R.id.linearLayout_have_coupon, "field 'ly_have'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'tv_price'", TextView.class);
    target.tV_shenyu = Utils.findRequiredViewAsType(source, R.id.textView_shenyu, "field 'tV_shenyu'", TextView.class);
    target.ly_no = Utils.findRequiredViewAsType(source, R.id.linearLayout_no_coupon, "field 'ly_no'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'progressBar'", ProgressBar.class);
    target.iv_qiang = Utils.findRequiredViewAsType(source, R.id.iv_home_qiang, "field 'iv_qiang'", ImageView.class);
    target.iv_focus = Utils.findRequiredViewAsType(source, R.id.iv_home_focus, "field 'iv_focus'", ImageView.class);
    target.tv_wenzi = Utils.findRequiredViewAsType(source, R.id.textView_wenzi, "field 'tv_wenzi'", TextView.class);
    target.ly_qiang = Utils.findRequiredViewAsType(source, R.id.linearLayout_lijiqiang, "field 'ly_qiang'", LinearLayout.class);
    target.ly_focus = Utils.findRequiredViewAsType(source, R.id.linearLayout_guanzhu, "field 'ly_focus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusShopAdapter.myViewHolder target = this.target;
    // Clearing target first makes any repeat unbind throw instead of nulling the fields of a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeHead = null;
    target.tvHomeName = null;
    target.tvHomeDistance = null;
    target.rbHomeStar = null;
    target.adapterPermuteMerchantsItem = null;
    target.tvStarNum = null;
    target.llStar = null;
    target.ly_have = null;
    target.tv_price = null;
    target.tV_shenyu = null;
    target.ly_no = null;
    target.progressBar = null;
    target.iv_qiang = null;
    target.iv_focus = null;
    target.tv_wenzi = null;
    target.ly_qiang = null;
    target.ly_focus = null;
  }
}
