/*
 * Fills AgentSettingActivity's annotated fields from its view tree and wires the save button and
 * the back icon to onViewClicked through debounced listeners. The back icon has no field of its
 * own, so only its view is kept, in ivLeftView, for unbind to clear. unbind nulls everything and
 * throws if called a second time.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds the two settings with their rates and sends clicks on iv_left and btn_save to onViewClicked.
 */
public class AgentSettingActivity_ViewBinding implements Unbinder {
  private AgentSettingActivity target;

  private View btnSaveView;

  private View ivLeftView;

  @UiThread
  public AgentSettingActivity_ViewBinding(AgentSettingActivity target) {
    // Binds against the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSettingActivity_ViewBinding(final AgentSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the class differs, so the layout must contain all six ids.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.cbPromotion = Utils.findRequiredViewAsType(source, R.id.cb_promotion, "field 'cbPromotion'", CheckBox.class);
    target.etPromotionRate = Utils.findRequiredViewAsType(source, R.id.et_promotion_rate, "field 'etPromotionRate'", EditText.class);
    target.cbProfit = Utils.findRequiredViewAsType(source, R.id.cb_profit, "field 'cbProfit'", CheckBox.class);
    target.etProfitRate = Utils.findRequiredViewAsType(source, R.id.et_profit_rate, "field 'etProfitRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found only for its click and never cast, because the activity keeps no field for it.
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
    AgentSettingActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.cbPromotion = null;
    target.etPromotionRate = null;
    target.cbProfit = null;
    target.etProfitRate = null;
    target.btnSave = null;

    // Clearing the listeners drops the anonymous classes' hold on target.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
