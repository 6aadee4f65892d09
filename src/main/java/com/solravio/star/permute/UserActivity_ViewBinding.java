/*
 * Binds sixteen view fields of a UserActivity to their layout IDs, searching under a given root
 * view. unbind nulls every one of those fields and drops the activity reference. Code in the
 * activity that touches these views depends on binding being complete, and after unbind every
 * bound field reads null.
 */
package com.solravio.star.permute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;
import com.solravio.star.widget.permuteview.CustomViewPager;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(UserActivity target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing under the root or the view is not of the given
    // class. The quoted field description is included in the error message.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scroll, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_tab, "field 'tab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mViewPager'", CustomViewPager.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userLetter = Utils.findRequiredViewAsType(source, R.id.user_letter, "field 'userLetter'", TextView.class);
    target.userFollow = Utils.findRequiredViewAsType(source, R.id.user_follow, "field 'userFollow'", TextView.class);
    target.userNickName = Utils.findRequiredViewAsType(source, R.id.user_nick_name, "field 'userNickName'", TextView.class);
    target.userLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'userLocation'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    target.attentionNum = Utils.findRequiredViewAsType(source, R.id.attention_num, "field 'attentionNum'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    target.praisedNum = Utils.findRequiredViewAsType(source, R.id.praised_num, "field 'praisedNum'", TextView.class);
    target.editUserAutograph = Utils.findRequiredViewAsType(source, R.id.edit_user_autograph, "field 'editUserAutograph'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied locally so the fields can still be nulled after this.target is
    // cleared. A second unbind throws at the following check.
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.ivLeft = null;
    target.pullToRefreshLayout = null;
    target.tab = null;
    target.mViewPager = null;
    target.tvMiddel = null;
    target.userAvatar = null;
    target.userLetter = null;
    target.userFollow = null;
    target.userNickName = null;
    target.userLocation = null;
    target.userSex = null;
    target.attentionNum = null;
    target.fansNum = null;
    target.praisedNum = null;
    target.editUserAutograph = null;
  }
}
