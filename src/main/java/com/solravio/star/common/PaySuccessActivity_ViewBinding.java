/*
 * Wires the views of a PaySuccessActivity layout into that activity's fields by resource id, and
 * clears them again on unbind. The constructor looks up 14 views and casts each one to the type
 * its field expects. unbind then nulls the same 14 fields. An instance binds one activity once, so
 * unbind works a single time.
 */
package com.solravio.star.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravio.star.R;

/**
 * Each field set in the constructor has a matching null assignment in unbind, so a new binding
 * must be added in both places.
 */
public class PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; null here marks the bindings as
     * already released.
     */
    private PaySuccessActivity target;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        // With no source view given, lookups start at the window's decor view, so any view
        // anywhere in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is absent or the view is not of the given class, so binding fails fast instead of
        // leaving a null field.
        target.paySuccessHead = Utils.findRequiredViewAsType(source, R.id.act_pay_success_head, "field 'paySuccessHead'", ImageView.class);
        target.paySuccessMessage = Utils.findRequiredViewAsType(source, R.id.act_pay_success_message, "field 'paySuccessMessage'", TextView.class);
        target.paySuccessTextView = Utils.findRequiredViewAsType(source, R.id.act_pay_success_text_view, "field 'paySuccessTextView'", TextView.class);
        target.paySuccessBack = Utils.findRequiredViewAsType(source, R.id.act_pay_success_back, "field 'paySuccessBack'", Button.class);
        target.paySuccessShare = Utils.findRequiredViewAsType(source, R.id.act_pay_success_share, "field 'paySuccessShare'", Button.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.promptMessage = Utils.findRequiredViewAsType(source, R.id.prompt_message, "field 'promptMessage'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.mHeadBg = Utils.findRequiredViewAsType(source, R.id.act_pay_success_head_bg, "field 'mHeadBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = this.target;
        // A second call to unbind ends here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above even though the local
        // copy is still used below.
        this.target = null;

        target.paySuccessHead = null;
        target.paySuccessMessage = null;
        target.paySuccessTextView = null;
        target.paySuccessBack = null;
        target.paySuccessShare = null;
        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.promptMessage = null;
        target.ivRight = null;
        target.titleContent = null;
        target.mHeadBg = null;
    }
}
