/*
 * Butter Knife binding for MyShopQRCodeActivity: it assigns the image, title, set-money and price
 * fields from the view tree. It routes clicks from four views to the activity's single
 * onViewClicked, which switches on the view id: the set-money text, the back icon, the save text
 * and the payment-records row. The title and price views are bound only as fields and get no
 * listener. The set-money text is both a field and a click source. unbind nulls every field,
 * detaches all four listeners and drops the held views. After that the activity's view fields are
 * null and a second unbind throws.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyShopQRCodeActivity_ViewBinding implements Unbinder {
  private MyShopQRCodeActivity target;

  private View setMoneyView;
  private View ivLeftView;
  private View savePhotoView;
  private View paymentRecordsView;

  @UiThread
  public MyShopQRCodeActivity_ViewBinding(MyShopQRCodeActivity target) {
    // Uses the window's decor view as the root in which every required id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopQRCodeActivity_ViewBinding(final MyShopQRCodeActivity target, View source) {
    this.target = target;

    // Required lookups throw when an id is missing, so each bound id must be present in the QR
    // code layout.
    target.imageZxing = Utils.findRequiredViewAsType(source, R.id.image_zxing, "field 'imageZxing'", ImageView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // One lookup serves both the tv_setMoney field and its click listener, because onViewClicked
    // reads and rewrites this view's text.
    View view = Utils.findRequiredView(source, R.id.textView_set_money, "field 'tv_setMoney' and method 'onViewClicked'");
    target.tv_setMoney = Utils.castView(view, R.id.textView_set_money, "field 'tv_setMoney'", TextView.class);
    setMoneyView = view;
    // Debouncing ignores repeated taps until it re-enables, so a double tap cannot start the
    // amount screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_qccode_price, "field 'tv_price'", TextView.class);
    // The back icon, save text and records row are kept only as views for unbind; the activity has
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_save_photo, "method 'onViewClicked'");
    savePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_payment_records, "method 'onViewClicked'");
    paymentRecordsView = view;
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
    MyShopQRCodeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageZxing = null;
    target.tvMiddel = null;
    target.tv_setMoney = null;
    target.tv_price = null;

    // Removing the listeners breaks the references from these views to the activity held by the
    // anonymous listeners.
    setMoneyView.setOnClickListener(null);
    setMoneyView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    savePhotoView.setOnClickListener(null);
    savePhotoView = null;
    paymentRecordsView.setOnClickListener(null);
    paymentRecordsView = null;
  }
}
