/*
 * Wires a ProductDetailsActivity to its layout. The constructor finds each annotated view by id,
 * stores it in the activity, and sends clicks on six views, from the title icons to the
 * send-comment text, to the single onClick handler. For each clickable view it keeps a private
 * reference, so unbind can detach the listener after nulling the activity's fields. The content
 * view must exist before binding, and unbind may run only once.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.widget.MyScrollView;

/**
 * Binds the views and click handlers that the annotations of ProductDetailsActivity name.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. The null check on it turns a second unbind into an IllegalStateException.
   */
  private ProductDetailsActivity target;

  /**
   * These six references exist only for unbind, which still needs the views after the activity's
   * own fields are cleared.
   */
  private View ivLeftView;

  private View ivRightView;

  private View btnPhoneView;

  private View storePhoneView;

  private View storeLocationView;

  private View sendEvaluationView;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, kept in a
    // private reference and given a listener.
    View view;
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops further taps until the UI thread runs the re-enable posted
    // after a click. A quick double tap on, say, the phone button therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, which has to switch on the view's id to tell
        // them apart.
        target.onClick(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The phone button and the shop phone icon are separate views with separate ids, and both are
    // routed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", Button.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_phone, "field 'storePhone' and method 'onClick'");
    target.storePhone = Utils.castView(view, R.id.store_phone, "field 'storePhone'", ImageView.class);
    storePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The location view is a TextView but still clickable. castView checks that it really is a
    // TextView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.store_location, "field 'storeLocation' and method 'onClick'");
    target.storeLocation = Utils.castView(view, R.id.store_location, "field 'storeLocation'", TextView.class);
    storeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeCoupons = Utils.findRequiredViewAsType(source, R.id.store_coupons, "field 'storeCoupons'", TextView.class);
    target.merchantLogo = Utils.findRequiredViewAsType(source, R.id.merchant_logo, "field 'merchantLogo'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.tvShopRecommend = Utils.findRequiredViewAsType(source, R.id.tv_shop_recommend, "field 'tvShopRecommend'", TextView.class);
    target.tvShopMessage = Utils.findRequiredViewAsType(source, R.id.tv_shop_message, "field 'tvShopMessage'", TextView.class);
    target.evaluationCount = Utils.findRequiredViewAsType(source, R.id.evaluation_count, "field 'evaluationCount'", TextView.class);
    target.personalCredit = Utils.findRequiredViewAsType(source, R.id.personal_credit, "field 'personalCredit'", TextView.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    // An EditText, the only input field bound here; unlike the send view below, it gets no click
    // listener.
    target.evaluationContent = Utils.findRequiredViewAsType(source, R.id.evaluation_content, "field 'evaluationContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_evaluation, "field 'sendEvaluation' and method 'onClick'");
    target.sendEvaluation = Utils.castView(view, R.id.send_evaluation, "field 'sendEvaluation'", TextView.class);
    sendEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evaluationList = Utils.findRequiredViewAsType(source, R.id.evaluation_list, "field 'evaluationList'", XRecyclerView.class);
    // A project widget type, so the layout must declare that class for this id or the type check
    // throws.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'myScrollView'", MyScrollView.class);
    // The layout id textView_distance differs from the field name, and it is the id that must
    // exist in the layout.
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.textView_distance, "field 'tv_distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step fails.
    this.target = null;

    target.titleContent = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.ivMiddle = null;
    target.tvMiddel = null;
    target.ivRight = null;
    target.tvRight = null;
    target.btnPhone = null;
    target.storePhone = null;
    target.storeLocation = null;
    target.storeCoupons = null;
    target.merchantLogo = null;
    target.storeName = null;
    target.tvShopRecommend = null;
    target.tvShopMessage = null;
    target.evaluationCount = null;
    target.personalCredit = null;
    target.llEvaluation = null;
    target.evaluationContent = null;
    target.sendEvaluation = null;
    target.evaluationList = null;
    target.myScrollView = null;
    target.tv_distance = null;

    // Listeners are removed through the kept references after the fields are nulled. Each
    // anonymous listener holds the activity, so one left attached would keep the activity
    // reachable from its view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    storePhoneView.setOnClickListener(null);
    storePhoneView = null;
    storeLocationView.setOnClickListener(null);
    storeLocationView = null;
    sendEvaluationView.setOnClickListener(null);
    sendEvaluationView = null;
  }
}
