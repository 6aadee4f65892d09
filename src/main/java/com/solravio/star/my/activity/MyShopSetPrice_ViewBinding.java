/*
 * Wires MyShopSetPrice to its layout. The constructor finds each view by id, stores the title, the
 * amount field and the confirm button in the activity's fields, and gives the confirm and back
 * views click listeners that call onViewClicked. It also keeps its own references to those two
 * clickable views, so that unbind can detach their listeners after it clears the activity's
 * fields. unbind works only once: a second call finds target null and throws.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the amount field and sends clicks on btn_confirm and iv_left to onViewClicked.
 */
public class MyShopSetPrice_ViewBinding implements Unbinder {
  private MyShopSetPrice target;

  private View btnConfirmView;

  private View ivLeftView;

  @UiThread
  public MyShopSetPrice_ViewBinding(MyShopSetPrice target) {
    // The one-argument form searches the activity's decor view, so every id is looked up across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopSetPrice_ViewBinding(final MyShopSetPrice target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // btn_confirm is both a field and a click target, so it is found once as a plain View, cast to
    // Button for the field, and kept in btnConfirmView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Butterknife's debouncing listener drops a click that arrives together with another one, so a
    // double tap does not submit the amount twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_left has no field in the activity. Only its listener is set, and the view is kept so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    MyShopSetPrice target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.etPrice = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
