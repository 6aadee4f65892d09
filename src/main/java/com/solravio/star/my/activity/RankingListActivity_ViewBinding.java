/*
 * Connects RankingListActivity to its layout. The title and the XRecyclerView are stored in the
 * activity's fields before initView sets the adapter on the list. The back view gets a debouncing
 * listener that calls onViewClicked, and it is kept here so that unbind can detach it.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

/**
 * Binds the title and the ranking list and sends clicks on iv_left to onViewClicked.
 */
public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  private View ivLeftView;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Uses the decor view, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // A layout without xrv_ranking, or with it as another view type, fails here, at bind time.
    target.xrvRanking = Utils.findRequiredViewAsType(source, R.id.xrv_ranking, "field 'xrvRanking'", XRecyclerView.class);
    // iv_left has no field in the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    RankingListActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.xrvRanking = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
