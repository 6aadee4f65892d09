/*
 * Connects MyLimitActivity's thirteen annotated fields to views found in a source view. Clicks on
 * the back icon, the right title text, the rule row and the invite button all go to the activity's
 * single onViewClicked, which tells them apart by id. Each clickable view is found once, cast for
 * its field, given a debouncing listener and also kept in its own field here. unbind() nulls every
 * activity field, detaches the four listeners and throws if the binding was already cleared.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class MyLimitActivity_ViewBinding implements Unbinder {
  private MyLimitActivity target;

  /**
   * This field and the next three exist so unbind() can remove the listeners set on those views.
   */
  private View ivLeftView;

  private View tvRightView;

  private View rlGoRuleView;

  private View btnInviteView;

  @UiThread
  public MyLimitActivity_ViewBinding(MyLimitActivity target) {
    // Searches from the decor view, which holds the content view once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLimitActivity_ViewBinding(final MyLimitActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The message names both the field and the method, since one lookup serves both; castView then
    // checks the type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each anonymous listener captures the final parameter target rather than this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler need only one typed lookup.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvYestdayGrow = Utils.findRequiredViewAsType(source, R.id.tv_yestday_grow, "field 'tvYestdayGrow'", TextView.class);
    target.tvAvailableCredit = Utils.findRequiredViewAsType(source, R.id.tv_available_credit, "field 'tvAvailableCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_go_rule, "field 'rlGoRule' and method 'onViewClicked'");
    target.rlGoRule = Utils.castView(view, R.id.rl_go_rule, "field 'rlGoRule'", RelativeLayout.class);
    rlGoRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvMyInvite = Utils.findRequiredViewAsType(source, R.id.rv_my_invite, "field 'rvMyInvite'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLimitActivity target = this.target;
    // this.target is cleared first, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views after unbinding.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tvLimit = null;
    target.tvYestdayGrow = null;
    target.tvAvailableCredit = null;
    target.rlGoRule = null;
    target.btnInvite = null;
    target.rvMyInvite = null;

    // Each stored view loses its listener, which would otherwise still point at the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlGoRuleView.setOnClickListener(null);
    rlGoRuleView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
  }
}
