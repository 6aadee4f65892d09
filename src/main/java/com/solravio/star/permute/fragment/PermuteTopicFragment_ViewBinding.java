/*
 * Finds the five title-bar, tab, pager and indicator views of PermuteTopicFragment by id in the
 * inflated layout and assigns them to its fields. findRequiredViewAsType throws when a view is
 * missing or has another type. unbind clears the fields and the target, so a second call throws.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class PermuteTopicFragment_ViewBinding implements Unbinder {
  private PermuteTopicFragment target;

  @UiThread
  public PermuteTopicFragment_ViewBinding(PermuteTopicFragment target, View source) {
    this.target = target;

    target.titleBarLike = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_like, "field 'titleBarLike'", ImageView.class);
    // The view must be a TabLayout, since PermuteTopicFragment adds tabs to it and links it to
    // mViewPager.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_tab, "field 'tab'", TabLayout.class);
    target.titlePhoto = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_right, "field 'titlePhoto'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_message_view_pager, "field 'mViewPager'", ViewPager.class);
    target.commentDian = Utils.findRequiredViewAsType(source, R.id.comment_dian, "field 'commentDian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermuteTopicFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLike = null;
    target.tab = null;
    target.titlePhoto = null;
    target.mViewPager = null;
    target.commentDian = null;
  }
}
