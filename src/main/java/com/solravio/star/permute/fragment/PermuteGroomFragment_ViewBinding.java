/*
 * Binds the three views PermuteGroomFragment declares with @BindView (the banner image, the topic
 * list and the pull-to-refresh container) from source into its fields. unbind nulls them, and a
 * second call throws IllegalStateException because target is cleared first.
 */
package com.solravio.star.permute.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.pulltorefresh.PullToRefreshLayout;
import com.solravio.star.R;

public class PermuteGroomFragment_ViewBinding implements Unbinder {
    private PermuteGroomFragment target;

    /**
     * If any of the three ids is missing from source, or belongs to a view of another class, Utils
     * throws with the quoted field description.
     */
    @UiThread
    public PermuteGroomFragment_ViewBinding(PermuteGroomFragment target, View source) {
        this.target = target;
        target.imageBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'imageBanner'", ImageView.class);
        target.gXRecyclerView = Utils.findRequiredViewAsType(source, R.id.gourment_recycler_list, "field 'gXRecyclerView'", RecyclerView.class);
        target.mPullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scroll, "field 'mPullRefreshScrollView'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermuteGroomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBanner = null;
        target.gXRecyclerView = null;
        target.mPullRefreshScrollView = null;
    }
}
