/*
 * Connects the 21 annotated view fields of PopularizeHomeActivity to views found under a root
 * view, and sends clicks on iv_left and question_mark to the activity's onClick. The
 * single-argument constructor uses the activity window's decor view as the root. The two click
 * views are also kept in this class so that unbind can remove their listeners. unbind nulls every
 * field on the activity first and then detaches those listeners. Calling it a second time throws
 * IllegalStateException.
 */
package com.solravio.star.my.activity.popularize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class PopularizeHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings are already cleared.
   */
  private PopularizeHomeActivity target;

  /**
   * The two view fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view2131231325;

  private View view2131231635;

  @UiThread
  public PopularizeHomeActivity_ViewBinding(PopularizeHomeActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularizeHomeActivity_ViewBinding(final PopularizeHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or of the wrong type, and the quoted field name goes
    // into the exception message.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // iv_left is found as a plain View first so the same reference can be both cast into the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131231325 = view;
    // The debouncing listener drops a rapid second tap, so finish is not requested twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.memberLevel = Utils.findRequiredViewAsType(source, R.id.member_level, "field 'memberLevel'", ImageView.class);
    target.asAgent = Utils.findRequiredViewAsType(source, R.id.as_agent, "field 'asAgent'", ImageView.class);
    target.questionMarkMessage = Utils.findRequiredViewAsType(source, R.id.question_mark_message, "field 'questionMarkMessage'", TextView.class);
    // question_mark is the only other view given a listener; all other fields here are bound
    // without click handling.
    view = Utils.findRequiredView(source, R.id.question_mark, "field 'questionMark' and method 'onClick'");
    target.questionMark = Utils.castView(view, R.id.question_mark, "field 'questionMark'", ImageView.class);
    view2131231635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
    target.seeDetailedRules = Utils.findRequiredViewAsType(source, R.id.see_detailed_rules, "field 'seeDetailedRules'", TextView.class);
    target.membershipPrivileges = Utils.findRequiredViewAsType(source, R.id.membership_privileges, "field 'membershipPrivileges'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.detailReport = Utils.findRequiredViewAsType(source, R.id.detail_report, "field 'detailReport'", LinearLayout.class);
    target.quickWithdrawal = Utils.findRequiredViewAsType(source, R.id.quick_withdrawal, "field 'quickWithdrawal'", LinearLayout.class);
    target.linksConvert = Utils.findRequiredViewAsType(source, R.id.links_convert, "field 'linksConvert'", LinearLayout.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", LinearLayout.class);
    target.highCommission = Utils.findRequiredViewAsType(source, R.id.high_commission, "field 'highCommission'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularizeHomeActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail when it reached the nulled click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means the instance counts as unbound even if a later
    // step fails.
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.headImg = null;
    target.memberLevel = null;
    target.asAgent = null;
    target.questionMarkMessage = null;
    target.questionMark = null;
    target.mRecyclerView = null;
    target.seeDetailedRules = null;
    target.membershipPrivileges = null;
    target.search = null;
    target.detailReport = null;
    target.quickWithdrawal = null;
    target.linksConvert = null;
    target.favorite = null;
    target.highCommission = null;

    // Removing listeners releases the listeners' references to the activity held through these
    // views.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231635.setOnClickListener(null);
    view2131231635 = null;
  }
}
