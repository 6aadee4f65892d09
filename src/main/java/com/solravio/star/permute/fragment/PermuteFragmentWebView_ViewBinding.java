/*
 * Binds PermuteFragmentWebView's webLl field to the act_web_ll LinearLayout in its view and clears
 * that field on unbind; a second unbind throws IllegalStateException.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class PermuteFragmentWebView_ViewBinding implements Unbinder {
  private PermuteFragmentWebView target;

  @UiThread
  public PermuteFragmentWebView_ViewBinding(PermuteFragmentWebView target, View source) {
    this.target = target;

    // Binding fails at once if act_web_ll is missing or is not a LinearLayout.
    target.webLl = Utils.findRequiredViewAsType(source, R.id.act_web_ll, "field 'webLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermuteFragmentWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webLl = null;
  }
}
