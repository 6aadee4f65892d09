/*
 * Finds the single QR image view of a MyShopAddClerk under a root view and clears it on unbind. A
 * missing id throws at construction time. A second unbind throws because target is already null.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MyShopAddClerk_ViewBinding implements Unbinder {
  private MyShopAddClerk target;

  @UiThread
  public MyShopAddClerk_ViewBinding(MyShopAddClerk target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopAddClerk_ViewBinding(MyShopAddClerk target, View source) {
    this.target = target;

    target.imageZxing = Utils.findRequiredViewAsType(source, R.id.image_zxing, "field 'imageZxing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopAddClerk target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageZxing = null;
  }
}
