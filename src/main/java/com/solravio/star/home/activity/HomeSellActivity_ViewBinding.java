/*
 * Wires a HomeSellActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's fields, and routes clicks on the back icon and the release button to
 * onViewClicked. unbind reverses this by nulling every field and detaching both listeners, and it
 * may run only once per binding. Both constructors need the activity's content view to be set
 * already, since every lookup depends on the views existing.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

/**
 * Binds the views and click handlers that the annotations of HomeSellActivity name.
 */
public class HomeSellActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private HomeSellActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity's own field is nulled before
   * that step.
   */
  private View ivLeftView;

  private View btnReleaseView;

  @UiThread
  public HomeSellActivity_ViewBinding(HomeSellActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSellActivity_ViewBinding(final HomeSellActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming this field and method if the id is missing from the
    // layout. A renamed layout id therefore fails here at bind time, not as a later null.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops further taps until the UI thread has run the re-enable it
    // posts after a click. A quick double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, which has to tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the class, so a layout view of another type fails here
    // instead of inside the activity.
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.xrvSellList = Utils.findRequiredViewAsType(source, R.id.xrv_sell_list, "field 'xrvSellList'", XRecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyBar = Utils.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyContentView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = Utils.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.contentErrorEmpty = Utils.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // Looked up last, but the order of lookups does not matter, since none depends on another.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    btnReleaseView = view;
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
    HomeSellActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to clear an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later line throws.
    this.target = null;

    target.ivLeft = null;
    target.ivMiddle = null;
    target.ivRight = null;
    target.tvLeft = null;
    target.tvMiddel = null;
    target.tvRight = null;
    target.titleContent = null;
    target.xrvSellList = null;
    target.emptyImg = null;
    target.emptyBar = null;
    target.emptyContent = null;
    target.emptyContentView = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.contentErrorEmpty = null;
    target.contentLayout = null;
    target.btnRelease = null;

    // The anonymous listener holds the activity. Leaving it attached would keep the activity
    // reachable through the view, so it is detached through the kept reference.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
