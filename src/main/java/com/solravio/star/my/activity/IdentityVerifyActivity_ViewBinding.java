/*
 * Connects the views in an IdentityVerifyActivity layout to the activity's fields, and routes
 * clicks on the back icon, the resend label and the confirm button to its onViewClicked method.
 * Each lookup is required and throws with the quoted description if the id is missing or the view
 * has the wrong class. The three clickable views are kept in fields so that unbind can clear their
 * listeners after it nulls the activity's fields. unbind may be called only once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class IdentityVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. Setting it to null in unbind is what marks the bindings as cleared.
   */
  private IdentityVerifyActivity target;

  /**
   * This and the next two fields let unbind reach the views whose listeners it must remove.
   */
  private View viewIvLeft;

  private View viewTvAgainSend;

  private View viewBtnConfirm;

  @UiThread
  public IdentityVerifyActivity_ViewBinding(IdentityVerifyActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityVerifyActivity_ViewBinding(final IdentityVerifyActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a second click that arrives before the first is handled, which
    // limits duplicate resend or check requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The resend label is clickable here, and the countdown in the activity also writes to this
    // same TextView.
    view = Utils.findRequiredView(source, R.id.tv_again_send, "field 'tvAgainSend' and method 'onViewClicked'");
    target.tvAgainSend = Utils.castView(view, R.id.tv_again_send, "field 'tvAgainSend'", TextView.class);
    viewTvAgainSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The confirm button goes to the same handler as the other two, which dispatches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityVerifyActivity target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.etCode = null;
    target.tvAgainSend = null;
    target.btnConfirm = null;
    target.tvSendPhone = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvAgainSend.setOnClickListener(null);
    viewTvAgainSend = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
