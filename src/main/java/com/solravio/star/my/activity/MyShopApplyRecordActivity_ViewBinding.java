/*
 * Binds the view fields of the apply-record activity to views found under a root view, and later
 * clears them. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor looks up each view by id and assigns it to the matching activity field.
 * unbind hands the target back once, sets every bound field to null, and refuses a second call.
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
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class MyShopApplyRecordActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value afterwards is how a repeated unbind is detected.
     */
    private MyShopApplyRecordActivity target;

    @UiThread
    public MyShopApplyRecordActivity_ViewBinding(MyShopApplyRecordActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyShopApplyRecordActivity_ViewBinding(MyShopApplyRecordActivity target, View source) {
        this.target = target;

        // Each required lookup fails at once when the layout lacks the id or the view is of
        // another class, and the quoted field name is put in the error message.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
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
        // The record list is bound like the other views, so a layout without xrv_record fails here
        // rather than later when the activity uses the list.
        target.xrvRecord = Utils.findRequiredViewAsType(source, R.id.xrv_record, "field 'xrvRecord'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyShopApplyRecordActivity target = this.target;
        // A second unbind throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is first copied into a local so its fields can still be nulled after the
        // binding drops its own reference.
        this.target = null;

        // Every bound field is nulled so the activity keeps no view references once unbind has
        // run.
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
        target.xrvRecord = null;
    }
}
