/*
 * Connects BdEarning's bound view fields and its click handler to views in a layout, following the
 * ButterKnife binding pattern. The constructor finds each id in the source view, casts it to the
 * field's type and stores it on the target. The two image buttons also get debouncing click
 * listeners that forward to onViewClicked. unbind undoes all of this in one pass: it nulls each
 * field, removes both listeners and clears the target, so a second call throws.
 */
package com.solravio.star.my.activity.bd;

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

public class BdEarning_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, so a non-null value means
   * the bindings are live.
   */
  private BdEarning target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131231325;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131231335;

  @UiThread
  public BdEarning_ViewBinding(BdEarning target) {
    // Binds against the activity window's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BdEarning_ViewBinding(final BdEarning target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type. The quoted text names the field in that
    // error.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The view is looked up first and cast afterwards because it is needed both as the field value
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131231325 = view;
    // The debouncing listener drops quick repeated clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    BdEarning target = this.target;
    // A second unbind fails here instead of working on an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so this binding holds no reference to
    // the activity afterwards.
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

    // Removing the listeners drops the anonymous classes that capture the activity, and the views
    // themselves are then released.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
  }
}
