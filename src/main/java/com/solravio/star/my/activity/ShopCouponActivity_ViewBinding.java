/*
 * Wires ShopCouponActivity's views in one pass when the binding is built, and undoes that in
 * unbind. The constructor looks up each required view under the given root and assigns the three
 * typed fields on the activity. It keeps the three clickable views in its own fields so unbind can
 * detach their listeners later. Every click goes through a debouncing listener to the same
 * onViewClicked, which tells the views apart by id. unbind may run only once per binding: it
 * clears target first, so a second call throws.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the two number fields and sends clicks on iv_left, tv_save_give and tv_save_use to
 * onViewClicked.
 */
public class ShopCouponActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also serves as the already-unbound flag.
   */
  private ShopCouponActivity target;

  private View ivLeftView;

  private View tvSaveGiveView;

  private View tvSaveUseView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * lookups throw.
   */
  @UiThread
  public ShopCouponActivity_ViewBinding(ShopCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponActivity_ViewBinding(final ShopCouponActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, throws IllegalStateException with a message naming
    // the field from this description.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.etGiveNum = Utils.findRequiredViewAsType(source, R.id.et_give_num, "field 'etGiveNum'", EditText.class);
    target.etUseNum = Utils.findRequiredViewAsType(source, R.id.et_use_num, "field 'etUseNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_give, "method 'onViewClicked'");
    tvSaveGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_use, "method 'onViewClicked'");
    tvSaveUseView = view;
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
    ShopCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.etGiveNum = null;
    target.etUseNum = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSaveGiveView.setOnClickListener(null);
    tvSaveGiveView = null;
    tvSaveUseView.setOnClickListener(null);
    tvSaveUseView = null;
  }
}
