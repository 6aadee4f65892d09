/*
 * Wires the text view of a search-history row into a SearchRecordAdapter.ViewHolder; unbind nulls
 * it and forgets the holder.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Binds a search-history row of item_search_record.
 */
public class SearchRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws instead of passing silently.
   */
  private SearchRecordAdapter.ViewHolder target;

  @UiThread
  public SearchRecordAdapter$ViewHolder_ViewBinding(SearchRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_search_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
  }
}
