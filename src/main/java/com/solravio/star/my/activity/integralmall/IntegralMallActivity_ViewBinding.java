/*
 * Looks up each view that IntegralMallActivity marks with @BindView inside a root view and assigns
 * it to the activity's field. It routes clicks on six of those views to the activity's onClick and
 * undoes all of it in unbind. The one-argument constructor uses the activity window's decor view
 * as the root. ButterKnife's required lookups throw when an id is absent or the view has the wrong
 * type, and the quoted field text appears in that message. unbind works once: it clears the target
 * first, so a second call throws.
 */
package com.solravio.star.my.activity.integralmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;
import com.solravio.star.widget.ImageCycleView;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mean the bindings are already
   * cleared.
   */
  private IntegralMallActivity target;

  /**
   * These six views keep their listener references so that unbind can remove the listeners after
   * the activity's own fields have been cleared.
   */
  private View ivLeftClickView;
  private View tvRightClickView;
  private View recordConversionClickView;
  private View llLeftClickView;
  private View llUpRightClickView;
  private View llDownRightClickView;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // The decor view is the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views take two steps: a plain View lookup, then a cast. That leaves the same
    // reference available to receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // ButterKnife's DebouncingOnClickListener calls doClick, which forwards the clicked view to
    // onClick. The activity then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
    target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    target.imageCycleView = Utils.findRequiredViewAsType(source, R.id.image_cycle_view, "field 'imageCycleView'", ImageCycleView.class);
    target.tvMyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    target.llMyIntegral = Utils.findRequiredViewAsType(source, R.id.ll_my_integral, "field 'llMyIntegral'", LinearLayout.class);
    // The records row is wired the same way as tv_right; both reach the same onClick case target.
    view = Utils.findRequiredView(source, R.id.record_conversion, "field 'recordConversion' and method 'onClick'");
    target.recordConversion = Utils.castView(view, R.id.record_conversion, "field 'recordConversion'", LinearLayout.class);
    recordConversionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menu_recycler_view, "field 'menuRecyclerView'", RecyclerView.class);
    target.everybodyRecyclerView = Utils.findRequiredViewAsType(source, R.id.everybody_recycler_view, "field 'everybodyRecyclerView'", RecyclerView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.productTitleLeft = Utils.findRequiredViewAsType(source, R.id.product_title_left, "field 'productTitleLeft'", TextView.class);
    target.productPriceLeft = Utils.findRequiredViewAsType(source, R.id.product_price_left, "field 'productPriceLeft'", TextView.class);
    target.productImgLeft = Utils.findRequiredViewAsType(source, R.id.product_img_left, "field 'productImgLeft'", ImageView.class);
    target.productTitleUpRight = Utils.findRequiredViewAsType(source, R.id.product_title_up_right, "field 'productTitleUpRight'", TextView.class);
    target.productPriceUpRight = Utils.findRequiredViewAsType(source, R.id.product_price_up_right, "field 'productPriceUpRight'", TextView.class);
    target.productImgUpRight = Utils.findRequiredViewAsType(source, R.id.product_img_up_right, "field 'productImgUpRight'", ImageView.class);
    target.productTitleDownRight = Utils.findRequiredViewAsType(source, R.id.product_title_down_right, "field 'productTitleDownRight'", TextView.class);
    target.productPriceDownRight = Utils.findRequiredViewAsType(source, R.id.product_price_down_right, "field 'productPriceDownRight'", TextView.class);
    target.productImgDownRight = Utils.findRequiredViewAsType(source, R.id.product_img_down_right, "field 'productImgDownRight'", ImageView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.llEverybody = Utils.findRequiredViewAsType(source, R.id.ll_everybody, "field 'llEverybody'", LinearLayout.class);
    // The three recommended slots share one forwarding pattern, and onClick maps each id to a
    // goodsRecommend index.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_up_right, "field 'llUpRight' and method 'onClick'");
    target.llUpRight = Utils.castView(view, R.id.ll_up_right, "field 'llUpRight'", LinearLayout.class);
    llUpRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down_right, "field 'llDownRight' and method 'onClick'");
    target.llDownRight = Utils.castView(view, R.id.ll_down_right, "field 'llDownRight'", LinearLayout.class);
    llDownRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    // A repeated call fails loudly instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvLeft = null;
    target.ivLeft = null;
    target.tvMiddel = null;
    target.ivMiddle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.titleContent = null;
    target.imageCycleView = null;
    target.tvMyIntegral = null;
    target.llMyIntegral = null;
    target.recordConversion = null;
    target.menuRecyclerView = null;
    target.everybodyRecyclerView = null;
    target.pullToRefreshLayout = null;
    target.llMenu = null;
    target.productTitleLeft = null;
    target.productPriceLeft = null;
    target.productImgLeft = null;
    target.productTitleUpRight = null;
    target.productPriceUpRight = null;
    target.productImgUpRight = null;
    target.productTitleDownRight = null;
    target.productPriceDownRight = null;
    target.productImgDownRight = null;
    target.llRecommend = null;
    target.llEverybody = null;
    target.llLeft = null;
    target.llUpRight = null;
    target.llDownRight = null;

    // Removing the listeners means the views no longer hold listener objects that refer to the
    // activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    recordConversionClickView.setOnClickListener(null);
    recordConversionClickView = null;
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    llUpRightClickView.setOnClickListener(null);
    llUpRightClickView = null;
    llDownRightClickView.setOnClickListener(null);
    llDownRightClickView = null;
  }
}
