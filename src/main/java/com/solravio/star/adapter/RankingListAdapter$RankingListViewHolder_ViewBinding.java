/*
 * Binds the four view fields of a ranking row holder to views found by id in the row layout, and
 * clears them again on unbind. The constructor looks up each id under the source view, casts it to
 * the field's type and fails if a view is missing. unbind must follow a successful bind. It is
 * usable once per binding.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class RankingListAdapter$RankingListViewHolder_ViewBinding implements Unbinder {
  private RankingListAdapter.RankingListViewHolder target;

  @UiThread
  public RankingListAdapter$RankingListViewHolder_ViewBinding(
      RankingListAdapter.RankingListViewHolder target, View source) {
    this.target = target;

    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userNameTip = Utils.findRequiredViewAsType(source, R.id.user_name_tip, "field 'userNameTip'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListAdapter.RankingListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so a second unbind finds null and throws
    // rather than nulling an already released holder.
    this.target = null;

    target.ivUserPhoto = null;
    target.userName = null;
    target.userNameTip = null;
    target.tvMoney = null;
  }
}
