/*
 * Wires BindPhoneActivity to its layout by finding each required view, storing it in the
 * activity's field, and routing clicks on the back button, the code button and the confirm button
 * to onViewClicked. Views with listeners are also kept here, so that unbind can detach them and
 * clear the activity's fields.
 */
package com.solravio.star.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.CountDownTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View ivLeftView;
  private View tvGetAuthCodeView;
  private View btnConfirmView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails at once with the given description instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv_login = Utils.findRequiredViewAsType(source, R.id.imageView_login, "field 'iv_login'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'pop_get_code' and method 'onViewClicked'");
    target.pop_get_code = Utils.castView(view, R.id.tv_get_auth_code, "field 'pop_get_code'", CountDownTextView.class);
    tvGetAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pop_tv_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'pop_tv_phone'", EditText.class);
    target.pop_et_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'pop_et_code'", EditText.class);
    // The confirm button gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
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
    BindPhoneActivity target = this.target;
    // A second call fails, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.iv_login = null;
    target.pop_get_code = null;
    target.pop_tv_phone = null;
    target.pop_et_code = null;

    // Removing the listeners keeps these views from holding the activity after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvGetAuthCodeView.setOnClickListener(null);
    tvGetAuthCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
