/*
 * Wires the views of MyFragment's layout into the fragment's fields and routes each listed click
 * to the fragment's single onViewClicked(View) handler, then undoes all of it in unbind. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it.
 * For clickable ids it also keeps the found view in one of the private view fields and attaches a
 * debouncing listener. unbind relies on those kept references to detach the listeners, so the two
 * methods must stay paired: a clickable view added to one needs a matching field and cleanup in
 * the other. Binding happens on the UI thread, and unbind may be called only once.
 */
package com.solravio.star.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Implements Unbinder so the fragment can release its views through one unbind call; the instance
 * holds the fragment only between construction and unbind.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private MyFragment target;

  /**
   * Each of these private view fields keeps one clicked view found in the constructor, because
   * unbind must reach it again to remove its listener, even when the fragment has no field for
   * that view.
   */
  private View view2131231324;

  private View view2131231686;

  private View view2131231703;

  private View view2131231679;

  private View view2131231672;

  private View view2131231681;

  private View view2131231671;

  private View view2131231677;

  private View view2131231706;

  private View view2131231676;

  private View view2131231701;

  private View view2131231669;

  private View view2131231712;

  private View view2131231693;

  private View view2131232112;

  private View view2131231334;

  private View view2131231687;

  private View view2131231711;

  private View view2131231692;

  private View view2131231697;

  private View view2131231715;

  /**
   * Lookups fail fast: the required-view helpers throw if an id is absent from source or has the
   * wrong type, and the quoted description names the field or method in that error. Each field is
   * cast before its listener is set, so a failing cast stops binding before any listener is
   * attached to that view.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment fragment, View source) {
    target = fragment;

    // Scratch variable holding the most recently found clickable view until it is stored, cast
    // into its field and given a listener.
    View view;
    fragment.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // For views that are both fields and click targets, the view is found once with
    // findRequiredView and then cast, so the same instance goes into the field and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_join_super_vip, "field 'ivJoinSuperVip' and method 'onViewClicked'");
    fragment.ivJoinSuperVip = Utils.castView(view, R.id.iv_join_super_vip, "field 'ivJoinSuperVip'", ImageView.class);
    view2131231324 = view;
    // The debouncing listener drops rapid repeat clicks and then calls doClick, which passes the
    // clicked view on; onViewClicked can tell the sources apart only by that view's id, since all
    // of them share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type with no listener and no stored view reference, so
    // unbind only nulls their fields.
    fragment.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral' and method 'onViewClicked'");
    fragment.rlIntegral = Utils.castView(view, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onViewClicked'");
    fragment.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enter, "field 'rlEnter' and method 'onViewClicked'");
    fragment.rlEnter = Utils.castView(view, R.id.rl_enter, "field 'rlEnter'", RelativeLayout.class);
    view2131231679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // rlSet is bound as a field only; clicks on it are not routed to onViewClicked here.
    fragment.rlSet = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_become_driving, "field 'rlBecomeDriving' and method 'onViewClicked'");
    fragment.rlBecomeDriving = Utils.castView(view, R.id.rl_become_driving, "field 'rlBecomeDriving'", RelativeLayout.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    fragment.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    fragment.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", TextView.class);
    fragment.tvTitleBalance = Utils.findRequiredViewAsType(source, R.id.tv_title_balance, "field 'tvTitleBalance'", TextView.class);
    fragment.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    fragment.tvTitleEarnings = Utils.findRequiredViewAsType(source, R.id.tv_title_earnings, "field 'tvTitleEarnings'", TextView.class);
    fragment.tvTitleSave = Utils.findRequiredViewAsType(source, R.id.tv_title_save, "field 'tvTitleSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_everyday_earning, "field 'rlEverydayEarning' and method 'onViewClicked'");
    fragment.rlEverydayEarning = Utils.castView(view, R.id.rl_everyday_earning, "field 'rlEverydayEarning'", RelativeLayout.class);
    view2131231681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onViewClicked'");
    fragment.rlBalance = Utils.castView(view, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    view2131231671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_earning, "field 'rlEarning' and method 'onViewClicked'");
    fragment.rlEarning = Utils.castView(view, R.id.rl_earning, "field 'rlEarning'", RelativeLayout.class);
    view2131231677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_save, "field 'rlSave' and method 'onViewClicked'");
    fragment.rlSave = Utils.castView(view, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    view2131231706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    fragment.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    fragment.tvEverydayEarning = Utils.findRequiredViewAsType(source, R.id.tv_everyday_earning, "field 'tvEverydayEarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    fragment.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    view2131231676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_list, "field 'rlOrderList' and method 'onViewClicked'");
    fragment.rlOrderList = Utils.castView(view, R.id.rl_order_list, "field 'rlOrderList'", RelativeLayout.class);
    view2131231701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // Field names here use underscores, and rl_shop_assistant goes into rl_assistant; the
    // description strings carry the field names so a lookup error points to the right field.
    view = Utils.findRequiredView(source, R.id.rl_agent, "field 'rl_agent' and method 'onViewClicked'");
    fragment.rl_agent = Utils.castView(view, R.id.rl_agent, "field 'rl_agent'", RelativeLayout.class);
    view2131231669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // tv_agent is read from the id textView_agent, whose name differs from the field.
    fragment.tv_agent = Utils.findRequiredViewAsType(source, R.id.textView_agent, "field 'tv_agent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_assistant, "field 'rl_assistant' and method 'onViewClicked'");
    fragment.rl_assistant = Utils.castView(view, R.id.rl_shop_assistant, "field 'rl_assistant'", RelativeLayout.class);
    view2131231712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.ly_bg = Utils.findRequiredViewAsType(source, R.id.linearLayout_my_back, "field 'ly_bg'", LinearLayout.class);
    // From here on the views only have click handlers: they are found and given listeners but have
    // no field in the fragment, so the stored view field is the only reference kept to each of
    // them.
    view = Utils.findRequiredView(source, R.id.rl_my_info, "method 'onViewClicked'");
    view2131231693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view2131232112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remind, "method 'onViewClicked'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invite_code, "method 'onViewClicked'");
    view2131231687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shipping_address, "method 'onViewClicked'");
    view2131231711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_focus_shop, "method 'onViewClicked'");
    view2131231692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_service, "method 'onViewClicked'");
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unbind, "method 'onViewClicked'");
    view2131231715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass overriding unbind must call this version so these fields and
   * listeners are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of running the cleanup twice.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout's views while the
    // fragment object itself lives on.
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivJoinSuperVip = null;
    target.tvIntegral = null;
    target.rlIntegral = null;
    target.rlPerson = null;
    target.rlEnter = null;
    target.rlSet = null;
    target.rlBecomeDriving = null;
    target.tvSave = null;
    target.tvEarnings = null;
    target.tvShopStatus = null;
    target.tvTitleBalance = null;
    target.tvBalance = null;
    target.tvTitleEarnings = null;
    target.tvTitleSave = null;
    target.rlEverydayEarning = null;
    target.rlBalance = null;
    target.rlEarning = null;
    target.rlSave = null;
    target.tvCouponNum = null;
    target.tvLimit = null;
    target.tvEverydayEarning = null;
    target.rlCoupon = null;
    target.rlOrderList = null;
    target.rl_agent = null;
    target.tv_agent = null;
    target.rl_assistant = null;
    target.ly_bg = null;

    // Each stored clickable view has its listener removed before the reference is dropped, since
    // the anonymous listener holds the fragment; nulling only the field would leave the view still
    // pointing at the fragment.
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
    view2131231679.setOnClickListener(null);
    view2131231679 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131231681.setOnClickListener(null);
    view2131231681 = null;
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231677.setOnClickListener(null);
    view2131231677 = null;
    view2131231706.setOnClickListener(null);
    view2131231706 = null;
    view2131231676.setOnClickListener(null);
    view2131231676 = null;
    view2131231701.setOnClickListener(null);
    view2131231701 = null;
    view2131231669.setOnClickListener(null);
    view2131231669 = null;
    view2131231712.setOnClickListener(null);
    view2131231712 = null;
    view2131231693.setOnClickListener(null);
    view2131231693 = null;
    view2131232112.setOnClickListener(null);
    view2131232112 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231687.setOnClickListener(null);
    view2131231687 = null;
    view2131231711.setOnClickListener(null);
    view2131231711 = null;
    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231715.setOnClickListener(null);
    view2131231715 = null;
  }
}
