/*
 * Fills the four view fields of a ManagementUserAdapter.ViewHolder from a row view by resource id,
 * and clears them on unbind. The constructor does all lookups at once. unbind nulls the holder
 * reference first, so a second call throws instead of clearing again.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class ManagementUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is what the already-cleared check tests.
   */
  private ManagementUserAdapter.ViewHolder target;

  @UiThread
  public ManagementUserAdapter$ViewHolder_ViewBinding(ManagementUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if source has no view with that id.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.imageView_consumption_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.textView_ticket_name, "field 'tv_name'", TextView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.textView_use_youhuiquan, "field 'tv_use'", TextView.class);
    target.tv_get = Utils.findRequiredViewAsType(source, R.id.textView_get_youhuiquan, "field 'tv_get'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.tv_name = null;
    target.tv_use = null;
    target.tv_get = null;
  }
}
