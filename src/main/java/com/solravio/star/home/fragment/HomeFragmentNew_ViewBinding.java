/*
 * Binds the views of a home-screen layout into a HomeFragmentNew and releases them again, using
 * ButterKnife's helper routines. The constructor looks up each required id inside the given root
 * view, stores ten views in the fragment's fields and gives twelve views a debouncing click
 * listener, all of which forward to the fragment's one onViewClicked(View). Those twelve views are
 * also kept in this object's fields so unbind can detach their listeners. Call unbind at most
 * once; a second call throws.
 */
package com.solravio.star.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.youth.banner.Banner;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected; the listeners reach the
   * fragment through the captured constructor parameter, not through this field.
   */
  private HomeFragmentNew target;

  /**
   * Each view field below holds a view that was given a click listener, including nine views the
   * fragment has no field for; without these references unbind could not reach those views to
   * remove their listeners.
   */
  private View viewLocationName;

  private View viewHuodong;

  private View viewBack;

  private View viewWhole;

  private View viewNearby;

  private View viewSort;

  private View viewScreen;

  private View viewSearch;

  private View viewSaoyisao;

  private View viewQiandao;

  private View viewZhuangrang;

  private View viewYaoqingma;

  /**
   * Each lookup throws an IllegalStateException carrying its quoted description if the id is
   * absent from source, or if a typed lookup or cast finds another view type, so a layout lacking
   * any id fails here; fields assigned before the failing lookup stay set.
   */
  @UiThread
  public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mPullLoadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.pmr_home, "field 'mPullLoadMoreRecyclerView'", PullLoadMoreRecyclerView.class);
    // The view is fetched once untyped, then cast into the fragment's field, and that same
    // reference gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_location_name, "field 'tvLocationName' and method 'onViewClicked'");
    target.tvLocationName = Utils.castView(view, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    viewLocationName = view;
    // DebouncingOnClickListener drops a click arriving before the previous one has been released
    // on the main thread, so a fast double tap runs the handler once. Every listener calls the
    // same method, so the passed view is the fragment's only way to tell the twelve sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cl_home = Utils.findRequiredViewAsType(source, R.id.linearLayout_fragment_home, "field 'cl_home'", CoordinatorLayout.class);
    target.ly_home_title = Utils.findRequiredViewAsType(source, R.id.linearLayout_home_title, "field 'ly_home_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView_huodong, "field 'iv_huodong' and method 'onViewClicked'");
    target.iv_huodong = Utils.castView(view, R.id.imageView_huodong, "field 'iv_huodong'", ImageView.class);
    viewHuodong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ly_no = Utils.findRequiredViewAsType(source, R.id.linearLayout_no_data, "field 'ly_no'", LinearLayout.class);
    target.iv_home_no = Utils.findRequiredViewAsType(source, R.id.inageView_home_hint, "field 'iv_home_no'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.textView_home_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_back, "field 'tv_wenzi' and method 'onViewClicked'");
    target.tv_wenzi = Utils.castView(view, R.id.textView_back, "field 'tv_wenzi'", TextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on each view is bound for clicks only: the fragment gets no field, and the field
    // in this class is the only stored reference.
    view = Utils.findRequiredView(source, R.id.ll_whole, "method 'onViewClicked'");
    viewWhole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby, "method 'onViewClicked'");
    viewNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    viewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_saoyisao, "method 'onViewClicked'");
    viewSaoyisao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_qiandao, "method 'onViewClicked'");
    viewQiandao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_zhuangrang, "method 'onViewClicked'");
    viewZhuangrang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_yaoqingma, "method 'onViewClicked'");
    viewYaoqingma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper means an overriding subclass must still run this body, or listeners keep pointing at
   * the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    // Checking before the nulling below turns a second call into this exception rather than a
    // NullPointerException on the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mPullLoadMoreRecyclerView = null;
    target.tvLocationName = null;
    target.cl_home = null;
    target.ly_home_title = null;
    target.iv_huodong = null;
    target.ly_no = null;
    target.iv_home_no = null;
    target.tv_hint = null;
    target.tv_wenzi = null;

    // Each listener holds the fragment, so a view that outlives this call would otherwise keep the
    // fragment reachable; the field is then nulled so this object drops the view too.
    viewLocationName.setOnClickListener(null);
    viewLocationName = null;
    viewHuodong.setOnClickListener(null);
    viewHuodong = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWhole.setOnClickListener(null);
    viewWhole = null;
    viewNearby.setOnClickListener(null);
    viewNearby = null;
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSaoyisao.setOnClickListener(null);
    viewSaoyisao = null;
    viewQiandao.setOnClickListener(null);
    viewQiandao = null;
    viewZhuangrang.setOnClickListener(null);
    viewZhuangrang = null;
    viewYaoqingma.setOnClickListener(null);
    viewYaoqingma = null;
  }
}
