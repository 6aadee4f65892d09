/*
 * Binds EarningActivity's annotated view fields to their views by resource id and clears them
 * again in unbind. The constructor fills every field in one pass, and unbind may run only once for
 * each binding.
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

public class EarningActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null in unbind to mark the binding as
     * cleared.
     */
    private EarningActivity target;

    @UiThread
    public EarningActivity_ViewBinding(EarningActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity layout
        // and need the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarningActivity_ViewBinding(EarningActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted field name appears in that error message.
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
        target.xrvRecord = Utils.findRequiredViewAsType(source, R.id.xrv_record, "field 'xrvRecord'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EarningActivity target = this.target;
        // A second unbind call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity stops holding references to its views after
        // unbinding.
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
