/*
 * Binds the bank information form's views into a BankInfoActivity and routes four clickable views
 * to two handler methods. The constructor finds each view by id under a root view and assigns it
 * to its field. The back icon and the agreement text call onClick(View), and the bank row and bank
 * name call onViewClicked(). unbind() clears every field and detaches the four listeners, and
 * works once per instance.
 */
package com.solravio.star.my.activity;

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

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  /**
   * Each clickable view is kept here so unbind() can detach the listener installed on it.
   */
  private View ivLeftView;
  private View llChooseTypeView;
  private View tvBankNameView;
  private View serviceAgreementView;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    // Searches the whole window's decor view, so the layout must already be set. A missing id
    // makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Views with both a field and a click method are looked up once, cast for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // The bank row and the bank name text both call the no-argument onViewClicked. The activity
    // cannot tell which of the two was tapped, and both start the same list request.
    view = Utils.findRequiredView(source, R.id.ll_choose_type, "field 'llChooseType' and method 'onViewClicked'");
    target.llChooseType = Utils.castView(view, R.id.ll_choose_type, "field 'llChooseType'", LinearLayout.class);
    llChooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    tvBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement, "field 'serviceAgreement' and method 'onClick'");
    target.serviceAgreement = Utils.castView(view, R.id.service_agreement, "field 'serviceAgreement'", TextView.class);
    serviceAgreementView = view;
    // The agreement text and the back icon pass the view to onClick, which chooses its branch by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoActivity target = this.target;
    // After the first unbind() the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.titleContent = null;
    target.etName = null;
    target.etIdcard = null;
    target.etPhone = null;
    target.llProtocol = null;
    target.btnConfirm = null;
    target.llChooseType = null;
    target.tvBankName = null;
    target.serviceAgreement = null;

    // Listeners are removed after the fields are cleared. Each listener captures the target
    // activity until it is detached.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llChooseTypeView.setOnClickListener(null);
    llChooseTypeView = null;
    tvBankNameView.setOnClickListener(null);
    tvBankNameView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
  }
}
