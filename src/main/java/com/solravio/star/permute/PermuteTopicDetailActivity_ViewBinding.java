/*
 * Wires the activity's view fields to the views in its layout and releases them again. Each
 * constructor looks up every bound view by id, checking that it exists and has the declared type,
 * and stores it in the matching field of the target activity. unbind nulls those fields and
 * forgets the target, so it can run only once per binding.
 */
package com.solravio.star.permute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;
import com.solravio.star.widget.CircleImageView;
import com.solravio.star.widget.permuteview.NineGridTestLayout;

/**
 * The field names and ids used here must match the activity's bound fields and its layout.
 */
public class PermuteTopicDetailActivity_ViewBinding implements Unbinder {
  private PermuteTopicDetailActivity target;

  @UiThread
  public PermuteTopicDetailActivity_ViewBinding(PermuteTopicDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermuteTopicDetailActivity_ViewBinding(PermuteTopicDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the quoted field name appears in that error.
    target.tabTitleBarBack = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_back, "field 'tabTitleBarBack'", ImageView.class);
    target.tabShare = Utils.findRequiredViewAsType(source, R.id.topic_share_count, "field 'tabShare'", TextView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_topic_details_image, "field 'iconImage'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.gourmetUserContent = Utils.findRequiredViewAsType(source, R.id.gourmet_user_content, "field 'gourmetUserContent'", TextView.class);
    target.gourmetUserTime = Utils.findRequiredViewAsType(source, R.id.gourmet_user_time, "field 'gourmetUserTime'", TextView.class);
    target.topicDetailsDel = Utils.findRequiredViewAsType(source, R.id.gourmet_topic_details_del, "field 'topicDetailsDel'", TextView.class);
    target.gourmetUserLike = Utils.findRequiredViewAsType(source, R.id.gourmet_user_like, "field 'gourmetUserLike'", TextView.class);
    target.gourmetUserMsg = Utils.findRequiredViewAsType(source, R.id.gourmet_user_msg, "field 'gourmetUserMsg'", TextView.class);
    target.editDetailsMsg = Utils.findRequiredViewAsType(source, R.id.edit_details_msg, "field 'editDetailsMsg'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.gourmet_details_face, "field 'imageView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.topic_details, "field 'recyclerView'", RecyclerView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    target.nineGridTestLayout = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'nineGridTestLayout'", NineGridTestLayout.class);
    target.gourmetUserAddr = Utils.findRequiredViewAsType(source, R.id.gourmet_user_addr, "field 'gourmetUserAddr'", TextView.class);
    target.gourmetImage = Utils.findRequiredViewAsType(source, R.id.gourmet_image, "field 'gourmetImage'", ImageView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scroll, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.orderCommont = Utils.findRequiredViewAsType(source, R.id.order_commont, "field 'orderCommont'", ImageView.class);
    target.relativeImage = Utils.findRequiredViewAsType(source, R.id.relative_image, "field 'relativeImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermuteTopicDetailActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is forgotten before its fields are nulled, so a repeated unbind fails at the
    // check above.
    this.target = null;

    target.tabTitleBarBack = null;
    target.tabShare = null;
    target.iconImage = null;
    target.userName = null;
    target.gourmetUserContent = null;
    target.gourmetUserTime = null;
    target.topicDetailsDel = null;
    target.gourmetUserLike = null;
    target.gourmetUserMsg = null;
    target.editDetailsMsg = null;
    target.imageView = null;
    target.recyclerView = null;
    target.btnSend = null;
    target.nineGridTestLayout = null;
    target.gourmetUserAddr = null;
    target.gourmetImage = null;
    target.pullToRefreshLayout = null;
    target.orderCommont = null;
    target.relativeImage = null;
  }
}
