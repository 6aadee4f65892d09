/*
 * Looks up the three views PartnerActivity uses, wires two tap handlers through ButterKnife and
 * undoes all of it in unbind. The source-less constructor searches the activity's decor view, so
 * the content layout must already be set. Each tap goes through a DebouncingOnClickListener into
 * the activity's onViewClicked, which switches on the view id.
 */
package com.solravio.star.my.activity.popularize;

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
 * Binds the partner count and list and sends clicks on iv_left and btn_become_partner to
 * onViewClicked.
 */
public class PartnerActivity_ViewBinding implements Unbinder {
  private PartnerActivity target;

  private View ivLeftView;

  private View btnBecomePartnerView;

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerActivity_ViewBinding(final PartnerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so layout and field must agree.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tvPartnerNum = Utils.findRequiredViewAsType(source, R.id.tv_partner_num, "field 'tvPartnerNum'", TextView.class);
    target.xrvPartner = Utils.findRequiredViewAsType(source, R.id.xrv_partner, "field 'xrvPartner'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_become_partner, "method 'onViewClicked'");
    btnBecomePartnerView = view;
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
    PartnerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tvPartnerNum = null;
    target.xrvPartner = null;

    // Removing the listeners drops the views' references to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnBecomePartnerView.setOnClickListener(null);
    btnBecomePartnerView = null;
  }
}
