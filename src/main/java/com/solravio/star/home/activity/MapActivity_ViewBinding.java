package com.solravio.star.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solravio.star.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View mapLocationView;

  private View mapBackView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.act_map_location, "field 'mMapLocation' and method 'onClick'");
    target.mMapLocation = Utils.castView(view, R.id.act_map_location, "field 'mMapLocation'", ImageView.class);
    mapLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mFoodList = Utils.findRequiredViewAsType(source, R.id.act_map_food_list, "field 'mFoodList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.act_map_back, "field 'mapBack' and method 'onClick'");
    target.mapBack = Utils.castView(view, R.id.act_map_back, "field 'mapBack'", ImageView.class);
    mapBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mapMark = Utils.findRequiredViewAsType(source, R.id.map_mark, "field 'mapMark'", ImageView.class);
    target.mapSearch = Utils.findRequiredViewAsType(source, R.id.act_map_search, "field 'mapSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_map_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mMapLocation = null;
    target.mFoodList = null;
    target.mapBack = null;
    target.mapMark = null;
    target.mapSearch = null;
    target.mRecyclerView = null;

    mapLocationView.setOnClickListener(null);
    mapLocationView = null;
    mapBackView.setOnClickListener(null);
    mapBackView = null;
  }
}
