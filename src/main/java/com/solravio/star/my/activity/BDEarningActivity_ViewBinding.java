/*
 * Binds the earnings screen's views into the fields of a BDEarningActivity and wires its two title
 * icons to the activity's click handler. The constructor looks up each view by id under a root
 * view, assigns it to the matching field and registers debounced listeners on the left and right
 * icons. unbind() reverses this by clearing every field and detaching both listeners. Any instance
 * can be unbound only once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class BDEarningActivity_ViewBinding implements Unbinder {
  private BDEarningActivity target;

  /**
   * These two icon views are kept here only so unbind() can later remove the click listeners it
   * installed on them.
   */
  private View ivLeftView;
  private View ivRightView;

  @UiThread
  public BDEarningActivity_ViewBinding(BDEarningActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. findRequiredView throws if an id is missing from that hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDEarningActivity_ViewBinding(final BDEarningActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Each icon is looked up once as a plain View, then cast for the field. The same instance also
    // receives the listener and is remembered for unbind().
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // Both icons forward the clicked view, so onViewClicked has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyBar = Utils.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.contentErrorEmpty = Utils.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = Utils.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.emptyContentView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.xrvEarning = Utils.findRequiredViewAsType(source, R.id.xrv_earning, "field 'xrvEarning'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDEarningActivity target = this.target;
    // A second unbind() fails here instead of nulling fields on an activity that no longer belongs
    // to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so this binding no longer holds the
    // activity even while the cleanup below runs.
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.emptyContent = null;
    target.emptyBar = null;
    target.contentErrorEmpty = null;
    target.emptyImg = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.emptyContentView = null;
    target.contentLayout = null;
    target.xrvEarning = null;

    // Listeners are detached after the fields are cleared. Each anonymous listener captures the
    // target, so detaching releases that reference from the views.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
