/*
 * Connects AreaChooseActivity's three annotated view fields to its layout and forwards debounced
 * taps on the left title-bar icon to onViewClicked. unbind may run once; it nulls those fields and
 * detaches the listener.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;
import com.solravio.star.widget.MyLetterListView;

public class AreaChooseActivity_ViewBinding implements Unbinder {
    private AreaChooseActivity target;

    /**
     * iv_left has no field in the activity, so this reference exists only so unbind can remove its
     * click listener.
     */
    private View ivLeftView;

    @UiThread
    public AreaChooseActivity_ViewBinding(AreaChooseActivity target) {
        // Searches from the window's decor view, so each id must be somewhere in the activity's
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaChooseActivity_ViewBinding(final AreaChooseActivity target, View source) {
        this.target = target;

        View view;
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.lv_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'lv_view'", ListView.class);
        target.letterListView = Utils.findRequiredViewAsType(source, R.id.MyLetterListView01, "field 'letterListView'", MyLetterListView.class);
        // Found as a plain View purely to attach the click method. Binding fails if the layout
        // lacks iv_left.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        // The debouncing listener ignores repeat clicks until it resets, so finish is not
        // triggered twice by a double tap.
        ivLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared at once; calling unbind again hits the null
        // check and throws.
        AreaChooseActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMiddel = null;
        target.lv_view = null;
        target.letterListView = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
