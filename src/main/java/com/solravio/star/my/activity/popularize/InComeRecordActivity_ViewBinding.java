/*
 * Binds InComeRecordActivity's views to its fields and attaches the back icon's click handler. The
 * views are looked up under the decor view or a given root, and each must exist with the declared
 * type. The iv_left view is kept in ivLeftView so unbind can remove the listener it set. unbind
 * also nulls every field and may run only once.
 */
package com.solravio.star.my.activity.popularize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class InComeRecordActivity_ViewBinding implements Unbinder {
  private InComeRecordActivity target;

  /**
   * Kept separately because unbind nulls target.ivLeft, yet still needs this view to detach its
   * listener.
   */
  private View ivLeftView;

  @UiThread
  public InComeRecordActivity_ViewBinding(InComeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeRecordActivity_ViewBinding(final InComeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Looked up once and then cast, because this view is used both as a field and as the click
    // source for onViewClicked, and the error text names both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Butterknife's DebouncingOnClickListener ignores a second tap that arrives before the first
    // has been handled, so quick repeated taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.xrvIncome = Utils.findRequiredViewAsType(source, R.id.xrv_income, "field 'xrvIncome'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeRecordActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.xrvIncome = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // activity, after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
