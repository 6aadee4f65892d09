/*
 * Connects the layout's title, offer list and back arrow to the activity, and clears them again in
 * unbind. Each lookup fails at once when its id is missing or the view has another type. unbind
 * throws if the bindings were already cleared.
 */
package com.solravio.star.permute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

/**
 * Binds the title and the offer list and sends clicks on iv_left to onViewClicked.
 */
public class SelectedShopsActivity_ViewBinding implements Unbinder {
  private SelectedShopsActivity target;

  private View ivLeftView;

  @UiThread
  public SelectedShopsActivity_ViewBinding(SelectedShopsActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedShopsActivity_ViewBinding(final SelectedShopsActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.xrvSelectedShops = Utils.findRequiredViewAsType(source, R.id.xrv_selected_shops, "field 'xrvSelectedShops'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // Taps that arrive right after one already passed on are ignored, so finish is not triggered
    // repeatedly.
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
    SelectedShopsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.xrvSelectedShops = null;

    // Clearing the listener and the field leaves no reference from the view back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
