/*
 * Connects CommentShopActivity's annotated fields and its onClick handler to the views of its
 * layout. The constructor looks up each view by id and stores it in the activity field. It also
 * wraps the back and confirm views in debouncing click listeners that forward to onClick. unbind
 * reverses this by clearing the fields and detaching the listeners, and it may run only once.
 */
package com.solravio.star.location.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class CommentShopActivity_ViewBinding implements Unbinder {
    private CommentShopActivity target;

    private View tvRightView;
    private View ivLeftView;

    @UiThread
    public CommentShopActivity_ViewBinding(CommentShopActivity target) {
        // Given only the activity, the binding searches the window's decor view, so every id in
        // the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentShopActivity_ViewBinding(final CommentShopActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if source lacks the id or the view has another type; the
        // quoted text names the field in that error.
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        // tv_right is both a field and a click target, so the view is also kept in tvRightView for
        // removing its listener in unbind.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        // The debouncing listener ignores further clicks until the main thread has handled a
        // posted re-enable. This collapses a quick double tap on confirm into one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'iv_head'", ImageView.class);
        target.rb_start = Utils.findRequiredViewAsType(source, R.id.rb_shop_star, "field 'rb_start'", RatingBar.class);
        target.et_message = Utils.findRequiredViewAsType(source, R.id.editText_message, "field 'et_message'", EditText.class);
        // iv_left gets only a click binding and no field, so only the view reference is kept.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        ivLeftView = view;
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
        CommentShopActivity target = this.target;
        // target is cleared first, so a second unbind fails with this exception instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMiddel = null;
        target.tv_right = null;
        target.iv_head = null;
        target.rb_start = null;
        target.et_message = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
