/*
 * Binds the material-apply screen's views to its activity's fields and sends taps on the tv_right
 * and iv_left views to the activity's single onClick method. tv_right is both a field and a click
 * source, so it is looked up once and then cast. iv_left is only a click source and has no field.
 * Unbind clears every field and both listeners, and it may be called only once.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class MyShopMaterialApplyActivity_ViewBinding implements Unbinder {
  private MyShopMaterialApplyActivity target;

  /**
   * Click source for tv_right, kept so unbind can remove its listener.
   */
  private View view2131232100;

  /**
   * Click source for iv_left, kept for the same reason.
   */
  private View view2131231325;

  @UiThread
  public MyShopMaterialApplyActivity_ViewBinding(MyShopMaterialApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopMaterialApplyActivity_ViewBinding(final MyShopMaterialApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // Looking the view up untyped first lets the same instance serve as the tvRight field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131232100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xrvShop = Utils.findRequiredViewAsType(source, R.id.xrv_everybody_shop, "field 'xrvShop'", XRecyclerView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.shop_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopMaterialApplyActivity target = this.target;
    // A second call fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tvRight = null;
    target.xrvShop = null;
    target.ly_no_data = null;

    view2131232100.setOnClickListener(null);
    view2131232100 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
