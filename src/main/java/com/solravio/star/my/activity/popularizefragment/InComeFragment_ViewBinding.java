/*
 * Fills InComeFragment's six bound fields from its root view and clears them again in unbind().
 * unbind() throws if called twice. Each lookup is required, so a missing id or wrong view type
 * fails in the constructor with the field named in the message.
 */
package com.solravio.star.my.activity.popularizefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class InComeFragment_ViewBinding implements Unbinder {
  private InComeFragment target;

  @UiThread
  public InComeFragment_ViewBinding(InComeFragment target, View source) {
    this.target = target;

    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlMyInfo = Utils.findRequiredViewAsType(source, R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    target.xrvRanking = Utils.findRequiredViewAsType(source, R.id.xrv_ranking, "field 'xrvRanking'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeFragment target = this.target;
    // Rejects a second unbind(), because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rlMyInfo = null;
    target.xrvRanking = null;
  }
}
