/*
 * Fills eight view fields of MapSelectAddressActivity from its layout and routes taps on the back
 * icon, the cancel text and the submit button to its onClick. The one-argument constructor
 * searches the activity's decor view, and the two-argument one takes any root view. unbind clears
 * every field and listener and marks the binding as used, so the activity must not touch these
 * fields afterwards.
 */
package com.solravio.star.my.activity.shopintake;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solravio.star.R;

/**
 * Binds the views and click handlers that the annotations of MapSelectAddressActivity name.
 */
public class MapSelectAddressActivity_ViewBinding implements Unbinder {
  private MapSelectAddressActivity target;

  private View actMapBackView;

  private View addressCancelView;

  private View addressSubmitView;

  @UiThread
  public MapSelectAddressActivity_ViewBinding(MapSelectAddressActivity target) {
    // The decor view holds the layout only once it has been set, so a call before that fails on
    // the first required lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectAddressActivity_ViewBinding(final MapSelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    // The same view is both a field and a click target: it is looked up once as a plain View, and
    // castView then checks that it is an ImageView before the field is set.
    view = Utils.findRequiredView(source, R.id.act_map_back, "field 'mapBack' and method 'onClick'");
    target.mapBack = Utils.castView(view, R.id.act_map_back, "field 'mapBack'", ImageView.class);
    actMapBackView = view;
    // All three click targets share the activity's single onClick, which must tell them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapSearch = Utils.findRequiredViewAsType(source, R.id.act_map_search, "field 'mapSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_map_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_cancel, "field 'addressCancel' and method 'onClick'");
    target.addressCancel = Utils.castView(view, R.id.address_cancel, "field 'addressCancel'", TextView.class);
    addressCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressMessage = Utils.findRequiredViewAsType(source, R.id.address_message, "field 'addressMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_submit, "field 'addressSubmit' and method 'onClick'");
    target.addressSubmit = Utils.castView(view, R.id.address_submit, "field 'addressSubmit'", Button.class);
    addressSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerLl = Utils.findRequiredViewAsType(source, R.id.map_recycler_ll, "field 'mRecyclerLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSelectAddressActivity target = this.target;
    // target is nulled right away, so a repeated call fails here rather than on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mapBack = null;
    target.mapSearch = null;
    target.mRecyclerView = null;
    target.addressCancel = null;
    target.addressMessage = null;
    target.addressSubmit = null;
    target.mRecyclerLl = null;

    // Only the three views that got listeners are kept in private fields; the others need nothing
    // beyond clearing the target's references.
    actMapBackView.setOnClickListener(null);
    actMapBackView = null;
    addressCancelView.setOnClickListener(null);
    addressCancelView = null;
    addressSubmitView.setOnClickListener(null);
    addressSubmitView = null;
  }
}
