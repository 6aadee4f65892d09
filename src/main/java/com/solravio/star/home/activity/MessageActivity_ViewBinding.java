package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View titleBarBackView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_layout_title_bar_back, "field 'titleBarBack' and method 'onClick'");
    target.titleBarBack = Utils.castView(view, R.id.tab_layout_title_bar_back, "field 'titleBarBack'", ImageView.class);
    titleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_tab, "field 'tab'", TabLayout.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.tab_layout_title_bar_right, "field 'titleBarRight'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.act_message_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarBack = null;
    target.tab = null;
    target.titleBarRight = null;
    target.mViewPager = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
  }
}
