/*
 * Connects the store-creation screen's layout to CreateNewStoresActivity: it finds every required
 * view by id, casts it and stores it in the activity's fields, and sends clicks on eleven of those
 * views to the activity's single onClick. The constructor does all lookups, so a missing id or
 * wrong view type fails right there rather than later. The binding keeps its own references to the
 * clickable views so unbind can detach their listeners after the activity's fields have been
 * cleared. unbind is meant to be called once; a second call throws.
 */
package com.solravio.star.my.activity.shopintake;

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

import com.solravio.star.R;
import com.solravio.star.widget.wheelview.WheelView;

/**
 * Holds the activity and the clickable views between construction and unbind; a null target means
 * unbind has already run.
 */
public class CreateNewStoresActivity_ViewBinding implements Unbinder {
  private CreateNewStoresActivity target;

  /**
   * Each of these eleven fields keeps the raw view that got a click listener, because unbind nulls
   * the activity's fields first and still needs these views to remove the listeners.
   */
  private View ivLeftView;

  private View tvRightView;

  private View storesAddressView;

  private View storesAreaView;

  private View businessCategoryView;

  private View shopFrontView;

  private View shopAccordingView;

  private View shopLogoView;

  private View shopSubmitView;

  private View btnCancelView;

  private View btnConfirmView;

  @UiThread
  public CreateNewStoresActivity_ViewBinding(CreateNewStoresActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewStoresActivity_ViewBinding(final CreateNewStoresActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and cast in one call; the quoted text names the field
    // in the exception raised when the id is missing or the type is wrong.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are found first and cast separately, so the uncast view can be stored below
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same onClick with the clicked view, so the activity has to
        // tell the sources apart by that view.
        target.onClick(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.storesName = Utils.findRequiredViewAsType(source, R.id.stores_name, "field 'storesName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stores_address, "field 'storesAddress' and method 'onClick'");
    target.storesAddress = Utils.castView(view, R.id.stores_address, "field 'storesAddress'", TextView.class);
    storesAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stores_area, "field 'storesArea' and method 'onClick'");
    target.storesArea = Utils.castView(view, R.id.stores_area, "field 'storesArea'", TextView.class);
    storesAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.strDetailedAddress = Utils.findRequiredViewAsType(source, R.id.str_detailed_address, "field 'strDetailedAddress'", EditText.class);
    target.storesPhone = Utils.findRequiredViewAsType(source, R.id.stores_phone, "field 'storesPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.business_category, "field 'businessCategory' and method 'onClick'");
    target.businessCategory = Utils.castView(view, R.id.business_category, "field 'businessCategory'", TextView.class);
    businessCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_front, "field 'shopFront' and method 'onClick'");
    target.shopFront = Utils.castView(view, R.id.shop_front, "field 'shopFront'", ImageView.class);
    shopFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_according, "field 'shopAccording' and method 'onClick'");
    target.shopAccording = Utils.castView(view, R.id.shop_according, "field 'shopAccording'", ImageView.class);
    shopAccordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_logo, "field 'shopLogo' and method 'onClick'");
    target.shopLogo = Utils.castView(view, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    shopLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_submit, "field 'shopSubmit' and method 'onClick'");
    target.shopSubmit = Utils.castView(view, R.id.shop_submit, "field 'shopSubmit'", Button.class);
    shopSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three wheels and the popup container hold the address picker; they only get field
    // bindings and no click listener here.
    target.idProvince = Utils.findRequiredViewAsType(source, R.id.id_province, "field 'idProvince'", WheelView.class);
    target.idCity = Utils.findRequiredViewAsType(source, R.id.id_city, "field 'idCity'", WheelView.class);
    target.idDistrict = Utils.findRequiredViewAsType(source, R.id.id_district, "field 'idDistrict'", WheelView.class);
    target.addressPop = Utils.findRequiredViewAsType(source, R.id.address_pop, "field 'addressPop'", LinearLayout.class);
    target.businessInfo = Utils.findRequiredViewAsType(source, R.id.business_info, "field 'businessInfo'", EditText.class);
    target.businessRecommend = Utils.findRequiredViewAsType(source, R.id.business_recommend, "field 'businessRecommend'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewStoresActivity target = this.target;
    // The target is read into a local and checked, so calling unbind twice raises an error instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity even
    // if a later step throws.
    this.target = null;

    // Nulling every bound field lets the views be collected along with the activity instead of
    // being held by its fields.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.storesName = null;
    target.storesAddress = null;
    target.storesArea = null;
    target.strDetailedAddress = null;
    target.storesPhone = null;
    target.businessCategory = null;
    target.shopFront = null;
    target.shopAccording = null;
    target.shopLogo = null;
    target.shopSubmit = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.idProvince = null;
    target.idCity = null;
    target.idDistrict = null;
    target.addressPop = null;
    target.businessInfo = null;
    target.businessRecommend = null;

    // The anonymous listeners capture the target activity, so each one is removed before its view
    // reference is dropped; otherwise the views would keep the activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    storesAddressView.setOnClickListener(null);
    storesAddressView = null;
    storesAreaView.setOnClickListener(null);
    storesAreaView = null;
    businessCategoryView.setOnClickListener(null);
    businessCategoryView = null;
    shopFrontView.setOnClickListener(null);
    shopFrontView = null;
    shopAccordingView.setOnClickListener(null);
    shopAccordingView = null;
    shopLogoView.setOnClickListener(null);
    shopLogoView = null;
    shopSubmitView.setOnClickListener(null);
    shopSubmitView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
