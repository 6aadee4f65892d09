/*
 * Wires an InviteFriendActivity to its layout. The constructor assigns the title and the three
 * figure text views to the activity's fields and routes clicks on iv_left and btn_invite to
 * onViewClicked through debounced listeners. unbind clears the four fields and detaches the two
 * listeners, and it fails if the bindings were already cleared.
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
 * Binds the invite figures and sends clicks on iv_left and btn_invite to onViewClicked.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View ivLeftView;

  private View btnInviteView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Binds against the decor view, so every view in the activity's content can be looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an error naming the field when the layout lacks the id.
    // initView's setText calls therefore always have views to work on.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tvMallNum = Utils.findRequiredViewAsType(source, R.id.tv_mall_num, "field 'tvMallNum'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tvUserNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // Clicks that come within the debounce interval are dropped, so one tap opens only one share
    // board.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
    btnInviteView = view;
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
    InviteFriendActivity target = this.target;
    // The null check makes unbind one-shot: the first call clears target and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tvMallNum = null;
    target.tvUserNum = null;
    target.tvAmount = null;

    // Removing the listeners before dropping the references releases the anonymous classes that
    // hold the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
  }
}
