/*
 * Connects IntegralMallNewActivity to its layout. The constructor looks up each required view by
 * id, casts it into the matching activity field, and gives the six clickable views a debouncing
 * listener that forwards to the activity's onClick. References to those six clickable views are
 * kept so unbind can detach their listeners before it nulls every bound field and its own target.
 * unbind may run only once per binding; a second call throws.
 */
package com.solravio.star.my.activity.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class IntegralMallNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private IntegralMallNewActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners. The whole, sales and
   * price rows are held here even though they have no activity field.
   */
  private View ivLeftClick;

  private View tvRightClick;

  private View llShopScreenClick;

  private View llShopWholeClick;

  private View llShopSalesClick;

  private View llShopPriceClick;

  @UiThread
  public IntegralMallNewActivity_ViewBinding(IntegralMallNewActivity target) {
    // Binds against the activity's decor view, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallNewActivity_ViewBinding(final IntegralMallNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so each of these ids must exist in the layout.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // A view that also carries a click handler is looked up once, cast into its field, and then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // target.onClick, where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.xrvShop = Utils.findRequiredViewAsType(source, R.id.xrv_everybody_shop, "field 'xrvShop'", XRecyclerView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_shop_search, "field 'rl_search'", RelativeLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.shop_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_screen, "field 'ly_screen' and method 'onClick'");
    target.ly_screen = Utils.castView(view, R.id.ll_shop_screen, "field 'ly_screen'", LinearLayout.class);
    llShopScreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three rows are needed only for their click handler and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_shop_whole, "method 'onClick'");
    llShopWholeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_sales, "method 'onClick'");
    llShopSalesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_price, "method 'onClick'");
    llShopPriceClick = view;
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
    IntegralMallNewActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.xrvShop = null;
    target.rl_search = null;
    target.ly_no_data = null;
    target.ly_screen = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    llShopScreenClick.setOnClickListener(null);
    llShopScreenClick = null;
    llShopWholeClick.setOnClickListener(null);
    llShopWholeClick = null;
    llShopSalesClick.setOnClickListener(null);
    llShopSalesClick = null;
    llShopPriceClick.setOnClickListener(null);
    llShopPriceClick = null;
  }
}
