/*
 * Binds AddDbActivity's title and five input fields from a root view and routes clicks on iv_left
 * and sure_add to onViewClicked through debounced listeners. The two clickable views are not
 * activity fields, so they are held only here until unbind detaches their listeners; a second
 * unbind throws.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AddDbActivity_ViewBinding implements Unbinder {
  private AddDbActivity target;

  private View view2131231325;

  private View view2131231816;

  @UiThread
  public AddDbActivity_ViewBinding(AddDbActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDbActivity_ViewBinding(final AddDbActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // Each lookup throws if its id is missing or is not an EditText; the quoted text names the
    // field in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.editText_phone, "field 'et_phone'", EditText.class);
    target.et_wage = Utils.findRequiredViewAsType(source, R.id.editText_wage, "field 'et_wage'", EditText.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.editText_amount, "field 'et_amount'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.editText_number, "field 'et_number'", EditText.class);
    target.et_commission = Utils.findRequiredViewAsType(source, R.id.editText_commission, "field 'et_commission'", EditText.class);
    // Found without a cast because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_add, "method 'onViewClicked'");
    view2131231816 = view;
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
    AddDbActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.et_phone = null;
    target.et_wage = null;
    target.et_amount = null;
    target.et_number = null;
    target.et_commission = null;

    // Removing the listeners releases the references they captured to target.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131231816.setOnClickListener(null);
    view2131231816 = null;
  }
}
