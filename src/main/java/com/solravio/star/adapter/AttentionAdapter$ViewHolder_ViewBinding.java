/*
 * Binds the six views of a followed-user row into the holder and nulls them on unbind.
 * attentionIcon takes R.id.attention_image and attentionImage takes R.id.img_attention; the
 * adapter loads the avatar into the former and sets the follow icon on the latter.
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

public class AttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttentionAdapter.ViewHolder target;

  @UiThread
  public AttentionAdapter$ViewHolder_ViewBinding(AttentionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.attentionIcon = Utils.findRequiredViewAsType(source, R.id.attention_image, "field 'attentionIcon'", ImageView.class);
    target.attentionName = Utils.findRequiredViewAsType(source, R.id.attention_name, "field 'attentionName'", TextView.class);
    target.attentionFans = Utils.findRequiredViewAsType(source, R.id.attention_fans, "field 'attentionFans'", TextView.class);
    target.attentionWorks = Utils.findRequiredViewAsType(source, R.id.attention_works, "field 'attentionWorks'", TextView.class);
    target.attentionImage = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'attentionImage'", ImageView.class);
    // linearLayoutToUser is the area whose click the adapter reports as onToUser.
    target.linearLayoutToUser = Utils.findRequiredViewAsType(source, R.id.linear_to_user, "field 'linearLayoutToUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionAdapter.ViewHolder target = this.target;
    // Throws if unbind runs again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionIcon = null;
    target.attentionName = null;
    target.attentionFans = null;
    target.attentionWorks = null;
    target.attentionImage = null;
    target.linearLayoutToUser = null;
  }
}
