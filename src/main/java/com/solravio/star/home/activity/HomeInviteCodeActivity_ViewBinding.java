/*
 * Connects HomeInviteCodeActivity to its layout. The constructor looks up the three bound views
 * and attaches debounced click listeners that forward the back icon, the share button and the QR
 * code area to onViewClicked; unbind reverses all of it. The three View fields are kept so that
 * unbind can detach those listeners.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class HomeInviteCodeActivity_ViewBinding implements Unbinder {
  private HomeInviteCodeActivity target;

  private View ivLeftView;

  private View shareFriendView;

  private View actQrcodeView;

  @UiThread
  public HomeInviteCodeActivity_ViewBinding(HomeInviteCodeActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeInviteCodeActivity_ViewBinding(final HomeInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.textView_share_name, "field 'tv_name'", TextView.class);
    target.imageZxing = Utils.findRequiredViewAsType(source, R.id.image_zxing, "field 'imageZxing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_share_friend, "method 'onViewClicked'");
    shareFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_qrcode, "method 'onViewClicked'");
    actQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInviteCodeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddel = null;
    target.tv_name = null;
    target.imageZxing = null;

    // Removing the listeners drops the references to the activity held by the anonymous listener
    // classes.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    shareFriendView.setOnClickListener(null);
    shareFriendView = null;
    actQrcodeView.setOnClickListener(null);
    actQrcodeView = null;
  }
}
