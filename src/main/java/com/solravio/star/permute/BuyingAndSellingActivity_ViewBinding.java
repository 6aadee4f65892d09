/*
 * Connects a BuyingAndSellingActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields, and wires five of them to
 * the activity's single onClick(View) method. unbind() reverses this by nulling every field and
 * detaching the listeners. The constructor must run before the activity reads any bound field.
 * unbind() may be called only once, because a second call finds target already null and throws.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class BuyingAndSellingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() so that method knows which activity to clear; once it is null, the binding
   * counts as released.
   */
  private BuyingAndSellingActivity target;

  /**
   * The five View fields keep the views that got click listeners, apart from the typed fields on
   * the activity, so unbind() can still detach those listeners after it has nulled the activity's
   * references.
   */
  private View mIvLeftView;

  private View mProductAddView;

  private View mProductMinusView;

  private View mAnonymousView;

  private View mSubmitView;

  @UiThread
  public BuyingAndSellingActivity_ViewBinding(BuyingAndSellingActivity target) {
    // With only the activity given, the window's decor view is the search root, so each id below
    // must exist somewhere in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyingAndSellingActivity_ViewBinding(final BuyingAndSellingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another class, so a layout that drops any of these ids fails here at
    // bind time instead of leaving a null field.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // A view that also takes a click is found once as a plain View and then cast, so one instance
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    mIvLeftView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs on the main
    // thread, so a quick double tap reaches onClick once; passing the clicked view lets the
    // activity's onClick tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_name, "field 'productName'", TextView.class);
    target.productCategory = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_category, "field 'productCategory'", TextView.class);
    target.productSeller = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_seller, "field 'productSeller'", TextView.class);
    target.releaseTime = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_release_time, "field 'releaseTime'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_count, "field 'productCount'", TextView.class);
    target.productUnit = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_unit, "field 'productUnit'", TextView.class);
    target.priceTitle = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_price_title, "field 'priceTitle'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_price, "field 'productPrice'", TextView.class);
    target.buyCount = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_buy_count, "field 'buyCount'", TextView.class);
    // The add, minus, anonymous and submit views follow the same pattern, and together with ivLeft
    // all five share the activity's one onClick(View).
    view = Utils.findRequiredView(source, R.id.act_buying_and_selling_product_add, "field 'productAdd' and method 'onClick'");
    target.productAdd = Utils.castView(view, R.id.act_buying_and_selling_product_add, "field 'productAdd'", TextView.class);
    mProductAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputCount = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_input_count, "field 'inputCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_buying_and_selling_product_minus, "field 'productMinus' and method 'onClick'");
    target.productMinus = Utils.castView(view, R.id.act_buying_and_selling_product_minus, "field 'productMinus'", TextView.class);
    mProductMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_buying_and_selling_anonymous, "field 'anonymous' and method 'onClick'");
    target.anonymous = Utils.castView(view, R.id.act_buying_and_selling_anonymous, "field 'anonymous'", CheckBox.class);
    mAnonymousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // register and pickUpGoods are bound only as fields, unlike the anonymous CheckBox above, so
    // toggling them produces no onClick call.
    target.register = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_register, "field 'register'", CheckBox.class);
    target.pickUpGoods = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_pick_up_goods, "field 'pickUpGoods'", CheckBox.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_available_balance, "field 'availableBalance'", TextView.class);
    target.availableBalanceLl = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_available_balance_ll, "field 'availableBalanceLl'", LinearLayout.class);
    target.quantityTitle = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_purchase_quantity_title, "field 'quantityTitle'", TextView.class);
    target.purchaseQuantity = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_purchase_quantity, "field 'purchaseQuantity'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.aproductTotal = Utils.findRequiredViewAsType(source, R.id.act_buying_and_selling_product_total, "field 'aproductTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_buying_and_selling_submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.act_buying_and_selling_submit, "field 'mSubmit'", Button.class);
    mSubmitView = view;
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
    // Copies target into a local before clearing the field; the local is then used to null the
    // activity's references.
    BuyingAndSellingActivity target = this.target;
    // A second unbind() ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that reads these fields gets null, and the activity no
    // longer holds the views.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.productName = null;
    target.productCategory = null;
    target.productSeller = null;
    target.releaseTime = null;
    target.productCount = null;
    target.productUnit = null;
    target.priceTitle = null;
    target.productPrice = null;
    target.buyCount = null;
    target.productAdd = null;
    target.inputCount = null;
    target.productMinus = null;
    target.anonymous = null;
    target.register = null;
    target.pickUpGoods = null;
    target.availableBalance = null;
    target.availableBalanceLl = null;
    target.quantityTitle = null;
    target.purchaseQuantity = null;
    target.mRecyclerView = null;
    target.aproductTotal = null;
    target.mSubmit = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the activity.
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mProductAddView.setOnClickListener(null);
    mProductAddView = null;
    mProductMinusView.setOnClickListener(null);
    mProductMinusView = null;
    mAnonymousView.setOnClickListener(null);
    mAnonymousView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
