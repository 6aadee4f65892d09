/*
 * Binds CalendarActivity's views by id: four widgets are looked up and stored in the activity's
 * fields, and three clickable views get listeners that all call onViewClicked with the tapped
 * view. Those three views are also kept in this object's fields so that unbind can detach their
 * listeners later. After unbind the activity's bound fields are null, and unbind may run only
 * once.
 */
package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravio.star.R;

public class CalendarActivity_ViewBinding implements Unbinder {
    private CalendarActivity target;

    private View viewIvLeft;
    private View viewPrevious;
    private View viewNext;

    @UiThread
    public CalendarActivity_ViewBinding(CalendarActivity target) {
        // With no root given, the activity's decor view is searched, so every id must exist
        // somewhere in its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.mDayMessage = Utils.findRequiredViewAsType(source, R.id.tv_current_date_2, "field 'mDayMessage'", TextView.class);
        target.mCalendarMain = Utils.findRequiredViewAsType(source, R.id.gv_match_calendar_main_2, "field 'mCalendarMain'", GridView.class);
        target.tv_qd = Utils.findRequiredViewAsType(source, R.id.button1_qdphb, "field 'tv_qd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        // All three listeners pass the tapped view to the same onViewClicked, so that method must
        // tell them apart by the view's id; the debouncing listener drops repeat taps that arrive
        // too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_match_calender_previous_2, "method 'onViewClicked'");
        viewPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_match_calender_next_2, "method 'onViewClicked'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarActivity target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMiddel = null;
        target.mDayMessage = null;
        target.mCalendarMain = null;
        target.tv_qd = null;

        // Removing each listener drops the anonymous class's reference to the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewPrevious.setOnClickListener(null);
        viewPrevious = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
