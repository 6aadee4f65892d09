/*
 * Binds EarningRuleActivity's view fields and wires the back icon and both buttons to its
 * onViewClicked method. The constructor looks up each view once, and the three clickable ones are
 * kept in fields. unbind then clears the activity's fields and detaches those three listeners; it
 * may run only once for each binding.
 */
package com.solravio.star.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class EarningRuleActivity_ViewBinding implements Unbinder {
    private EarningRuleActivity target;

    /**
     * These fields keep the three clickable views so that unbind can remove their listeners;
     * without them the views would stay tied to the activity through the listener.
     */
    private View view2131231325;
    private View view2131230984;
    private View view2131230976;

    @UiThread
    public EarningRuleActivity_ViewBinding(EarningRuleActivity target) {
        // The decor view is the root, so the lookups search the whole activity layout once its
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarningRuleActivity_ViewBinding(final EarningRuleActivity target,
                                           View source) {
        this.target = target;

        View view;
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // A view that needs both a field and a listener is found once with findRequiredView and
        // then cast, instead of using the combined lookup used for the plain fields.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131231325 = view;
        // DebouncingOnClickListener ignores rapid repeated clicks and calls doClick only for the
        // first click in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same onViewClicked, which tells the views apart by
                // id.
                target.onViewClicked(clicked);
            }
        });
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
        target.btnShop = Utils.castView(view, R.id.btn_shop, "field 'btnShop'", Button.class);
        view2131230984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_limit, "field 'btnLimit' and method 'onViewClicked'");
        target.btnLimit = Utils.castView(view, R.id.btn_limit, "field 'btnLimit'", Button.class);
        view2131230976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EarningRuleActivity target = this.target;
        // A second unbind call throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.btnShop = null;
        target.btnLimit = null;

        // Each listener captures the final target, so removing the listeners breaks the link from
        // the views back to the activity.
        view2131231325.setOnClickListener(null);
        view2131231325 = null;
        view2131230984.setOnClickListener(null);
        view2131230984 = null;
        view2131230976.setOnClickListener(null);
        view2131230976 = null;
    }
}
