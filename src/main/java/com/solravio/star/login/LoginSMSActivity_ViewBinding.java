/*
 * Connects LoginSMSActivity's layout to its fields and click handler. The constructor finds each
 * required view by id, casts it into the matching activity field and sends clicks on seven views
 * to onViewClicked. It keeps each clickable view so that unbind can remove its listener and then
 * clear every field. The activity's layout must already be set before construction, and unbind may
 * run only once.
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

public class LoginSMSActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private LoginSMSActivity target;

  /**
   * Clickable views are kept here, including those with no activity field, so unbind can detach
   * their listeners.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewTvGetAuthCode;

  private View viewSmsLogin;

  private View viewBtnConfirm;

  private View viewWeChatLogin;

  private View viewQqChatLogin;

  @UiThread
  public LoginSMSActivity_ViewBinding(LoginSMSActivity target) {
    // Searches from the window's decor view, so it works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSMSActivity_ViewBinding(final LoginSMSActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_login = Utils.findRequiredViewAsType(source, R.id.imageView_login, "field 'iv_login'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_auth_code, "field 'pop_get_code' and method 'onViewClicked'");
    target.pop_get_code = Utils.castView(view, R.id.tv_get_auth_code, "field 'pop_get_code'", CountDownTextView.class);
    viewTvGetAuthCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pop_tv_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'pop_tv_phone'", EditText.class);
    target.pop_et_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'pop_et_code'", EditText.class);
    // The WeChat, confirm, password-login and QQ views are bound only for clicks, not stored in
    // activity fields.
    view = Utils.findRequiredView(source, R.id.we_chat_login, "method 'onViewClicked'");
    viewWeChatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_sms_login, "method 'onViewClicked'");
    viewSmsLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_chat_login, "method 'onViewClicked'");
    viewQqChatLogin = view;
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
    LoginSMSActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity stops referencing views after unbind.
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.iv_login = null;
    target.pop_get_code = null;
    target.pop_tv_phone = null;
    target.pop_et_code = null;

    // Removes each listener so the view no longer holds a reference back to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvGetAuthCode.setOnClickListener(null);
    viewTvGetAuthCode = null;
    viewWeChatLogin.setOnClickListener(null);
    viewWeChatLogin = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewSmsLogin.setOnClickListener(null);
    viewSmsLogin = null;
    viewQqChatLogin.setOnClickListener(null);
    viewQqChatLogin = null;
  }
}
