/*
 * Binds SearchListIntegralActivity's views to its fields and later clears them. The one-argument
 * constructor searches the activity's whole window. The two-argument one looks each id up under
 * the given root and requires every view to exist with the declared type. unbind nulls every bound
 * field and may run only once.
 */
package com.solravio.star.my.activity.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class SearchListIntegralActivity_ViewBinding implements Unbinder {
  private SearchListIntegralActivity target;

  @UiThread
  public SearchListIntegralActivity_ViewBinding(SearchListIntegralActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListIntegralActivity_ViewBinding(SearchListIntegralActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws an IllegalStateException naming the field if the
    // id is missing or the view has another type, so a layout change fails at bind time rather
    // than later.
    target.xrvShop = Utils.findRequiredViewAsType(source, R.id.xrv_shop, "field 'xrvShop'", XRecyclerView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.shop_no_data, "field 'ly_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the fields can still be cleared after this.target is set to
    // null.
    SearchListIntegralActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.xrvShop = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.ly_no_data = null;
  }
}
