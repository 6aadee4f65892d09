/*
 * Binds the views of the day report fragment's layout to its fields and sends clicks on the
 * calendar icon to the fragment's onViewClicked, then clears it all in unbind. The constructor
 * runs on the UI thread and fails if an id is missing or has another type; unbind may run only
 * once and must remove the one listener it stored.
 */
package com.solravio.star.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.MyRecyclerView;

public class MyShopDayFragment_ViewBinding implements Unbinder {
  private MyShopDayFragment target;

  /**
   * Keeps the calendar icon so unbind can remove its click listener, whose anonymous class holds
   * the fragment.
   */
  private View view2131231255;

  @UiThread
  public MyShopDayFragment_ViewBinding(final MyShopDayFragment fragment, View source) {
    target = fragment;

    fragment.tv_time = Utils.findRequiredViewAsType(source, R.id.textView_day_time, "field 'tv_time'", TextView.class);
    // The icon is found once and then cast, so the listener is set on the same view stored in
    // iv_calendar.
    View view = Utils.findRequiredView(source, R.id.imageView_day_calendar, "field 'iv_calendar' and method 'onViewClicked'");
    fragment.iv_calendar = Utils.castView(view, R.id.imageView_day_calendar, "field 'iv_calendar'", ImageView.class);
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_total_price, "field 'tv_price'", TextView.class);
    fragment.tv_guke = Utils.findRequiredViewAsType(source, R.id.textView_guke_number, "field 'tv_guke'", TextView.class);
    fragment.tv_get = Utils.findRequiredViewAsType(source, R.id.textView_get_money, "field 'tv_get'", TextView.class);
    fragment.tv_danbi = Utils.findRequiredViewAsType(source, R.id.textView_danbi_yuejia, "field 'tv_danbi'", TextView.class);
    fragment.tv_max_time = Utils.findRequiredViewAsType(source, R.id.textView_max_time, "field 'tv_max_time'", TextView.class);
    fragment.tv_lessen = Utils.findRequiredViewAsType(source, R.id.textView_lessen_price, "field 'tv_lessen'", TextView.class);
    fragment.tv_tishi = Utils.findRequiredViewAsType(source, R.id.textView_tishi_wenzi, "field 'tv_tishi'", TextView.class);
    fragment.tv_yesterday = Utils.findRequiredViewAsType(source, R.id.textView_yesterday, "field 'tv_yesterday'", TextView.class);
    // The two bar views are bound as TextView, the type the fragment declares for them and whose
    // layout params it resizes.
    fragment.hcv_yesterday = Utils.findRequiredViewAsType(source, R.id.yesterday, "field 'hcv_yesterday'", TextView.class);
    fragment.tv_toady = Utils.findRequiredViewAsType(source, R.id.textView_today, "field 'tv_toady'", TextView.class);
    fragment.hcv_toady = Utils.findRequiredViewAsType(source, R.id.toady, "field 'hcv_toady'", TextView.class);
    fragment.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", MyRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyShopDayFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the layout's views.
    target.tv_time = null;
    target.iv_calendar = null;
    target.tv_price = null;
    target.tv_guke = null;
    target.tv_get = null;
    target.tv_danbi = null;
    target.tv_max_time = null;
    target.tv_lessen = null;
    target.tv_tishi = null;
    target.tv_yesterday = null;
    target.hcv_yesterday = null;
    target.tv_toady = null;
    target.hcv_toady = null;
    target.rv_list = null;

    view2131231255.setOnClickListener(null);
    view2131231255 = null;
  }
}
