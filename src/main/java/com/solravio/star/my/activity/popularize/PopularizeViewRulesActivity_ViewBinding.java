/*
 * Connects PopularizeViewRulesActivity to its layout. The constructor looks up each title-bar view
 * by id, stores it in the matching activity field, and sends left-icon clicks to the activity's
 * onClick. unbind reverses this by nulling the fields and detaching that listener, and it may only
 * be called once per binding.
 */
package com.solravio.star.my.activity.popularize;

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

public class PopularizeViewRulesActivity_ViewBinding implements Unbinder {
    private PopularizeViewRulesActivity target;

    /**
     * Keeps the left-icon view after binding so unbind can remove its click listener even after
     * the activity's ivLeft field has been nulled.
     */
    private View view2131231325;

    @UiThread
    public PopularizeViewRulesActivity_ViewBinding(PopularizeViewRulesActivity target) {
        // Binds against the window's decor view, so every id looked up below must exist somewhere
        // in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PopularizeViewRulesActivity_ViewBinding(final PopularizeViewRulesActivity target, View source) {
        this.target = target;

        View view;
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The left icon is looked up as a plain View first because the same reference serves both
        // the ivLeft field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131231325 = view;
        // DebouncingOnClickListener passes a click to doClick and then ignores further clicks
        // until the next frame, so a double tap calls finish() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopularizeViewRulesActivity target = this.target;
        // Clearing target first makes a second unbind call fail here with IllegalStateException
        // rather than writing to a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;

        view2131231325.setOnClickListener(null);
        view2131231325 = null;
    }
}
