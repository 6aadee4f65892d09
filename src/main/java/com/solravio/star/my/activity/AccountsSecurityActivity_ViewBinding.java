/*
 * Looks up the views of an AccountsSecurityActivity in a given root view and stores eight of them
 * in the activity's fields. It also wires eight clickable rows to the activity's single
 * onViewClicked method through debounced listeners. The views that get listeners are also kept in
 * this object's own fields, because unbind needs them again to detach those listeners.
 * Construction does all binding at once on the UI thread. unbind reverses it and may be called
 * only once per instance, after which the activity's bound fields are null.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AccountsSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to reject a
   * second call.
   */
  private AccountsSecurityActivity target;

  /**
   * Each of these view fields holds one clickable view found below, named as they stand, so that
   * unbind can remove its click listener; none of them is written to the activity.
   */
  private View view2131231325;

  private View view2131231685;

  private View view2131231700;

  private View view2131231695;

  private View view2131231698;

  private View view2131231696;

  private View view2131231691;

  private View view2131231699;

  @UiThread
  public AccountsSecurityActivity_ViewBinding(AccountsSecurityActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; any required id not found there makes Utils throw instead of returning null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountsSecurityActivity_ViewBinding(final AccountsSecurityActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when the id is missing or its view
    // is not a TextView.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.textView_phone_number, "field 'tv_phone'", TextView.class);
    target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.textView_weixin_number, "field 'tv_weixin'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.textView_qq_number, "field 'tv_qq'", TextView.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.textView_login_pas, "field 'tv_login'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.textView_pay_pas, "field 'tv_pay'", TextView.class);
    // Every row below sends its click to the same onViewClicked with the clicked view, so the
    // activity must tell the rows apart by id; DebouncingOnClickListener drops rapid repeat clicks
    // before calling doClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    view2131231685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "method 'onViewClicked'");
    view2131231700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_phone, "method 'onViewClicked'");
    view2131231695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_weixin, "method 'onViewClicked'");
    view2131231698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_qq, "method 'onViewClicked'");
    view2131231696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_denglu_pas, "method 'onViewClicked'");
    view2131231691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_zhifu_pas, "method 'onViewClicked'");
    view2131231699 = view;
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
    AccountsSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call still fails at
    // the guard above.
    this.target = null;

    target.tvMiddel = null;
    target.ivMyHead = null;
    target.tvName = null;
    target.tv_phone = null;
    target.tv_weixin = null;
    target.tv_qq = null;
    target.tv_login = null;
    target.tv_pay = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable through them.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231685.setOnClickListener(null);
    view2131231685 = null;
    view2131231700.setOnClickListener(null);
    view2131231700 = null;
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;
    view2131231696.setOnClickListener(null);
    view2131231696 = null;
    view2131231691.setOnClickListener(null);
    view2131231691 = null;
    view2131231699.setOnClickListener(null);
    view2131231699 = null;
  }
}
