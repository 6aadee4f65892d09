/*
 * Binds UseManualActivity's back image, title bar and manual link to their layout views. Clicks on
 * the image and the link go to onViewClicked through debouncing listeners. unbind may run only
 * once; it nulls the three fields and detaches the two listeners.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class UseManualActivity_ViewBinding implements Unbinder {
  private UseManualActivity target;

  /**
   * Held so unbind can detach the listeners after the activity's own fields are cleared.
   */
  private View viewIvLeft;

  private View viewTvUse;

  @UiThread
  public UseManualActivity_ViewBinding(UseManualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseManualActivity_ViewBinding(final UseManualActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the layout lacks the id; both
    // clickable views call the same onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
    target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
    viewTvUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseManualActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.titleContent = null;
    target.tvUse = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvUse.setOnClickListener(null);
    viewTvUse = null;
  }
}
