/*
 * Connects LoginPasswordActivity to its layout: the constructor looks up each annotated view by id
 * inside the given root and stores it in the matching activity field. It also attaches a
 * DebouncingOnClickListener to six clickable views, and each one forwards the click to
 * onViewClicked. Those clicked views are also kept in private fields so unbind can detach their
 * listeners. unbind then clears the activity's fields and those references, and it may run only
 * once per binding.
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

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks a binding that has already been
   * released.
   */
  private LoginPasswordActivity target;

  /**
   * Each of these six fields keeps one clicked view from the constructor, such as the one found
   * for R.id.iv_left, so unbind can remove its listener.
   */
  private View view2131231325;

  private View view2131231558;

  private View view2131232100;

  private View view2131230971;

  private View view2131232196;

  private View view2131231632;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Uses the window's decor view as the search root, so the views are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler that need this id, for the message
    // given if the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // iv_left is both a bound field and a click source, so it is found once, cast for the field
    // and reused for the listener.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131231325 = view;
    // All six listeners call the same onViewClicked, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131232100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_login = Utils.findRequiredViewAsType(source, R.id.imageView_login, "field 'iv_login'", ImageView.class);
    target.pop_tv_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'pop_tv_phone'", EditText.class);
    target.pop_et_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'pop_et_code'", EditText.class);
    // we_chat_login has a listener but no activity field, so only the private reference keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.we_chat_login, "method 'onViewClicked'");
    view2131232196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_login, "method 'onViewClicked'");
    view2131231558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_chat_login, "method 'onViewClicked'");
    view2131231632 = view;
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
    LoginPasswordActivity target = this.target;
    // A second unbind on the same binding throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.iv_login = null;
    target.pop_tv_phone = null;
    target.pop_et_code = null;

    // Removing each listener drops its reference to the activity before the view reference itself
    // is cleared.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131232100.setOnClickListener(null);
    view2131232100 = null;
    view2131232196.setOnClickListener(null);
    view2131232196 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131231558.setOnClickListener(null);
    view2131231558 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
  }
}
