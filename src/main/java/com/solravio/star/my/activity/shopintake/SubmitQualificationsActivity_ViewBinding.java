/*
 * Fills thirty-two view fields of SubmitQualificationsActivity from its layout and sends taps on
 * eighteen views to its single onClick handler. Fifteen of those tap targets are also activity
 * fields, while the service, weighting and second return rules views get only a listener. Each
 * view with a listener is also kept in a private field here, because unbind must detach those
 * listeners after it has cleared the activity's fields. Lookups run in a fixed order, and the
 * first missing or mistyped id throws, leaving every field after it unset.
 */
package com.solravio.star.my.activity.shopintake;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.CountDownTextView;

/**
 * Binds the views and click handlers that the annotations of SubmitQualificationsActivity name.
 */
public class SubmitQualificationsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SubmitQualificationsActivity target;

  /**
   * Views that received a click listener, kept so that unbind can detach it; there is one for each
   * tap target, in the order they are bound.
   */
  private View ivLeftView;

  private View tvRightView;

  private View idCardPositiveView;

  private View addIdCardPositiveView;

  private View idCardNegativeView;

  private View addIdCardNegativeView;

  private View businessLicenseImgView;

  private View addBusinessLicenseView;

  private View imageViewSanitaryPermitView;

  private View linearLayoutSanitaryPermitView;

  private View returnRulesView;

  private View returnProportion1View;

  private View saveDraftsView;

  private View createNewStoresView;

  private View getVerificationCodeView;

  private View serviceRulesView;

  private View weightingRulesView;

  private View returnRules1View;

  @UiThread
  public SubmitQualificationsActivity_ViewBinding(SubmitQualificationsActivity target) {
    // Searches the activity's whole decor view, so the content layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitQualificationsActivity_ViewBinding(final SubmitQualificationsActivity target, View source) {
    // The binding keeps target only so that unbind can clear it; the listeners below capture the
    // final parameter, not this field.
    this.target = target;

    // Reused for each tap target: the plain View is looked up, stored in the matching private
    // field and then given its listener.
    View view;
    // The description string names the field and the method only for the message of the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the field name
    // otherwise.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run again after the
    // first, then passes the tapped view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In the title bar only tv_left, iv_middle, tv_middel and iv_right are plain fields, while
    // iv_left and tv_right also answer taps.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The right-hand title text is clickable, so it takes the same lookup-then-cast path as
    // iv_left.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    // The radio group and its upload_license button are bound as plain fields; no check-change
    // listener is set for them here.
    target.authenticationRadioGroup = Utils.findRequiredViewAsType(source, R.id.authentication_radio_group, "field 'authenticationRadioGroup'", RadioGroup.class);
    target.uploadLicense = Utils.findRequiredViewAsType(source, R.id.upload_license, "field 'uploadLicense'", RadioButton.class);
    target.idCardScroll = Utils.findRequiredViewAsType(source, R.id.id_card_scroll, "field 'idCardScroll'", LinearLayout.class);
    // Each ID card side has two tap targets, the image and an add layout, and both call onClick,
    // so the handler must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.id_card_positive, "field 'idCardPositive' and method 'onClick'");
    target.idCardPositive = Utils.castView(view, R.id.id_card_positive, "field 'idCardPositive'", ImageView.class);
    idCardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_id_card_positive, "field 'addIdCardPositive' and method 'onClick'");
    target.addIdCardPositive = Utils.castView(view, R.id.add_id_card_positive, "field 'addIdCardPositive'", LinearLayout.class);
    addIdCardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_negative, "field 'idCardNegative' and method 'onClick'");
    target.idCardNegative = Utils.castView(view, R.id.id_card_negative, "field 'idCardNegative'", ImageView.class);
    idCardNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_id_card_negative, "field 'addIdCardNegative' and method 'onClick'");
    target.addIdCardNegative = Utils.castView(view, R.id.add_id_card_negative, "field 'addIdCardNegative'", LinearLayout.class);
    addIdCardNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The business licence pair follows the same image-plus-add-layout pattern as the ID card
    // sides.
    view = Utils.findRequiredView(source, R.id.business_license_img, "field 'businessLicenseImg' and method 'onClick'");
    target.businessLicenseImg = Utils.castView(view, R.id.business_license_img, "field 'businessLicenseImg'", ImageView.class);
    businessLicenseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_business_license, "field 'addBusinessLicense' and method 'onClick'");
    target.addBusinessLicense = Utils.castView(view, R.id.add_business_license, "field 'addBusinessLicense'", LinearLayout.class);
    addBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sanitary permit pair is stored in the activity as iv_permit and ly_permit, while the
    // private fields here follow the id names.
    view = Utils.findRequiredView(source, R.id.imageView_sanitary_permit, "field 'iv_permit' and method 'onClick'");
    target.iv_permit = Utils.castView(view, R.id.imageView_sanitary_permit, "field 'iv_permit'", ImageView.class);
    imageViewSanitaryPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_sanitary_permit, "field 'ly_permit' and method 'onClick'");
    target.ly_permit = Utils.castView(view, R.id.linearLayout_sanitary_permit, "field 'ly_permit'", LinearLayout.class);
    linearLayoutSanitaryPermitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_rules and return_proportion1 are text views that react to taps, unlike ShangFuNumber
    // further down, which is bound only as an input.
    view = Utils.findRequiredView(source, R.id.return_rules, "field 'mShangFuRules' and method 'onClick'");
    target.mShangFuRules = Utils.castView(view, R.id.return_rules, "field 'mShangFuRules'", TextView.class);
    returnRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_proportion1, "field 'tvReturn1' and method 'onClick'");
    target.tvReturn1 = Utils.castView(view, R.id.return_proportion1, "field 'tvReturn1'", TextView.class);
    returnProportion1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // The two bottom buttons, save_drafts and create_new_stores, also go to onClick and are kept
    // both as activity fields and as private fields here.
    view = Utils.findRequiredView(source, R.id.save_drafts, "field 'saveDrafts' and method 'onClick'");
    target.saveDrafts = Utils.castView(view, R.id.save_drafts, "field 'saveDrafts'", Button.class);
    saveDraftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_new_stores, "field 'createNewStores' and method 'onClick'");
    target.createNewStores = Utils.castView(view, R.id.create_new_stores, "field 'createNewStores'", Button.class);
    createNewStoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ShangFuNumber = Utils.findRequiredViewAsType(source, R.id.ShangFu_number, "field 'ShangFuNumber'", EditText.class);
    // The field named view is a plain View with the id view; it shares its name with the local
    // variable above but sets the activity's field.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    // The three radio buttons and the phone row are plain fields, and no listener is attached to
    // them here.
    target.beingManage = Utils.findRequiredViewAsType(source, R.id.being_manage, "field 'beingManage'", RadioButton.class);
    target.cardAuthentication = Utils.findRequiredViewAsType(source, R.id.card_authentication, "field 'cardAuthentication'", RadioButton.class);
    target.phoneAuthentication = Utils.findRequiredViewAsType(source, R.id.phone_authentication, "field 'phoneAuthentication'", RadioButton.class);
    target.phoneAuthenticationLl = Utils.findRequiredViewAsType(source, R.id.phone_authentication_ll, "field 'phoneAuthenticationLl'", LinearLayout.class);
    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.input_phone_number, "field 'inputPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'onClick'");
    // get_verification_code is cast to CountDownTextView, so a layout that declares another view
    // type for this id fails the cast.
    target.getVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", CountDownTextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputVerificationCode = Utils.findRequiredViewAsType(source, R.id.input_verification_code, "field 'inputVerificationCode'", EditText.class);
    // The last three targets are bound by method only: the activity has no field for them, so only
    // the private fields here hold them.
    view = Utils.findRequiredView(source, R.id.service_rules, "method 'onClick'");
    serviceRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weighting_rules, "method 'onClick'");
    weightingRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_rules1, "method 'onClick'");
    returnRules1View = view;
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
    // target is read into a local before it is nulled, so the fields can still be cleared after
    // the binding is marked finished.
    SubmitQualificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the view references from the activity; code in the activity that runs
    // after unbind sees null in each of them.
    target.ivLeft = null;
    target.tvLeft = null;
    target.ivMiddle = null;
    target.tvMiddel = null;
    target.ivRight = null;
    target.tvRight = null;
    target.titleContent = null;
    target.authenticationRadioGroup = null;
    target.uploadLicense = null;
    target.idCardScroll = null;
    target.idCardPositive = null;
    target.addIdCardPositive = null;
    target.idCardNegative = null;
    target.addIdCardNegative = null;
    target.businessLicenseImg = null;
    target.addBusinessLicense = null;
    target.iv_permit = null;
    target.ly_permit = null;
    target.mShangFuRules = null;
    target.tvReturn1 = null;
    target.mScrollView = null;
    target.saveDrafts = null;
    target.createNewStores = null;
    target.ShangFuNumber = null;
    target.view = null;
    target.beingManage = null;
    target.cardAuthentication = null;
    target.phoneAuthentication = null;
    target.phoneAuthenticationLl = null;
    target.inputPhoneNumber = null;
    target.getVerificationCode = null;
    target.inputVerificationCode = null;

    // Listeners are detached through the private fields, because three targets never had an
    // activity field and the others have just been set to null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    idCardPositiveView.setOnClickListener(null);
    idCardPositiveView = null;
    addIdCardPositiveView.setOnClickListener(null);
    addIdCardPositiveView = null;
    idCardNegativeView.setOnClickListener(null);
    idCardNegativeView = null;
    addIdCardNegativeView.setOnClickListener(null);
    addIdCardNegativeView = null;
    businessLicenseImgView.setOnClickListener(null);
    businessLicenseImgView = null;
    addBusinessLicenseView.setOnClickListener(null);
    addBusinessLicenseView = null;
    // Every private view is non-null here, because a binding object exists only if its constructor
    // ran to the end.
    imageViewSanitaryPermitView.setOnClickListener(null);
    imageViewSanitaryPermitView = null;
    linearLayoutSanitaryPermitView.setOnClickListener(null);
    linearLayoutSanitaryPermitView = null;
    returnRulesView.setOnClickListener(null);
    returnRulesView = null;
    returnProportion1View.setOnClickListener(null);
    returnProportion1View = null;
    saveDraftsView.setOnClickListener(null);
    saveDraftsView = null;
    createNewStoresView.setOnClickListener(null);
    createNewStoresView = null;
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    serviceRulesView.setOnClickListener(null);
    serviceRulesView = null;
    weightingRulesView.setOnClickListener(null);
    weightingRulesView = null;
    // After this the binding holds no views and cannot be used again.
    returnRules1View.setOnClickListener(null);
    returnRules1View = null;
  }
}
