/*
 * Connects SignInActivity's view fields to its layout and routes three clicks to its onClick.
 * Fields are looked up under the given root, or under the window's decor view for the one-argument
 * constructor, and each required lookup fails if its id is missing. The views that get click
 * listeners are kept so unbind can remove those listeners as well as null the fields, and unbind
 * may run only once.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View ivRightView;

  private View tvSignView;

  private View ivLeftView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // iv_right and textView_sign_in are both fields and click sources, so each is found once,
    // cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops rapid repeat taps, then passes the view to the activity's
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.imageView_sign_in, "field 'iv_sign'", ImageView.class);
    target.tv_wenzi = Utils.findRequiredViewAsType(source, R.id.textView_sign_in_wenzzi, "field 'tv_wenzi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_sign_in, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.textView_sign_in, "field 'tv_sign'", TextView.class);
    tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tv_right = null;
    target.iv_right = null;
    target.iv_sign = null;
    target.tv_wenzi = null;
    target.tv_sign = null;

    // Removing the listeners stops these views from holding the activity through the listener
    // objects.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
