/*
 * Connects SetNameActivity to its layout. The title, the name field and the save button are stored
 * in the activity's fields. btn_save and iv_left get debouncing listeners that call onViewClicked,
 * where a non-empty name is sent as a profile update. Both clickable views are kept here so that
 * unbind can detach their listeners after clearing the fields.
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
 * Binds the name field and sends clicks on btn_save and iv_left to onViewClicked.
 */
public class SetNameActivity_ViewBinding implements Unbinder {
  private SetNameActivity target;

  private View btnSaveView;

  private View ivLeftView;

  @UiThread
  public SetNameActivity_ViewBinding(SetNameActivity target) {
    // Uses the decor view, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNameActivity_ViewBinding(final SetNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // btn_save is found once and serves both as the Button field and as the view whose listener
    // unbind later removes.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener drops a click that arrives together with another one, so a double
    // tap sends the update once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_left has no field in the activity; only its listener is set.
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
    SetNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an exception.
    this.target = null;

    target.tvMiddel = null;
    target.etName = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
