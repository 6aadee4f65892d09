/*
 * Copies three views from an inflated row into the fields of a MyShopTongjiDay.ViewHolder when
 * constructed, and nulls those fields again on unbind. The holder reaches it through
 * ButterKnife.bind in its constructor, so the fields are set before onBindViewHolder reads them.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.HorzinonlChartView;

public class MyShopTongjiDay$ViewHolder_ViewBinding implements Unbinder {
  private MyShopTongjiDay.ViewHolder target;

  /**
   * Each lookup throws if source has no view with that id or holds a view of another class, and
   * the message names the field.
   */
  @UiThread
  public MyShopTongjiDay$ViewHolder_ViewBinding(MyShopTongjiDay.ViewHolder target, View source) {
    this.target = target;

    target.tv_wenzi = Utils.findRequiredViewAsType(source, R.id.textView_wenzi, "field 'tv_wenzi'", TextView.class);
    target.tv_changdu = Utils.findRequiredViewAsType(source, R.id.hor, "field 'tv_changdu'", HorzinonlChartView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.textView_number, "field 'tv_number'", TextView.class);
  }

  /**
   * Runs once only. target is cleared first, so a second call throws IllegalStateException; then
   * the holder's three view fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyShopTongjiDay.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wenzi = null;
    target.tv_changdu = null;
    target.tv_number = null;
  }
}
