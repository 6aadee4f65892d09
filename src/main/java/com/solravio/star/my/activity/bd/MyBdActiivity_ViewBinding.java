/*
 * Wires MyBdActiivity's views for ButterKnife. The constructor looks up each required view by id
 * and casts it into the activity field of the same name. Six of these views get a debouncing
 * listener that forwards every click to the single onViewClicked method, which must tell them
 * apart by view id. Those six are also kept here so unbind can detach their listeners; unbind
 * nulls every field and kept view, and may run only once.
 */
package com.solravio.star.my.activity.bd;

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

/**
 * Binds the views and click handlers that the annotations of MyBdActiivity name.
 */
public class MyBdActiivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call throws because of it.
   */
  private MyBdActiivity target;

  /**
   * Each of the six kept views is held only so unbind can remove the listener set in the
   * constructor.
   */
  private View ivLeftView;

  private View ivRightView;

  private View llTotalEarningView;

  private View llUseEarningView;

  private View llYesterdayEarningView;

  private View tvRankingView;

  @UiThread
  public MyBdActiivity_ViewBinding(MyBdActiivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBdActiivity_ViewBinding(final MyBdActiivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // and the cast fails on a different view type, so the layout and the field must agree.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are found as plain Views first, so the same object can be cast for the field
    // and kept for unbind. The description string appears only in the error thrown when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A DebouncingOnClickListener drops a click that comes while an earlier one from any such
    // listener is still pending, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_total_earning, "field 'llTotalEarning' and method 'onViewClicked'");
    target.llTotalEarning = Utils.castView(view, R.id.ll_total_earning, "field 'llTotalEarning'", LinearLayout.class);
    llTotalEarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUseEarnings = Utils.findRequiredViewAsType(source, R.id.tv_use_earnings, "field 'tvUseEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_use_earning, "field 'llUseEarning' and method 'onViewClicked'");
    target.llUseEarning = Utils.castView(view, R.id.ll_use_earning, "field 'llUseEarning'", LinearLayout.class);
    llUseEarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYestdayEarnings = Utils.findRequiredViewAsType(source, R.id.tv_yestday_earnings, "field 'tvYestdayEarnings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yesterday_earning, "field 'llYesterdayEarning' and method 'onViewClicked'");
    target.llYesterdayEarning = Utils.castView(view, R.id.ll_yesterday_earning, "field 'llYesterdayEarning'", LinearLayout.class);
    llYesterdayEarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler is bound from the id xrv_shop, whose name differs from the field; the layout
    // must still hold that id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_shop, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking' and method 'onViewClicked'");
    target.tvRanking = Utils.castView(view, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    tvRankingView = view;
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
    // The target is copied to a local and the field nulled first, so a repeat call finds null and
    // throws instead of touching the views twice.
    MyBdActiivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.tvTotalEarnings = null;
    target.llTotalEarning = null;
    target.tvUseEarnings = null;
    target.llUseEarning = null;
    target.tvYestdayEarnings = null;
    target.llYesterdayEarning = null;
    target.mRecyclerView = null;
    target.tvRanking = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llTotalEarningView.setOnClickListener(null);
    llTotalEarningView = null;
    llUseEarningView.setOnClickListener(null);
    llUseEarningView = null;
    llYesterdayEarningView.setOnClickListener(null);
    llYesterdayEarningView = null;
    tvRankingView.setOnClickListener(null);
    tvRankingView = null;
  }
}
