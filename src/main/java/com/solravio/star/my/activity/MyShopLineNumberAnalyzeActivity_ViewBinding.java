/*
 * Binds the line-number analysis screen's views to its activity's fields and sends taps on the
 * iv_left view to the activity's onViewClicked method. The constructor looks up each required view
 * under a source view and casts it to its field type. It also keeps the clicked view so that
 * unbind can detach its listener later. Unbind may run only once; after it, the target and every
 * bound field are null.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class MyShopLineNumberAnalyzeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private MyShopLineNumberAnalyzeActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to the iv_left view.
   */
  private View view2131231325;

  @UiThread
  public MyShopLineNumberAnalyzeActivity_ViewBinding(MyShopLineNumberAnalyzeActivity target) {
    // Uses the window's decor view as the search root, so every required id must exist somewhere
    // in the activity's content, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopLineNumberAnalyzeActivity_ViewBinding(final MyShopLineNumberAnalyzeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvTitle'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.imageView_user_img, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.textView_user_name, "field 'tv_name'", TextView.class);
    target.tv_qm = Utils.findRequiredViewAsType(source, R.id.textView_qiamming, "field 'tv_qm'", TextView.class);
    target.tv_zxf = Utils.findRequiredViewAsType(source, R.id.textView_zongxiaofei, "field 'tv_zxf'", TextView.class);
    target.tv_xfcs = Utils.findRequiredViewAsType(source, R.id.textView_xiaofeicishu, "field 'tv_xfcs'", TextView.class);
    target.tv_cyq = Utils.findRequiredViewAsType(source, R.id.textView_xiaofeiquan, "field 'tv_cyq'", TextView.class);
    target.mOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_user_analyze, "field 'mOrderRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131231325 = view;
    // ButterKnife's debouncing listener ignores a tap that follows too closely on an earlier one,
    // so onViewClicked is not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopLineNumberAnalyzeActivity target = this.target;
    // A second unbind fails fast here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_user = null;
    target.tv_name = null;
    target.tv_qm = null;
    target.tv_zxf = null;
    target.tv_xfcs = null;
    target.tv_cyq = null;
    target.mOrderRecyclerView = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
