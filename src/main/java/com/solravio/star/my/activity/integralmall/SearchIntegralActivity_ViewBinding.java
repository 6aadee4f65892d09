/*
 * Binds the search screen's input box, cancel and clear labels and history list into
 * SearchIntegralActivity's fields, and nulls them on unbind. Clicks are not wired here; the
 * activity attaches its own listeners in initListener. The stored target marks whether the binding
 * is still live, so unbind works only once.
 */
package com.solravio.star.my.activity.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class SearchIntegralActivity_ViewBinding implements Unbinder {
  private SearchIntegralActivity target;

  @UiThread
  public SearchIntegralActivity_ViewBinding(SearchIntegralActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchIntegralActivity_ViewBinding(SearchIntegralActivity target, View source) {
    this.target = target;

    // Fails at bind time if et_home_search is missing or is not an EditText.
    target.etHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_home_search, "field 'etHomeSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.xrvSearch = Utils.findRequiredViewAsType(source, R.id.xrv_search, "field 'xrvSearch'", XRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchIntegralActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHomeSearch = null;
    target.tvCancel = null;
    target.xrvSearch = null;
    target.tvEmpty = null;
  }
}
