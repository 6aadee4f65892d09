/*
 * Connects the activity's annotated fields and click method to the inflated layout, and undoes
 * that in unbind. The two-argument constructor looks up each id under the given root and fails at
 * once if a required view is missing or has another type. unbind may run once; a second call
 * throws.
 */
package com.solravio.star.permute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the video view and its cover and sends clicks on iv_left to onViewClicked.
 */
public class PermuteVideoPlayerActivity_ViewBinding implements Unbinder {
  private PermuteVideoPlayerActivity target;

  private View ivLeftView;

  @UiThread
  public PermuteVideoPlayerActivity_ViewBinding(PermuteVideoPlayerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermuteVideoPlayerActivity_ViewBinding(final PermuteVideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on.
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
    PermuteVideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.ivVideoCover = null;

    // Dropping the listener leaves the view with no reference back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
