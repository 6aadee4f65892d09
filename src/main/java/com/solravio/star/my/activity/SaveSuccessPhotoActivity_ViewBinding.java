/*
 * Connects SaveSuccessPhotoActivity to its layout. The title, the tv_right text and the image
 * found under imageView_erweima are stored in the activity's fields as tvMiddel, tv_right and
 * iv_ewm. tv_right and iv_left get debouncing listeners that call onViewClicked. Both clickable
 * views are held here so that unbind can remove their listeners after it nulls the fields.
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
 * Binds the views and click handlers that the annotations of SaveSuccessPhotoActivity name.
 */
public class SaveSuccessPhotoActivity_ViewBinding implements Unbinder {
  private SaveSuccessPhotoActivity target;

  private View tvRightView;

  private View ivLeftView;

  @UiThread
  public SaveSuccessPhotoActivity_ViewBinding(SaveSuccessPhotoActivity target) {
    // Binds against the decor view, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveSuccessPhotoActivity_ViewBinding(final SaveSuccessPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // tv_right is both a field and a click target, so it is found once, cast to TextView for the
    // field, and kept as tvRightView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the layout id, so the layout id imageView_erweima is the one
    // that must exist.
    target.iv_ewm = Utils.findRequiredViewAsType(source, R.id.imageView_erweima, "field 'iv_ewm'", ImageView.class);
    // iv_left only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    SaveSuccessPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running again.
    this.target = null;

    target.tvMiddel = null;
    target.tv_right = null;
    target.iv_ewm = null;

    // Only the two views that got listeners are detached. iv_ewm and tvMiddel never had one.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
