/*
 * Binds the views of a home-screen layout into a HomeFragment and releases them again, using
 * ButterKnife's helper routines. The constructor looks up each required id in the given root view,
 * assigns eighteen views to the fragment's fields and gives ten of them a debouncing click
 * listener that forwards to the fragment's one onViewClicked(View). Those ten are also kept in
 * this object's fields for unbind, which must be called at most once.
 */
package com.solravio.star.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark this binding as released; the click listeners use the captured
   * constructor parameter instead.
   */
  private HomeFragment target;

  /**
   * Every view here is also stored on the fragment, but unbind nulls the fragment's fields before
   * removing listeners, so these separate references are what it uses to reach the ten views
   * afterwards.
   */
  private View viewService;

  private View viewInform;

  private View viewZxingCode;

  private View viewPayCode;

  private View viewShop;

  private View viewJoinVip;

  private View viewWhole;

  private View viewNearby;

  private View viewSort;

  private View viewScreen;

  /**
   * A missing id, or a view whose type differs from the requested class, makes the lookup throw an
   * IllegalStateException naming the field, which stops construction; fields assigned by earlier
   * lookups remain set on the fragment.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view is looked up untyped once and that single reference serves three uses: cast into
    // tvService, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    viewService = view;
    // All ten listeners call the same fragment method with the clicked view, so that argument is
    // what separates the sources. DebouncingOnClickListener ignores a click that comes before the
    // main thread re-enables clicks after the previous one, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inform, "field 'tvInform' and method 'onViewClicked'");
    target.tvInform = Utils.castView(view, R.id.tv_inform, "field 'tvInform'", TextView.class);
    viewInform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxing_code, "field 'tvZxingCode' and method 'onViewClicked'");
    target.tvZxingCode = Utils.castView(view, R.id.tv_zxing_code, "field 'tvZxingCode'", TextView.class);
    viewZxingCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_code, "field 'tvPayCode' and method 'onViewClicked'");
    target.tvPayCode = Utils.castView(view, R.id.tv_pay_code, "field 'tvPayCode'", TextView.class);
    viewPayCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_vip, "field 'tvJoinVip' and method 'onViewClicked'");
    target.tvJoinVip = Utils.castView(view, R.id.tv_join_vip, "field 'tvJoinVip'", TextView.class);
    viewJoinVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six lookups bind fields only; no listener is set, so they need no entry in this class
    // for unbind.
    target.commentDian = Utils.findRequiredViewAsType(source, R.id.comment_dian, "field 'commentDian'", ImageView.class);
    target.xrvShop = Utils.findRequiredViewAsType(source, R.id.xrv_shop, "field 'xrvShop'", XRecyclerView.class);
    target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
    target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    // The four ll_ views bind both a field and a click handler, while the tv_ views with matching
    // names fetched above receive no listener.
    view = Utils.findRequiredView(source, R.id.ll_whole, "field 'llWhole' and method 'onViewClicked'");
    target.llWhole = Utils.castView(view, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
    viewWhole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
    target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
    viewNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    viewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper obliges an overriding subclass to run this body so the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is nulled right after this check, a second call fails here instead of hitting
    // a NullPointerException on the view fields cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any fragment code that reads these fields must handle null.
    target.tvLocationName = null;
    target.tvName = null;
    target.tvService = null;
    target.tvInform = null;
    target.tvZxingCode = null;
    target.tvPayCode = null;
    target.tvShop = null;
    target.tvJoinVip = null;
    target.commentDian = null;
    target.xrvShop = null;
    target.tvWhole = null;
    target.tvNearby = null;
    target.tvSort = null;
    target.tvScreen = null;
    target.llWhole = null;
    target.llNearby = null;
    target.llSort = null;
    target.llScreen = null;

    // The listeners capture the fragment, so each is detached before the reference is dropped; a
    // view that lives on would otherwise keep the fragment reachable.
    viewService.setOnClickListener(null);
    viewService = null;
    viewInform.setOnClickListener(null);
    viewInform = null;
    viewZxingCode.setOnClickListener(null);
    viewZxingCode = null;
    viewPayCode.setOnClickListener(null);
    viewPayCode = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewJoinVip.setOnClickListener(null);
    viewJoinVip = null;
    viewWhole.setOnClickListener(null);
    viewWhole = null;
    viewNearby.setOnClickListener(null);
    viewNearby = null;
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
  }
}
