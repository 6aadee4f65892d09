/*
 * Wires the five views of one transfer-ticket row into TransferTicketAdapter.ViewHolder and
 * releases them again. The constructor runs when ButterKnife.bind is called in the holder's
 * constructor. It looks up each view by id in the inflated row and stores it in the matching
 * holder field. unbind clears those fields and may run only once.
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

public class TransferTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferTicketAdapter.ViewHolder target;

  @UiThread
  public TransferTicketAdapter$ViewHolder_ViewBinding(TransferTicketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row lacks the id or the view
    // is not of the given type, so layout and field types must stay in step.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_send_ticket_item, "field 'mCheckBox'", ImageView.class);
    target.mRadioImg = Utils.findRequiredViewAsType(source, R.id.imageView_send_ticket_item, "field 'mRadioImg'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.textView_ticket_name, "field 'mTvTitle'", TextView.class);
    target.mChoose = Utils.findRequiredViewAsType(source, R.id.textView_also_choose_item, "field 'mChoose'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.textView_also_choose_price_item, "field 'mPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferTicketAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mRadioImg = null;
    target.mTvTitle = null;
    target.mChoose = null;
    target.mPrice = null;
  }
}
