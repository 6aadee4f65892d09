/*
 * Connects a MessageFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches click listeners that forward to
 * MessageFragment.onClick. The three clickable views are also kept here so that unbind can detach
 * their listeners and null every field, after which the fragment must not touch its views. Each
 * binding is meant to be unbound once; a second unbind throws.
 */
package com.solravio.star.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that rejects a repeated unbind.
   */
  private MessageFragment target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View ivRightView;
  private View xitongLayoutView;
  private View youhuiquanLayoutView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    // iv_right is both a field and a click target. It is fetched once as a plain View and then
    // cast, so the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a quick double tap opens a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.announcementImg = Utils.findRequiredViewAsType(source, R.id.hongdian_xitong, "field 'announcementImg'", TextView.class);
    target.remindImg = Utils.findRequiredViewAsType(source, R.id.hongdian_youhuiquan, "field 'remindImg'", TextView.class);
    target.tv_xitong_time = Utils.findRequiredViewAsType(source, R.id.time_xitong, "field 'tv_xitong_time'", TextView.class);
    target.tv_xitong_message = Utils.findRequiredViewAsType(source, R.id.xitong_message, "field 'tv_xitong_message'", TextView.class);
    target.tv_yhq_time = Utils.findRequiredViewAsType(source, R.id.time_youhuiquan, "field 'tv_yhq_time'", TextView.class);
    target.tv_yhq_message = Utils.findRequiredViewAsType(source, R.id.youhuiquan_message, "field 'tv_yhq_message'", TextView.class);
    // The two row layouts are click targets only and have no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.linearLayout_message_xitong, "method 'onClick'");
    xitongLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout_message_youhuiquan, "method 'onClick'");
    youhuiquanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else means that a second call fails at the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivRight = null;
    target.announcementImg = null;
    target.remindImg = null;
    target.tv_xitong_time = null;
    target.tv_xitong_message = null;
    target.tv_yhq_time = null;
    target.tv_yhq_message = null;

    // Removing the listeners stops these views from holding references back to the fragment.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    xitongLayoutView.setOnClickListener(null);
    xitongLayoutView = null;
    youhuiquanLayoutView.setOnClickListener(null);
    youhuiquanLayoutView = null;
  }
}
