/*
 * Connects the fields of a TopicAdapter.ViewHolder to the child views of one list row, and
 * disconnects them again. The constructor finds each of the thirteen views by id in the row view
 * through Butter Knife's Utils and stores it in the matching holder field. The holder's
 * constructor calls ButterKnife.bind, which runs this binding. unbind clears the same fields and
 * drops the holder reference, so a second call to unbind is detected and rejected.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.CircleImageView;
import com.solravio.star.widget.permuteview.NineGridTestLayout;

public class TopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which is how a repeated unbind is caught.
   */
  private TopicAdapter.ViewHolder target;

  @UiThread
  public TopicAdapter$ViewHolder_ViewBinding(TopicAdapter.ViewHolder target, View source) {
    this.target = target;

    // The id is used exactly as spelled, icon_iamge, and must match the layout's id character for
    // character.
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_iamge, "field 'iconImage'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'shareCount'", TextView.class);
    target.gourmetContent = Utils.findRequiredViewAsType(source, R.id.gourmet_user_content, "field 'gourmetContent'", TextView.class);
    target.gourmetUserAddr = Utils.findRequiredViewAsType(source, R.id.gourmet_user_addr, "field 'gourmetUserAddr'", TextView.class);
    target.gourmetUserTime = Utils.findRequiredViewAsType(source, R.id.gourmet_user_time, "field 'gourmetUserTime'", TextView.class);
    target.gourmetUserLike = Utils.findRequiredViewAsType(source, R.id.gourmet_user_like, "field 'gourmetUserLike'", TextView.class);
    target.gourmetUserMsg = Utils.findRequiredViewAsType(source, R.id.gourmet_user_msg, "field 'gourmetUserMsg'", TextView.class);
    target.gourmetImage = Utils.findRequiredViewAsType(source, R.id.gourmet_image, "field 'gourmetImage'", ImageView.class);
    target.topicParentsView = Utils.findRequiredViewAsType(source, R.id.topic_parents_linear, "field 'topicParentsView'", LinearLayout.class);
    // The cast succeeds only if the layout declares this custom grid widget class at this id.
    target.nineGridTestLayout = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'nineGridTestLayout'", NineGridTestLayout.class);
    target.relativeImage = Utils.findRequiredViewAsType(source, R.id.relative_image, "field 'relativeImage'", RelativeLayout.class);
    target.linearIndex = Utils.findRequiredViewAsType(source, R.id.layout_index, "field 'linearIndex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is kept in a local before the field is cleared, so its views can still be nulled
    // below.
    TopicAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with a null target and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the holder no longer keeps the row's views alive.
    target.iconImage = null;
    target.userName = null;
    target.shareCount = null;
    target.gourmetContent = null;
    target.gourmetUserAddr = null;
    target.gourmetUserTime = null;
    target.gourmetUserLike = null;
    target.gourmetUserMsg = null;
    target.gourmetImage = null;
    target.topicParentsView = null;
    target.nineGridTestLayout = null;
    target.relativeImage = null;
    target.linearIndex = null;
  }
}
