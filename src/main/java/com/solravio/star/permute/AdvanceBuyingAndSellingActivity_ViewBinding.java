/*
 * Connects AdvanceBuyingAndSellingActivity's title bar, product, price, quantity, fee, list and
 * submit views to its fields by id, and sends clicks on six of them to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument constructor, which does every lookup. The six clickable views are also kept in this
 * object, so unbind can remove their listeners after it has nulled every field it set on the
 * activity. unbind may be called only once; a second call throws.
 */
package com.solravio.star.permute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AdvanceBuyingAndSellingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null to mark the bindings as cleared.
   */
  private AdvanceBuyingAndSellingActivity target;

  /**
   * Kept here, and not only on the activity, so unbind can still reach these views to remove their
   * listeners after the activity's fields are nulled.
   */
  private View ivLeftView;
  private View mgProductPriceMinusView;
  private View mProductPriceAddView;
  private View mProductMinusView;
  private View mProductAddView;
  private View mSubmitView;

  @UiThread
  public AdvanceBuyingAndSellingActivity_ViewBinding(AdvanceBuyingAndSellingActivity target) {
    // The decor view is the root of the window, so every id in the content layout can be found
    // from it; the content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceBuyingAndSellingActivity_ViewBinding(final AdvanceBuyingAndSellingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so the same View object can be cast into a field, stored for
    // unbind and given a listener.
    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The lookup and the cast are separate steps because the plain View is also needed for the
    // listener and the stored reference; the text names both the field and the method so an error
    // message can point to the failing binding.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six click bindings call this one activity method, so onClick has to tell them apart
        // by the clicked view's id.
        target.onClick(clickedView);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_name, "field 'mProductName'", TextView.class);
    target.mProductCategory = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_category, "field 'mProductCategory'", TextView.class);
    target.mProductCount = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_count, "field 'mProductCount'", TextView.class);
    target.mProductUnit = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_unit, "field 'mProductUnit'", TextView.class);
    target.mProductPriceTitle = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_price_title, "field 'mProductPriceTitle'", TextView.class);
    target.mSellingProductPrice = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_price, "field 'mSellingProductPrice'", TextView.class);
    // The price minus and plus buttons sit on either side of the price EditText; both send clicks
    // to onClick the same way the back icon does.
    view = Utils.findRequiredView(source, R.id.act_advance_buying_and_selling_product_price_minus, "field 'mgProductPriceMinus' and method 'onClick'");
    target.mgProductPriceMinus = Utils.castView(view, R.id.act_advance_buying_and_selling_product_price_minus, "field 'mgProductPriceMinus'", TextView.class);
    mgProductPriceMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The text inputs get no listener here, so their contents must be read by the activity itself.
    target.mProductPriceInput = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_price_input, "field 'mProductPriceInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_advance_buying_and_selling_product_price_add, "field 'mProductPriceAdd' and method 'onClick'");
    target.mProductPriceAdd = Utils.castView(view, R.id.act_advance_buying_and_selling_product_price_add, "field 'mProductPriceAdd'", TextView.class);
    mProductPriceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mBuyCount = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_buy_count, "field 'mBuyCount'", TextView.class);
    // The quantity minus and plus buttons sit around the count EditText and are bound the same way
    // as the price pair.
    view = Utils.findRequiredView(source, R.id.act_advance_buying_and_selling_product_minus, "field 'mProductMinus' and method 'onClick'");
    target.mProductMinus = Utils.castView(view, R.id.act_advance_buying_and_selling_product_minus, "field 'mProductMinus'", TextView.class);
    mProductMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mProductInputCount = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_input_count, "field 'mProductInputCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_advance_buying_and_selling_product_add, "field 'mProductAdd' and method 'onClick'");
    target.mProductAdd = Utils.castView(view, R.id.act_advance_buying_and_selling_product_add, "field 'mProductAdd'", TextView.class);
    mProductAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The anonymous CheckBox and the RecyclerView are bound as fields only; no listener is
    // attached to them here.
    target.mSellingAnonymous = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_anonymous, "field 'mSellingAnonymous'", CheckBox.class);
    target.mSellingOutnumber = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_outnumber, "field 'mSellingOutnumber'", TextView.class);
    target.mPurchaseQuantityTitle = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_purchase_quantity_title, "field 'mPurchaseQuantityTitle'", TextView.class);
    target.mPurchaseQuantity = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_purchase_quantity, "field 'mPurchaseQuantity'", TextView.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_service_fee, "field 'serviceFee'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProductTotal = Utils.findRequiredViewAsType(source, R.id.act_advance_buying_and_selling_product_total, "field 'mProductTotal'", TextView.class);
    // The submit Button is the last of the six views with a click binding.
    view = Utils.findRequiredView(source, R.id.act_advance_buying_and_selling_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.act_advance_buying_and_selling_submit, "field 'mSubmit'", Button.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before this.target is nulled, so the activity's fields can still be
    // cleared below.
    AdvanceBuyingAndSellingActivity target = this.target;
    // Fails fast on a second unbind, because this.target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null, so any code still using them
    // after unbind reads null.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.mProductName = null;
    target.mProductCategory = null;
    target.mProductCount = null;
    target.mProductUnit = null;
    target.mProductPriceTitle = null;
    target.mSellingProductPrice = null;
    target.mgProductPriceMinus = null;
    target.mProductPriceInput = null;
    target.mProductPriceAdd = null;
    target.mBuyCount = null;
    target.mProductMinus = null;
    target.mProductInputCount = null;
    target.mProductAdd = null;
    target.mSellingAnonymous = null;
    target.mSellingOutnumber = null;
    target.mPurchaseQuantityTitle = null;
    target.mPurchaseQuantity = null;
    target.serviceFee = null;
    target.mRecyclerView = null;
    target.mProductTotal = null;
    target.mSubmit = null;

    // Listeners are removed through the stored references because the activity's matching fields
    // are already null; each view loses its listener before its reference is dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    mgProductPriceMinusView.setOnClickListener(null);
    mgProductPriceMinusView = null;
    mProductPriceAddView.setOnClickListener(null);
    mProductPriceAddView = null;
    mProductMinusView.setOnClickListener(null);
    mProductMinusView = null;
    mProductAddView.setOnClickListener(null);
    mProductAddView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
