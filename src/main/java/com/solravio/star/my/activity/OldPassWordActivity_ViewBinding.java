/*
 * Connects OldPassWordActivity to its layout. The title, the old-password field and the next
 * button are stored in the activity's fields. The next and back views get debouncing listeners
 * that route to onViewClicked, where btn_next checks the six-digit password and sends it for
 * verification. Both clickable views are kept here so that unbind can remove their listeners after
 * it nulls the fields.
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
 * Binds the old password field and sends clicks on btn_next and iv_left to onViewClicked.
 */
public class OldPassWordActivity_ViewBinding implements Unbinder {
  private OldPassWordActivity target;

  private View btnNextView;

  private View ivLeftView;

  @UiThread
  public OldPassWordActivity_ViewBinding(OldPassWordActivity target) {
    // Searches the activity's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldPassWordActivity_ViewBinding(final OldPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    // btn_next is found once and used twice: it is cast to Button for the field and kept as
    // btnNextView for its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a click that arrives together with another one, so a quick
    // double tap does not send the check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_left only gets a listener; the activity holds no field for it.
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
    OldPassWordActivity target = this.target;
    // unbind may run only once. Afterwards target is null and a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.etOldPassword = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
