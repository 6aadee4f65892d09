/*
 * Connects the five views of a DevelopInfoListAdapter.ViewHolder, two images and three text
 * labels, to the inflated row by resource id. The constructor resolves each one or fails, naming
 * the field. Unbind nulls all five and clears the stored holder, so it accepts one call only.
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

public class DevelopInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevelopInfoListAdapter.ViewHolder target;

  @UiThread
  public DevelopInfoListAdapter$ViewHolder_ViewBinding(DevelopInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call checks both that the id exists and that the view has the declared class, so a
    // layout edit that changes either breaks binding here.
    target.popularizeProgress = Utils.findRequiredViewAsType(source, R.id.popularize_progress, "field 'popularizeProgress'", ImageView.class);
    target.popularizeTitle = Utils.findRequiredViewAsType(source, R.id.popularize_title, "field 'popularizeTitle'", TextView.class);
    target.questionMark = Utils.findRequiredViewAsType(source, R.id.question_mark, "field 'questionMark'", ImageView.class);
    target.questionCount = Utils.findRequiredViewAsType(source, R.id.question_count, "field 'questionCount'", TextView.class);
    target.questionTotalCount = Utils.findRequiredViewAsType(source, R.id.question_total_count, "field 'questionTotalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopInfoListAdapter.ViewHolder target = this.target;
    // The holder reference is the only state kept, and its absence means the bindings are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popularizeProgress = null;
    target.popularizeTitle = null;
    target.questionMark = null;
    target.questionCount = null;
    target.questionTotalCount = null;
  }
}
