/*
 * Wires the five views of one comment row into a TopicDetailAdapter.ViewHolder and releases them
 * again. The constructor finds each id in source and stores the view, cast to its widget type, in
 * the holder; a missing id or wrong type raises an IllegalStateException naming the field. unbind
 * clears the stored holder first, so a second call throws, and then nulls every view field.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.CircleImageView;

public class TopicDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private TopicDetailAdapter.ViewHolder target;

  @UiThread
  public TopicDetailAdapter$ViewHolder_ViewBinding(TopicDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconMsgImage = Utils.findRequiredViewAsType(source, R.id.icon_msg_image, "field 'iconMsgImage'", CircleImageView.class);
    target.topicMsgName = Utils.findRequiredViewAsType(source, R.id.topic_msg_name, "field 'topicMsgName'", TextView.class);
    target.topicMsgContent = Utils.findRequiredViewAsType(source, R.id.topic_msg_content, "field 'topicMsgContent'", TextView.class);
    target.topicMsgTime = Utils.findRequiredViewAsType(source, R.id.topic_msg_time, "field 'topicMsgTime'", TextView.class);
    target.topicMsgLike = Utils.findRequiredViewAsType(source, R.id.topic_msg_like, "field 'topicMsgLike'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconMsgImage = null;
    target.topicMsgName = null;
    target.topicMsgContent = null;
    target.topicMsgTime = null;
    target.topicMsgLike = null;
  }
}
