/*
 * Connects a FoodWorksAdapter.ViewHolder to the views inside one inflated row layout and releases
 * them later. The constructor looks up each resource id under source and stores the view, cast to
 * the field's declared type, in the holder's matching field. unbind nulls those same fields and
 * can succeed only once for each binding object.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.permuteview.NineGridTestLayout1;

/**
 * Holds the target only between construction and unbind, so a cleared binding can be told apart
 * from a live one.
 */
public class FoodWorksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodWorksAdapter.ViewHolder target;

  @UiThread
  public FoodWorksAdapter$ViewHolder_ViewBinding(FoodWorksAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If an id is missing from source or its view has another type,
    // Utils fails and names the quoted field, so the layout and the holder fields must change
    // together.
    target.foodWorksYear = Utils.findRequiredViewAsType(source, R.id.food_works_year, "field 'foodWorksYear'", TextView.class);
    target.foodWorksMonth = Utils.findRequiredViewAsType(source, R.id.food_works_month, "field 'foodWorksMonth'", TextView.class);
    target.foodWorksContent = Utils.findRequiredViewAsType(source, R.id.food_works_content, "field 'foodWorksContent'", TextView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'shareCount'", TextView.class);
    target.foodLike = Utils.findRequiredViewAsType(source, R.id.food_like, "field 'foodLike'", TextView.class);
    target.foodWorksMsg = Utils.findRequiredViewAsType(source, R.id.food_works_msg, "field 'foodWorksMsg'", TextView.class);
    target.nineGridTestLayout = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid1, "field 'nineGridTestLayout'", NineGridTestLayout1.class);
    target.gourmetImage = Utils.findRequiredViewAsType(source, R.id.gourmet_image, "field 'gourmetImage'", ImageView.class);
    target.relativeImage = Utils.findRequiredViewAsType(source, R.id.relative_image, "field 'relativeImage'", RelativeLayout.class);
    target.commentDian = Utils.findRequiredViewAsType(source, R.id.comment_dian, "field 'commentDian'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodWorksAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind trips the check above.
    this.target = null;

    target.foodWorksYear = null;
    target.foodWorksMonth = null;
    target.foodWorksContent = null;
    target.shareCount = null;
    target.foodLike = null;
    target.foodWorksMsg = null;
    target.nineGridTestLayout = null;
    target.gourmetImage = null;
    target.relativeImage = null;
    target.commentDian = null;
    target.linearLayout = null;
  }
}
