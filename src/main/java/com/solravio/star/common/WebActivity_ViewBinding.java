/*
 * Binds WebActivity's annotated fields and click handlers. The constructor looks up each view id
 * in source, casts it, and stores it in the activity. It also attaches debouncing listeners on
 * iv_left, tv_right and the agreement button, each forwarding to target.onClick. unbind can run
 * once: it clears the fields and detaches those listeners using the view references kept here.
 */
package com.solravio.star.common;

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

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View ivLeftView;

  private View agreedAgreementView;

  private View tvRightView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view has the wrong type.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing wrapper filters rapid repeat taps before the tap reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    // tv_right gets the same forwarding listener. In WebActivity.onClick it matches no case.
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
    target.webLl = Utils.findRequiredViewAsType(source, R.id.act_web_ll, "field 'webLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_web_agreed_agreement, "field 'mAgreedAgreement' and method 'onClick'");
    target.mAgreedAgreement = Utils.castView(view, R.id.act_web_agreed_agreement, "field 'mAgreedAgreement'", Button.class);
    agreedAgreementView = view;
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
    WebActivity target = this.target;
    // A second call to unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.webLl = null;
    target.mAgreedAgreement = null;

    // The listeners are cleared through the references kept here, since the activity's own fields
    // are already null at this point.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    agreedAgreementView.setOnClickListener(null);
    agreedAgreementView = null;
  }
}
