/*
 * Connects HomeNewFragment to its layout. The constructor looks up each view by id, casts it into
 * the fragment's fields, and gives six clickable views a debouncing listener that forwards to
 * onViewClicked. Those clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners and then null every fragment field. After unbind, fragment callbacks that
 * run late see null views.
 */
package com.solravio.star.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.youth.banner.Banner;

public class HomeNewFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private HomeNewFragment target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View tvInformView;
    private View llWholeView;
    private View llNearbyView;
    private View llSortView;
    private View llScreenView;
    private View rlSearchView;

    @UiThread
    public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view has a different type.
        target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Clickable views are found first and then cast, so the same View both fills the field and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_inform, "field 'tvInform' and method 'onViewClicked'");
        target.tvInform = Utils.castView(view, R.id.tv_inform, "field 'tvInform'", TextView.class);
        tvInformView = view;
        // Debouncing drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commentDian = Utils.findRequiredViewAsType(source, R.id.comment_dian, "field 'commentDian'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvWhole = Utils.findRequiredViewAsType(source, R.id.tv_whole, "field 'tvWhole'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_whole, "field 'llWhole' and method 'onViewClicked'");
        target.llWhole = Utils.castView(view, R.id.ll_whole, "field 'llWhole'", LinearLayout.class);
        llWholeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
        target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", LinearLayout.class);
        llNearbyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        llSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
        target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        llScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xrvShop = Utils.findRequiredViewAsType(source, R.id.xrv_shop, "field 'xrvShop'", XRecyclerView.class);
        // The search row has no fragment field; it is bound only for its click listener.
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
        rlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any further unbind call throws even if a later
        // step here fails.
        this.target = null;

        // From here on, fragment code that runs late, such as location or network callbacks, has
        // to check views for null.
        target.tvLocationName = null;
        target.tvName = null;
        target.tvInform = null;
        target.commentDian = null;
        target.banner = null;
        target.tvWhole = null;
        target.llWhole = null;
        target.tvNearby = null;
        target.llNearby = null;
        target.tvSort = null;
        target.llSort = null;
        target.tvScreen = null;
        target.llScreen = null;
        target.xrvShop = null;

        // Listeners are removed so the released views no longer call into the fragment.
        tvInformView.setOnClickListener(null);
        tvInformView = null;
        llWholeView.setOnClickListener(null);
        llWholeView = null;
        llNearbyView.setOnClickListener(null);
        llNearbyView = null;
        llSortView.setOnClickListener(null);
        llSortView = null;
        llScreenView.setOnClickListener(null);
        llScreenView = null;
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
    }
}
