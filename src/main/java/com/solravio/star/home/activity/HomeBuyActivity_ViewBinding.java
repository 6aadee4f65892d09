/*
 * Finds the eight views HomeBuyActivity uses (left, middle and right text and image views, a
 * RelativeLayout and the XRecyclerView list) and stores each in the activity's matching field;
 * unbind clears them all. HomeBuyActivity's initView uses tvMiddel and xrvBuyList right away, so
 * this binding must be complete before initView runs. unbind may be called only once.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class HomeBuyActivity_ViewBinding implements Unbinder {
    private HomeBuyActivity target;

    @UiThread
    public HomeBuyActivity_ViewBinding(HomeBuyActivity target) {
        // The root is the decor view, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeBuyActivity_ViewBinding(HomeBuyActivity target, View source) {
        this.target = target;

        // A missing id or a wrong type throws, and the quoted field name appears in the message.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        target.xrvBuyList = Utils.findRequiredViewAsType(source, R.id.xrv_buy_list, "field 'xrvBuyList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeBuyActivity target = this.target;
        // A repeated unbind throws before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, HomeBuyActivity's handleActionError skips its list work
        // because xrvBuyList is null.
        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.xrvBuyList = null;
    }
}
