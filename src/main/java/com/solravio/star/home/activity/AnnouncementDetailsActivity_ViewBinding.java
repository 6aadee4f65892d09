/*
 * Connects AnnouncementDetailsActivity's annotated fields to the views in its layout and attaches
 * debounced click listeners that forward taps on the two side icons to the activity's onClick.
 * unbind undoes all of this, and it may run only once per binding. After that it nulls the fields
 * and detaches the listeners.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class AnnouncementDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private AnnouncementDetailsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields have been nulled.
     */
    private View ivLeftView;
    private View ivRightView;

    /**
     * Uses the window's decor view as the search root, so every id below must be somewhere in the
     * activity's view hierarchy.
     */
    @UiThread
    public AnnouncementDetailsActivity_ViewBinding(AnnouncementDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnouncementDetailsActivity_ViewBinding(final AnnouncementDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is absent or the view is of another
        // type, so a layout change surfaces here rather than later as a null field.
        target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.act_announcement_details_title, "field 'detailsTitle'", TextView.class);
        target.detailsDate = Utils.findRequiredViewAsType(source, R.id.act_announcement_details_date, "field 'detailsDate'", TextView.class);
        target.detailsMessage = Utils.findRequiredViewAsType(source, R.id.act_announcement_details_message, "field 'detailsMessage'", TextView.class);
        target.detailsKLine = Utils.findRequiredViewAsType(source, R.id.act_announcement_details_k_line, "field 'detailsKLine'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // iv_left serves both a field and the click method, so it is found once as a plain View,
        // cast for the field, and kept for the listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores further clicks until it resets, so a quick double tap
        // calls onClick (and finish) only once.
        ivLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Same pattern as iv_left: one lookup feeds both the ivRight field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        ivRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and cleared before anything else, so a second unbind hits
        // the null check and throws instead of clearing twice.
        AnnouncementDetailsActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.detailsTitle = null;
        target.detailsDate = null;
        target.detailsMessage = null;
        target.detailsKLine = null;
        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
