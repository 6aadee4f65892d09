/*
 * Wires a BDDetails instance to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and installs click listeners that forward to onViewClicked.
 * unbind reverses all of this. The binding keeps the target and both clickable views so that
 * unbind can null the fields and detach the listeners.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the BD's head, name and phone and sends clicks on iv_left and ll_bd_shop to onViewClicked.
 */
public class BDDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * gone.
   */
  private BDDetails target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View ivLeftView;

  private View llBdShopView;

  @UiThread
  public BDDetails_ViewBinding(BDDetails target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDDetails_ViewBinding(final BDDetails target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired lookups throw an error naming the field or method when the id is
    // missing or the view has the wrong type. The activity's fields are therefore never left
    // silently null after binding.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after a previous click, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bd_shop, "method 'onViewClicked'");
    llBdShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BDDetails target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llBdShopView.setOnClickListener(null);
    llBdShopView = null;
  }
}
