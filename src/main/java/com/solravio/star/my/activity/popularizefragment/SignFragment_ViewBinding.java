/*
 * Looks up the fifteen views SignFragment needs from its root view and stores them in the
 * fragment's fields: the list, the user header views and the empty-state views. The constructor
 * must finish before the fragment touches any of these fields, for example in initView where the
 * list gets its adapter. No listeners are attached, so unbind() only has to clear fields.
 */
package com.solravio.star.my.activity.popularizefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

/**
 * Binds SignFragment's views; unbind() nulls each field once.
 * Holds view references for a SignFragment so that unbind() can clear them when the fragment's
 * view is torn down.
 */
public class SignFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). Its null value is how a repeated unbind()
   * is detected.
   */
  private SignFragment target;

  @UiThread
  public SignFragment_ViewBinding(SignFragment target, View source) {
    // source must be the fragment's inflated root. With this layout that means fragment_bd_income,
    // which also holds content_layout used by initView.
    this.target = target;

    // Required lookups make a missing id fail at bind time.
    // Every lookup is required, so a layout missing any of these ids throws at bind time and names
    // the field in the message.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.rlMyInfo = Utils.findRequiredViewAsType(source, R.id.rl_my_info, "field 'rlMyInfo'", RelativeLayout.class);
    // SignFragment.initView sets a layout manager and adapter on this list, so that call depends
    // on this assignment having run.
    target.xrvRanking = Utils.findRequiredViewAsType(source, R.id.xrv_ranking, "field 'xrvRanking'", XRecyclerView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    target.emptyBar = Utils.findRequiredViewAsType(source, R.id.empty_bar, "field 'emptyBar'", ProgressBar.class);
    target.contentErrorEmpty = Utils.findRequiredViewAsType(source, R.id.content_error_empty, "field 'contentErrorEmpty'", LinearLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyDown = Utils.findRequiredViewAsType(source, R.id.text_empty_down, "field 'textEmptyDown'", TextView.class);
    target.emptyContentView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignFragment target = this.target;
    // The check comes before any field is touched, so a repeated call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment, such as a late ranking reply calling
    // xrvRanking, meets null.
    target.tvRanking = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvValue = null;
    target.rlMyInfo = null;
    target.xrvRanking = null;
    target.emptyContent = null;
    target.emptyBar = null;
    target.contentErrorEmpty = null;
    target.emptyImg = null;
    target.textEmpty = null;
    target.textEmptyDown = null;
    target.emptyContentView = null;
    target.contentLayout = null;
  }
}
