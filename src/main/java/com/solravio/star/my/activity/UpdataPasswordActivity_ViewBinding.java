/*
 * Connects UpdataPasswordActivity's view fields to the views in its layout and sends clicks on the
 * back image and the confirm button to the activity's onViewClicked. The constructor looks up each
 * required id under a root view, casts it and stores it in the activity's field, and attaches a
 * debouncing click listener where a click handler is needed. unbind reverses this once: it clears
 * the stored fields and detaches both listeners, so it must come after construction.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.PayPsdInputView;

public class UpdataPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared, so a second unbind is
   * rejected.
   */
  private UpdataPasswordActivity target;

  /**
   * Views that carry click listeners are kept here, apart from the activity's fields, so unbind
   * can still detach their listeners after those fields are nulled.
   */
  private View viewIvLeft;

  private View viewBtnConfirm;

  @UiThread
  public UpdataPasswordActivity_ViewBinding(UpdataPasswordActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataPasswordActivity_ViewBinding(final UpdataPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Fetched as a plain View first because the same view both fills ivLeft and receives the
    // listener; a missing id fails with an error naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.coustermPassword = Utils.findRequiredViewAsType(source, R.id.cousterm_password, "field 'coustermPassword'", PayPsdInputView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.coustermPassword = null;
    target.btnConfirm = null;
    target.tvRemind = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
