/*
 * Connects RemindFragment to its layout. The constructor finds list_recycler_view in the source
 * view and assigns it to mXRecyclerView, failing if it is absent or has the wrong type. unbind
 * clears that field and the stored target, so a repeated unbind throws.
 */
package com.solravio.star.home.fragment.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class RemindFragment_ViewBinding implements Unbinder {
  private RemindFragment target;

  @UiThread
  public RemindFragment_ViewBinding(RemindFragment target, View source) {
    this.target = target;

    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycler_view, "field 'mXRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRecyclerView = null;
  }
}
