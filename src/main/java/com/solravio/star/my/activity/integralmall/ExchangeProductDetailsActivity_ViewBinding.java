/*
 * Wires ExchangeProductDetailsActivity's views for ButterKnife. The constructor finds each
 * required view by id and stores it in the activity field of the same name. The back image and the
 * exchange button get debouncing listeners that forward to onClick, which must branch on the view
 * id. Those two views are kept here so unbind can clear their listeners after nulling the fields,
 * and unbind works only once.
 */
package com.solravio.star.my.activity.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the views and click handlers that the annotations of ExchangeProductDetailsActivity name.
 */
public class ExchangeProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a repeat unbind throws because of it.
   */
  private ExchangeProductDetailsActivity target;

  private View ivLeftView;

  private View btnExchangeView;

  @UiThread
  public ExchangeProductDetailsActivity_ViewBinding(ExchangeProductDetailsActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeProductDetailsActivity_ViewBinding(final ExchangeProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and cast separately, so the same object can be kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
    target.productDate = Utils.findRequiredViewAsType(source, R.id.product_date, "field 'productDate'", TextView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productIntegral = Utils.findRequiredViewAsType(source, R.id.product_integral, "field 'productIntegral'", TextView.class);
    // productMessage is bound as a WebView; if the view with that id has another type, the cast
    // throws.
    target.productMessage = Utils.findRequiredViewAsType(source, R.id.product_message, "field 'productMessage'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    btnExchangeView = view;
    // Debouncing means a quick second tap on either kept view is dropped while the first is
    // pending.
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
    ExchangeProductDetailsActivity target = this.target;
    // The null check makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.ivMiddle = null;
    target.tvMiddel = null;
    target.ivRight = null;
    target.tvRight = null;
    target.titleContent = null;
    target.productImg = null;
    target.productDate = null;
    target.productTitle = null;
    target.productPrice = null;
    target.productIntegral = null;
    target.productMessage = null;
    target.btnExchange = null;

    // Clearing the listeners releases the activity reference held through the anonymous listeners.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
  }
}
