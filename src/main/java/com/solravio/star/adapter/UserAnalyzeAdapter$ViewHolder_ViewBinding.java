/*
 * Binds the time and price text views of one user-analysis row into UserAnalyzeAdapter.ViewHolder
 * by id. unbind later drops both references, so the holder no longer points at the row's views.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class UserAnalyzeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserAnalyzeAdapter.ViewHolder target;

  @UiThread
  public UserAnalyzeAdapter$ViewHolder_ViewBinding(UserAnalyzeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.textView_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'tv_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAnalyzeAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_price = null;
  }
}
