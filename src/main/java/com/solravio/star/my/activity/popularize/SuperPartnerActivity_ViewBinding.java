/*
 * Puts SuperPartnerActivity's layout views into its fields using ButterKnife helpers, and sends
 * taps on the left icon and the submit button to the activity's onClick. The constructor finds
 * every view from one root view. It keeps the two clickable views so that unbind() can later
 * detach their listeners. unbind() clears the activity's fields and can succeed only once.
 */
package com.solravio.star.my.activity.popularize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class SuperPartnerActivity_ViewBinding implements Unbinder {
  private SuperPartnerActivity target;

  /**
   * Kept only so unbind() can remove the listener set on the left icon. The activity's ivLeft
   * field is cleared separately.
   */
  private View ivLeftView;

  private View submitView;

  @UiThread
  public SuperPartnerActivity_ViewBinding(SuperPartnerActivity target) {
    // Uses the window's decor view as the lookup root. The activity's content must be set before
    // this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperPartnerActivity_ViewBinding(final SuperPartnerActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The untyped lookup followed by castView keeps the raw View for attaching the listener, while
    // the field receives the typed ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores further clicks until its debounce resets, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.partnerNumber = Utils.findRequiredViewAsType(source, R.id.partner_number, "field 'partnerNumber'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The submit button shares the activity's single onClick with the left icon, so onClick must
    // tell them apart by the View it receives.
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
    SuperPartnerActivity target = this.target;
    // A second unbind() throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.partnerNumber = null;
    target.ivRight = null;
    target.titleContent = null;
    target.submit = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
