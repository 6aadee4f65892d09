/*
 * Binds AgentActivity's views from a root view: it fills six of the activity's view fields (five
 * TextViews and one ImageView) and attaches click listeners to ten views, all forwarding to
 * AgentActivity.onViewClicked, which tells them apart by the clicked view's id. Each view with a
 * listener is also kept in a private field so unbind can detach that listener later. The binding
 * must be created after the activity's layout is set. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AgentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AgentActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove it; of these, only the
   * iv_right view is also written to an activity field.
   */
  private View ivRightView;
  private View ivLeftView;
  private View linearLayoutAddDbView;
  private View linearLayoutAgentDbListView;
  private View linearLayoutAgentShoppingListView;
  private View linearLayoutYesterdayView;
  private View linearLayoutUseView;
  private View linearLayoutCumulativeView;
  private View linearLayoutAgentSettingView;
  private View textViewServiceView;

  @UiThread
  public AgentActivity_ViewBinding(AgentActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; if the content view is not set yet, the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentActivity_ViewBinding(final AgentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description, when the
    // id is absent or the view has the wrong type, so a layout missing any of these ids fails at
    // bind time.
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // iv_right is both stored on the activity and given a click handler, so it is found once as a
    // plain View, cast afterwards, and the same reference is kept in ivRightView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread. The gate is shared by all such listeners, so two quick taps
    // on different views here give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_yes_number = Utils.findRequiredViewAsType(source, R.id.yesterday_number, "field 'tv_yes_number'", TextView.class);
    target.tv_usable_number = Utils.findRequiredViewAsType(source, R.id.usable_number, "field 'tv_usable_number'", TextView.class);
    target.tv_cumulative_number = Utils.findRequiredViewAsType(source, R.id.cumulative_number, "field 'tv_cumulative_number'", TextView.class);
    // From here on the views get only a click handler and no activity field; the handler passes on
    // the clicked view, whose id onViewClicked switches on.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_add_db, "method 'onViewClicked'");
    linearLayoutAddDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_agent_db_list, "method 'onViewClicked'");
    linearLayoutAgentDbListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_agent_shopping_list, "method 'onViewClicked'");
    linearLayoutAgentShoppingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_yesterday, "method 'onViewClicked'");
    linearLayoutYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_use, "method 'onViewClicked'");
    linearLayoutUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_cumulative, "method 'onViewClicked'");
    linearLayoutCumulativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_agent_setting, "method 'onViewClicked'");
    linearLayoutAgentSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_service, "method 'onViewClicked'");
    textViewServiceView = view;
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
    AgentActivity target = this.target;
    // Because target is cleared just below, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tv_right = null;
    target.iv_right = null;
    target.tv_yes_number = null;
    target.tv_usable_number = null;
    target.tv_cumulative_number = null;

    // Removing each listener drops the reference to the activity that the view held through its
    // anonymous listener.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    linearLayoutAddDbView.setOnClickListener(null);
    linearLayoutAddDbView = null;
    linearLayoutAgentDbListView.setOnClickListener(null);
    linearLayoutAgentDbListView = null;
    linearLayoutAgentShoppingListView.setOnClickListener(null);
    linearLayoutAgentShoppingListView = null;
    linearLayoutYesterdayView.setOnClickListener(null);
    linearLayoutYesterdayView = null;
    linearLayoutUseView.setOnClickListener(null);
    linearLayoutUseView = null;
    linearLayoutCumulativeView.setOnClickListener(null);
    linearLayoutCumulativeView = null;
    linearLayoutAgentSettingView.setOnClickListener(null);
    linearLayoutAgentSettingView = null;
    textViewServiceView.setOnClickListener(null);
    textViewServiceView = null;
  }
}
