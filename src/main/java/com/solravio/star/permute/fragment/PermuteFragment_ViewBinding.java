/*
 * Connects a PermuteFragment to the views of its inflated layout through Butterknife. The
 * constructor looks up each required id under source and stores the view in the fragment's field.
 * For five clickable views it also keeps its own reference and installs a debouncing listener that
 * forwards the click to target.onClick. unbind undoes both steps by nulling the fragment's fields
 * and detaching those listeners, and it may run only once per binding.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;

public class PermuteFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private PermuteFragment target;

    /**
     * These five fields hold the clickable views so that unbind can still reach them after the
     * fragment's own fields are nulled. view2131231325 holds iv_left, view2131231170 the all bar,
     * view2131231172 the near bar, view2131231171 the intelligent-sorting bar and view2131231174
     * the screening bar.
     */
    private View view2131231325;
    private View view2131231170;
    private View view2131231172;
    private View view2131231171;
    private View view2131231174;

    /**
     * Must run on the UI thread, with source being the fragment's inflated root. Every lookup is
     * required: a missing id, or a view of another class, makes Utils throw with the quoted field
     * description. The layout must therefore contain all fourteen ids.
     */
    @UiThread
    public PermuteFragment_ViewBinding(final PermuteFragment target, View source) {
        this.target = target;

        View view;
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // findRequiredView followed by castView keeps the untyped View, so the same object can
        // receive the listener and be kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131231325 = view;
        // The debouncing listener ignores rapid repeat clicks. All five bound views share the
        // single target.onClick, which has to tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMiddel = Utils.findRequiredViewAsType(source, R.id.tv_middel, "field 'tvMiddel'", TextView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'titleContent'", RelativeLayout.class);
        // The four filter bars below follow the same pattern as iv_left: each is bound as a
        // LinearLayout and routed to target.onClick.
        view = Utils.findRequiredView(source, R.id.fragment_permute_all, "field 'mPermuteAll' and method 'onClick'");
        target.mPermuteAll = Utils.castView(view, R.id.fragment_permute_all, "field 'mPermuteAll'", LinearLayout.class);
        view2131231170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_permute_near, "field 'mPermuteNear' and method 'onClick'");
        target.mPermuteNear = Utils.castView(view, R.id.fragment_permute_near, "field 'mPermuteNear'", LinearLayout.class);
        view2131231172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_permute_intelligent_sorting, "field 'mIntelligentSorting' and method 'onClick'");
        target.mIntelligentSorting = Utils.castView(view, R.id.fragment_permute_intelligent_sorting, "field 'mIntelligentSorting'", LinearLayout.class);
        view2131231171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_permute_screening, "field 'mScreening' and method 'onClick'");
        target.mScreening = Utils.castView(view, R.id.fragment_permute_screening, "field 'mScreening'", LinearLayout.class);
        view2131231174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last three views are bound without any click handling.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_permute_recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
        target.llPermute = Utils.findRequiredViewAsType(source, R.id.ll_permute, "field 'llPermute'", LinearLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermuteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.ivLeft = null;
        target.tvMiddel = null;
        target.ivMiddle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.titleContent = null;
        target.mPermuteAll = null;
        target.mPermuteNear = null;
        target.mIntelligentSorting = null;
        target.mScreening = null;
        target.mRecyclerView = null;
        target.llPermute = null;
        target.llSearch = null;

        // Listeners are removed through the kept references because the fragment's fields were
        // nulled above. Removing them also ends the anonymous listeners' hold on the fragment.
        view2131231325.setOnClickListener(null);
        view2131231325 = null;
        view2131231170.setOnClickListener(null);
        view2131231170 = null;
        view2131231172.setOnClickListener(null);
        view2131231172 = null;
        view2131231171.setOnClickListener(null);
        view2131231171 = null;
        view2131231174.setOnClickListener(null);
        view2131231174 = null;
    }
}
