/*
 * Fills VerifyPhonectivity's title-bar views, code input, send-code link, confirm button, no-code
 * link and phone label from the layout. Clicks on the back image, send-code link, confirm button
 * and no-code link all go to the activity's single onViewClicked. Each clickable view is kept in
 * its own field so unbind can detach its listener after the activity's fields are nulled. unbind
 * may run only once per binding.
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

public class VerifyPhonectivity_ViewBinding implements Unbinder {
  private VerifyPhonectivity target;

  /**
   * These four views carry the listeners; the constructor sets each one and unbind calls
   * setOnClickListener(null) on each, so unbind needs a completed constructor.
   */
  private View viewIvLeft;

  private View viewTvSendCode;

  private View viewBtnConfirm;

  private View viewTvNoCode;

  @UiThread
  public VerifyPhonectivity_ViewBinding(VerifyPhonectivity target) {
    // Searches the whole window's decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhonectivity_ViewBinding(final VerifyPhonectivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops rapid repeated clicks before onViewClicked runs, on top of the
    // activity's own FastUtils check for resending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    // The code input has no click handler, so it is looked up and cast in a single call.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The no-code link needs a listener too because it is named in the activity's click set, even
    // though that case does nothing.
    view = Utils.findRequiredView(source, R.id.tv_no_code, "field 'tvNoCode' and method 'onViewClicked'");
    target.tvNoCode = Utils.castView(view, R.id.tv_no_code, "field 'tvNoCode'", TextView.class);
    viewTvNoCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhonectivity target = this.target;
    // Clearing target first makes a repeat call fail here rather than null the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.titleContent = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.btnConfirm = null;
    target.tvNoCode = null;
    target.tvPhone = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvNoCode.setOnClickListener(null);
    viewTvNoCode = null;
  }
}
