/*
 * Connects AgentRankingActivity to its layout: each field is looked up by id in a source view and
 * cast to its declared type, and five views get click listeners that forward to onViewClicked. All
 * lookups happen in the constructor, so the layout must already be set on the activity. unbind
 * reverses the work by nulling every field and detaching the listeners, and it can succeed only
 * once.
 */
package com.solravio.star.my.activity;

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
import com.solravio.star.widget.HeaderScrollView;

public class AgentRankingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the guard against unbinding twice.
   */
  private AgentRankingActivity target;

  /**
   * These five views are stored only so unbind can remove their click listeners.
   */
  private View ivLeftView;
  private View ivRightView;
  private View tvInComeView;
  private View tvEnterView;
  private View tvContractView;

  @UiThread
  public AgentRankingActivity_ViewBinding(AgentRankingActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentRankingActivity_ViewBinding(final AgentRankingActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are found as a plain View first and then cast, so the raw View can be stored
    // for listener removal; other fields are found and cast in one step with
    // findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'tvNameTip'", TextView.class);
    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.rlRankingList = Utils.findRequiredViewAsType(source, R.id.rl_ranking_list, "field 'rlRankingList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_inCome, "field 'tvInCome' and method 'onViewClicked'");
    target.tvInCome = Utils.castView(view, R.id.tv_inCome, "field 'tvInCome'", TextView.class);
    tvInComeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onViewClicked'");
    target.tvContract = Utils.castView(view, R.id.tv_contract, "field 'tvContract'", TextView.class);
    tvContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llTopStop = Utils.findRequiredViewAsType(source, R.id.ll_top_stop, "field 'llTopStop'", LinearLayout.class);
    target.search02 = Utils.findRequiredViewAsType(source, R.id.search02, "field 'search02'", LinearLayout.class);
    target.viewHover = Utils.findRequiredViewAsType(source, R.id.view_hover, "field 'viewHover'", HeaderScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentRankingActivity target = this.target;
    // A second call throws. The target is cleared before its fields are nulled, so a later call
    // sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvNameTip = null;
    target.ivRanking = null;
    target.tvRanking = null;
    target.rlRankingList = null;
    target.tvInCome = null;
    target.tvEnter = null;
    target.tvContract = null;
    target.llTop = null;
    target.llTopStop = null;
    target.search02 = null;
    target.viewHover = null;

    // The anonymous listeners capture the activity, so removing them breaks the reference from
    // each view back to it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvInComeView.setOnClickListener(null);
    tvInComeView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    tvContractView.setOnClickListener(null);
    tvContractView = null;
  }
}
