/*
 * Binds the six views of an announcement row (focus icon, title, message, date, details label and
 * the row layout) into the holder and nulls them on unbind.
 */
package com.solravio.star.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AnnouncementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnouncementAdapter.ViewHolder target;

  @UiThread
  public AnnouncementAdapter$ViewHolder_ViewBinding(AnnouncementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.focus = Utils.findRequiredViewAsType(source, R.id.adapter_announcement_focus, "field 'focus'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.adapter_announcement_title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.adapter_announcement_message, "field 'message'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.adapter_announcement_date, "field 'date'", TextView.class);
    target.checkDetails = Utils.findRequiredViewAsType(source, R.id.adapter_announcement_check_details, "field 'checkDetails'", TextView.class);
    // This itemView is the holder's own LinearLayout field, which hides RecyclerView.ViewHolder's
    // itemView; the adapter's click listener is attached to this layout.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.adapter_announcement_item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focus = null;
    target.title = null;
    target.message = null;
    target.date = null;
    target.checkDetails = null;
    target.itemView = null;
  }
}
