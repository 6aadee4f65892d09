/*
 * Wires the image view of a picture tile into a TopicPhotoAdapter.PhotoViewHolder; unbind nulls it
 * and forgets the holder.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds a picture tile of item_topic_photo.
 */
public class TopicPhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  private TopicPhotoAdapter.PhotoViewHolder target;

  @UiThread
  public TopicPhotoAdapter$PhotoViewHolder_ViewBinding(TopicPhotoAdapter.PhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_topic_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicPhotoAdapter.PhotoViewHolder target = this.target;
    // A second unbind throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
