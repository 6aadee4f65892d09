/*
 * Binds MyShopInComeDetail's annotated view fields to views found under a root view, and routes
 * clicks on the back icon and the title to onViewClicked. The constructor must run once after the
 * activity's layout is set, since every lookup is required. unbind then clears each field and both
 * click listeners, and a second unbind throws.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class MyShopInComeDetail_ViewBinding implements Unbinder {
  private MyShopInComeDetail target;

  /**
   * Keeps the back icon view so unbind can remove its listener after the field is cleared.
   */
  private View view2131231325;

  /**
   * Keeps the title view for the same reason.
   */
  private View view2131232060;

  @UiThread
  public MyShopInComeDetail_ViewBinding(MyShopInComeDetail target) {
    // Uses the window's decor view as the root, so the lookups only succeed once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopInComeDetail_ViewBinding(final MyShopInComeDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The lookup and the cast are split here because the same view is needed both for the field
    // and for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131231325 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so one double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middel, "field 'tvMiddel' and method 'onViewClicked'");
    target.tvMiddel = Utils.castView(view, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    view2131232060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyBar = Utils.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.contentErrorEmpty = Utils.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = Utils.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.emptyContentView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.xrvShopIncome = Utils.findRequiredViewAsType(source, R.id.xrv_shop_income, "field 'xrvShopIncome'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopInComeDetail target = this.target;
    // target is nulled first, so a second unbind fails here instead of writing null into an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.emptyContent = null;
    target.emptyBar = null;
    target.contentErrorEmpty = null;
    target.emptyImg = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.emptyContentView = null;
    target.contentLayout = null;
    target.xrvShopIncome = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes hold.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
    view2131232060.setOnClickListener(null);
    view2131232060 = null;
  }
}
