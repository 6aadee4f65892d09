/*
 * Connects SetActivity to its layout. Only the title is stored in an activity field. iv_left,
 * rl_account_security and tv_logout each get a debouncing listener that calls onViewClicked, which
 * closes the screen, opens account security or logs out. The three clickable views are held here
 * so that unbind can detach every listener.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the title and sends clicks on iv_left, rl_account_security and tv_logout to onViewClicked.
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View ivLeftView;

  private View rlAccountSecurityView;

  private View tvLogoutView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the activity's decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_security, "method 'onViewClicked'");
    rlAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debouncing listener drops a click that arrives together with another one on tv_logout,
    // so a double tap runs the logout branch once.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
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
    SetActivity target = this.target;
    // unbind runs once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // tvMiddel is the only field set in the constructor, so it is the only one cleared.
    target.tvMiddel = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlAccountSecurityView.setOnClickListener(null);
    rlAccountSecurityView = null;
    // Each of the three listeners set in the constructor is removed, so a late click cannot reach
    // the closed activity.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
