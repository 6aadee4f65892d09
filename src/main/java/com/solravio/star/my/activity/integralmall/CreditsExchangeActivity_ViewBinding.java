/*
 * Connects CreditsExchangeActivity's view fields to the views in its layout, sends clicks on
 * eleven views to the activity's onClick, and undoes all of it in unbind. The constructor looks up
 * each id under a root view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field, so unbind can detach the listener later. Eight of the
 * clickable views are stored on the activity as well; the three choose rows are kept only here.
 * unbind must run at most once, after construction; it nulls the activity's view fields and then
 * removes the listeners.
 */
package com.solravio.star.my.activity.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Holds the activity and the clicked views between construction and unbind; after unbind every
 * field here is null.
 */
public class CreditsExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks the bindings as
   * already released.
   */
  private CreditsExchangeActivity target;

  /**
   * Each ...ClickView field keeps a view that received a listener, because unbind has to reach
   * that view again to detach it; this includes the three choose rows, which have no field on the
   * activity.
   */
  private View ivLeftClickView;

  private View tvRightClickView;

  private View selectAddressClickView;

  private View llMinusClickView;

  private View textNumberClickView;

  private View llAddClickView;

  private View submitChangeClickView;

  private View selectGoodsAddressClickView;

  private View linearLayoutChoose1ClickView;

  private View linearLayoutChoose2ClickView;

  private View linearLayoutChoose3ClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched for in the whole
   * window.
   */
  @UiThread
  public CreditsExchangeActivity_ViewBinding(CreditsExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife's findRequiredView throws IllegalStateException, naming the description string,
   * when an id is absent under source, and castView throws when the view is not of the requested
   * class. So a layout that lacks any of these ids fails here instead of leaving a field null.
   */
  @UiThread
  public CreditsExchangeActivity_ViewBinding(final CreditsExchangeActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the same View object is cast into the activity
    // field, stored for unbind and given a listener.
    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener ignores clicks on any view using it until the previous click's
    // re-enable has been posted to the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so one onClick method serves every clickable view here
        // and has to branch on which view it got.
        target.onClick(p0);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onClick'");
    target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", LinearLayout.class);
    selectAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.productImg = Utils.findRequiredViewAsType(source, R.id.exchange_img, "field 'productImg'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.exchange_title, "field 'productName'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.exchange_price, "field 'productPrice'", TextView.class);
    target.productCredits = Utils.findRequiredViewAsType(source, R.id.exchange_integral, "field 'productCredits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_minus, "field 'llMinus' and method 'onClick'");
    target.llMinus = Utils.castView(view, R.id.ll_minus, "field 'llMinus'", LinearLayout.class);
    llMinusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_number, "field 'textNumber' and method 'onClick'");
    target.textNumber = Utils.castView(view, R.id.text_number, "field 'textNumber'", TextView.class);
    textNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consumptionIntegral = Utils.findRequiredViewAsType(source, R.id.consumption_integral, "field 'consumptionIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_change, "field 'submitChange' and method 'onClick'");
    target.submitChange = Utils.castView(view, R.id.submit_change, "field 'submitChange'", Button.class);
    submitChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_goods_address, "field 'selectGoodsAddress' and method 'onClick'");
    target.selectGoodsAddress = Utils.castView(view, R.id.select_goods_address, "field 'selectGoodsAddress'", TextView.class);
    selectGoodsAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", LinearLayout.class);
    target.iv_choose1 = Utils.findRequiredViewAsType(source, R.id.imageView_choose_1, "field 'iv_choose1'", ImageView.class);
    target.iv_choose2 = Utils.findRequiredViewAsType(source, R.id.imageView_choose_2, "field 'iv_choose2'", ImageView.class);
    target.iv_choose3 = Utils.findRequiredViewAsType(source, R.id.imageView_choose_3, "field 'iv_choose3'", ImageView.class);
    // The three choose rows are looked up only to attach the click handler; the activity keeps
    // just the matching iv_choose images as fields.
    view = Utils.findRequiredView(source, R.id.linearLayout_choose_1, "method 'onClick'");
    linearLayoutChoose1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_choose_2, "method 'onClick'");
    linearLayoutChoose2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_choose_3, "method 'onClick'");
    linearLayoutChoose3ClickView = view;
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
    CreditsExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes a repeated unbind fail at the check above
    // rather than run on fields that are already null.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer references the
    // layout's views.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.userName = null;
    target.phoneNumber = null;
    target.detailedAddress = null;
    target.selectAddress = null;
    target.productImg = null;
    target.productName = null;
    target.productPrice = null;
    target.productCredits = null;
    target.llMinus = null;
    target.textNumber = null;
    target.llAdd = null;
    target.consumptionIntegral = null;
    target.submitChange = null;
    target.selectGoodsAddress = null;
    target.userAddress = null;
    target.iv_choose1 = null;
    target.iv_choose2 = null;
    target.iv_choose3 = null;

    // Removes each listener before dropping the view, since the listener's inner class holds the
    // activity as target and would otherwise keep it reachable from the view.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    selectAddressClickView.setOnClickListener(null);
    selectAddressClickView = null;
    llMinusClickView.setOnClickListener(null);
    llMinusClickView = null;
    textNumberClickView.setOnClickListener(null);
    textNumberClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
    submitChangeClickView.setOnClickListener(null);
    submitChangeClickView = null;
    selectGoodsAddressClickView.setOnClickListener(null);
    selectGoodsAddressClickView = null;
    linearLayoutChoose1ClickView.setOnClickListener(null);
    linearLayoutChoose1ClickView = null;
    linearLayoutChoose2ClickView.setOnClickListener(null);
    linearLayoutChoose2ClickView = null;
    linearLayoutChoose3ClickView.setOnClickListener(null);
    linearLayoutChoose3ClickView = null;
  }
}
