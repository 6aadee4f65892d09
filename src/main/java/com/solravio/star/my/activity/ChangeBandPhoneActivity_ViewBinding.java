/*
 * Binds the change-phone screen's views into a ChangeBandPhoneActivity and sends three clickable
 * views to its onViewClicked handler. The constructor finds views by id under a root view, and
 * unbind() clears the fields and detaches the listeners, and works once per instance.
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

public class ChangeBandPhoneActivity_ViewBinding implements Unbinder {
  private ChangeBandPhoneActivity target;

  private View tvAgainSendView;
  private View ivLeftView;
  private View btnConfirmView;

  @UiThread
  public ChangeBandPhoneActivity_ViewBinding(ChangeBandPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBandPhoneActivity_ViewBinding(final ChangeBandPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.textView_input_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_again_send, "field 'tvAgainSend' and method 'onViewClicked'");
    target.tvAgainSend = Utils.castView(view, R.id.tv_again_send, "field 'tvAgainSend'", TextView.class);
    tvAgainSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The back icon and the confirm button have no fields in the activity. They are found only to
    // attach listeners, so unbind() clears nothing for them besides their listeners.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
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
    ChangeBandPhoneActivity target = this.target;
    // Clearing the target on the first call makes any later unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.et_phone = null;
    target.tvAgainSend = null;
    target.etCode = null;

    // Each anonymous listener captures the activity, so detaching it from the view drops that
    // reference.
    tvAgainSendView.setOnClickListener(null);
    tvAgainSendView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
