/*
 * Shows a Baidu map centred on the device's position, plus a bottom list that mixes shops returned
 * by the app's server through MapProvider with food places from Baidu's nearby POI search. The
 * first location fix, each finished map movement and a keyboard search all request a server list.
 * Server results come back through handleActionSuccess, keyed by the action string given to
 * getList, and become markers and adapter rows. POI results go through poiResultListener, which
 * builds rows with empty ids so the adapter callbacks can refuse them as unregistered. The shared
 * field latLng holds the last fix, and merchant_id and shop_name carry the chosen shop into the
 * coupon popup callback.
 */
package com.solravio.star.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.solravio.star.R;
import com.solravio.star.adapter.MapLocationPoiAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MapBeanRes;
import com.solravio.star.bean.SubCouponBeanRes;
import com.solravio.star.permute.AdvanceBuyingAndSellingActivity;
import com.solravio.star.permute.SelectedShopsActivity;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ScreenUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.location.LocationService;
import com.solravio.star.widget.pop.PermutePopupWindow;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {

    /**
     * Centre pin shown while the map is being moved and hidden once it settles; it is also the
     * anchor view for the coupon popup.
     */
    @BindView(R.id.map_mark)
    ImageView mapMark;
    @BindView(R.id.act_map_back)
    ImageView mapBack;
    @BindView(R.id.act_map_search)
    EditText mapSearch;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.act_map_location)
    ImageView mMapLocation;
    @BindView(R.id.act_map_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Container of the result list: hidden as soon as the search text is edited, and shown at half
     * the screen height when a server list arrives.
     */
    @BindView(R.id.act_map_food_list)
    LinearLayout mFoodList;
    private BaiduMap mBaiduMap;
    /**
     * Last device fix, null until the first onReceiveLocation; used as the centre for keyword
     * searches and as the origin for POI distances.
     */
    private LatLng latLng;
    private LocationService locationService;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * While true, the next location fix also loads server data and POI results; the listener
     * resets it after one load and the locate button sets it again.
     */
    private boolean isLocation = true;
    private MapLocationPoiAdapter locationPoiAdapter;
    /**
     * markersBitmap marks Baidu POI results, locationMarkersBitmap the device position and
     * inMarkBitmap shops from the server list.
     */
    private BitmapDescriptor markersBitmap;
    private BitmapDescriptor locationMarkersBitmap;
    private BitmapDescriptor inMarkBitmap;
    private MapProvider mMapProvider;
    private PoiSearch mPoiSearch;
    /**
     * One list instance reused for every POI result: it is cleared and refilled, then handed to
     * the adapter each time.
     */
    private List<MapBeanRes.DataBean> mPoiSearchDataBean = new ArrayList<>();
    private PermutePopupWindow permutePopupWindow;
    /**
     * Set in onPublishClick just before the coupon request, and read later in the popup's submit
     * callback; a second publish click before the reply overwrites it.
     */
    private String merchant_id;
    private String shop_name;

    /**
     * Order matters: the bitmaps must exist before MyLocationConfiguration uses
     * locationMarkersBitmap, and the adapter must exist before initListener attaches its click
     * listener.
     */
    @Override
    public void initView() {
        markersBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_map_other_markers);
        locationMarkersBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_map_my_markers);
        inMarkBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_in_mark);
        locationPoiAdapter = new MapLocationPoiAdapter(this, new ArrayList<MapBeanRes.DataBean>());
        mBaiduMap = mapView.getMap();
        // Hides the MapView's second child only when it is an ImageView or ZoomControls; any other
        // view type at that index stays visible.
        View child = mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mBaiduMap.getUiSettings().setCompassEnabled(true);
        //隐藏缩放控件
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        // 定位初始化
        locationService = ((BaseApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(myListener);

        // COMPASS mode rotates the own-position icon with the device heading, using the custom
        // marker instead of the SDK default.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.COMPASS, true, locationMarkersBitmap, android.R.color.transparent, android.R.color.transparent));
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 开启定位
        locationService.restart();
        // The action names passed to this provider's calls ("GetMapList", "GetMapListSearch",
        // "GetSubCoupon") are the keys handleActionSuccess branches on.
        mMapProvider = new MapProvider(this, this);

        // Created once per activity and released in onDestroy; results arrive asynchronously in
        // poiResultListener.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiResultListener);

        permutePopupWindow = new PermutePopupWindow(mContext);
    }

    /**
     * Bound by ButterKnife to both buttons and dispatched by view id.
     */
    @OnClick({R.id.act_map_back, R.id.act_map_location})
    public void onClick(View v) {
        switch (v.getId()) {
            //退出
            case R.id.act_map_back:
                finish();
                break;
            // The location listener stops the service after each fix, so a restart is needed to
            // get a fresh position; setting isLocation makes that fix reload data.
            case R.id.act_map_location:
                isLocation = true;
                // 开启定位
                locationService.restart();
                break;
        }
    }

    /**
     * Attaches the adapter created in initView to a vertical list.
     */
    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MapActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(locationPoiAdapter);
    }


    @Override
    public void initListener() {
        // Any edit hides the result list until the next server reply shows it again.
        mapSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mFoodList.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mapSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Checks run in order: no fix yet, then empty trimmed text, each with a toast
                    // and no request. For example, input "  " trims to empty and is rejected.
                    if (latLng == null) {
                        mFoodList.setVisibility(View.GONE);
                        ToastUtils.showToast(MapActivity.this.mContext, "未定位位置");
                        return false;
                    }
                    if (TextUtils.isEmpty(mapSearch.getText().toString().trim())) {
                        mFoodList.setVisibility(View.GONE);
                        ToastUtils.showToast(MapActivity.this.mContext, "请输入内容");
                        return false;
                    }

                    //请求数据
                    mMapProvider.getList("GetMapListSearch", URLs.GET_LIST, String.valueOf(latLng.latitude), String.valueOf(latLng.longitude), mapSearch.getText().toString().trim());
                    // Consumes the search action once the request has been sent; the reply is
                    // handled under "GetMapListSearch".
                    return true;
                }
                return false;
            }
        });

        // Shows the tapped marker's title in a white TextView rendered into an InfoWindow 20
        // pixels above the point; String.valueOf shows a null title as "null".
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LatLng pt = marker.getPosition();
                TextView text = new TextView(getApplicationContext());
                text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                text.setText(String.valueOf(marker.getTitle()));

                InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(text), pt, -20, new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {
                        // Tapping the info window closes it.
                        mBaiduMap.hideInfoWindow();
                    }
                });
                mBaiduMap.showInfoWindow(mInfoWindow);
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });

        // Only the start and finish callbacks do work; the overload with a reason code and the
        // per-frame callback are left empty.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                mapMark.setVisibility(View.VISIBLE);

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // When movement ends the pin is hidden, all overlays are cleared, and both the server
            // list and a 500-metre POI search are requested at the new map centre, so markers
            // always reflect the visible area.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                mapMark.setVisibility(View.GONE);

                LatLng targetLag = mBaiduMap.getMapStatus().target;
                mBaiduMap.clear();
                //请求数据
                mMapProvider.getList("GetMapList", URLs.GET_LIST, String.valueOf(targetLag.latitude), String.valueOf(targetLag.longitude), "");

                // Unlike the fix-time search in the location listener, no sort type is set here.
                mPoiSearch.searchNearby(new PoiNearbySearchOption().location(targetLag).keyword("美食").radius(500));
            }
        });

        // POI rows built by poiResultListener carry an empty id, so every callback here shows an
        // "unregistered" toast for them; only server rows with an id navigate.
        locationPoiAdapter.setOnItemClickListener(new MapLocationPoiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MapBeanRes.DataBean mapBeanRes = locationPoiAdapter.getPoi(position);
                if (!TextUtils.isEmpty(mapBeanRes.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(mapBeanRes.getId()));
                    bundle.putString("storeName", String.valueOf(mapBeanRes.getName()));
                    // Passes the shop id as "mallId" and its name as "storeName"; String.valueOf
                    // turns a null name into "null".
                    IntentUtils.JumpTo(mContext, ProductDetailsActivity.class, bundle);
                } else {
                    ToastUtils.showToast(getApplicationContext(), "商户未注册");
                }
            }

            @Override
            public void onSellClick(View view, int position) {
                MapBeanRes.DataBean mapBeanRes = locationPoiAdapter.getPoi(position);
                if (!TextUtils.isEmpty(mapBeanRes.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(mapBeanRes.getId()));
                    bundle.putString("storeName", String.valueOf(mapBeanRes.getName()));
                    // Sell and buy open the same screen and differ only by the "IsSellBuy" extra.
                    bundle.putString("IsSellBuy", "sell");
                    IntentUtils.JumpTo(mContext, SelectedShopsActivity.class, bundle);
                } else {
                    ToastUtils.showToast(getApplicationContext(), "商户未注册");
                }
            }

            @Override
            public void onBuyClick(View view, int position) {
                MapBeanRes.DataBean mapBeanRes = locationPoiAdapter.getPoi(position);
                if (!TextUtils.isEmpty(mapBeanRes.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(mapBeanRes.getId()));
                    bundle.putString("storeName", String.valueOf(mapBeanRes.getName()));
                    bundle.putString("IsSellBuy", "buy");
                    IntentUtils.JumpTo(mContext, SelectedShopsActivity.class, bundle);
                } else {
                    ToastUtils.showToast(getApplicationContext(), "商户未注册");
                }
            }

            // Receives the row object directly rather than a position; it stores id and name for
            // the popup, then asks for the shop's coupon summary.
            @Override
            public void onPublishClick(View view, int position, MapBeanRes.DataBean mapBeanRes) {
                if (!TextUtils.isEmpty(mapBeanRes.getId())) {
                    merchant_id = mapBeanRes.getId();
                    shop_name = mapBeanRes.getName();
                    mMapProvider.getSubCoupon("GetSubCoupon", URLs.SUB_COUPON, String.valueOf(mapBeanRes.getId()));
                } else {
                    ToastUtils.showToast(getApplicationContext(), "商户未注册");
                }
            }
        });
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Ignores null or server-error fixes, and stops the service after one accepted fix, so
         * each restart yields a single update.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            // 停止定位
            locationService.stop();


            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            //显示自身位置信息
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            // Moves the own-position icon with the reported accuracy radius.
            mBaiduMap.setMyLocationData(locData);

            //设置中心点
            Float zoom = Float.parseFloat("18");
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoom);
            mBaiduMap.animateMapStatus(mapStatusUpdate);


            //清除地圖標記
            mBaiduMap.clear();
            //請求數據
            if (isLocation) {
                isLocation = false;
                mMapProvider.getList("GetMapList", URLs.GET_LIST, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "");
                // The first POI search after a fix asks for results sorted from nearest to
                // farthest within 500 metres.
                mPoiSearch.searchNearby(new PoiNearbySearchOption()
                        .sortType(PoiSortType.distance_from_near_to_far)
                        .location(latLng)
                        .keyword("美食").radius(500));
            }
        }

    }

    /**
     * Converts Baidu POI results into list rows plus map markers.
     */
    OnGetPoiSearchResultListener poiResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {

            try {
                // Clears the shared list first, so results replace the earlier POI rows instead of
                // appending.
                mPoiSearchDataBean.clear();
                List<PoiInfo> poiList = poiResult.getAllPoi();

                for (int index = 0; index < poiList.size(); index++) {
                    PoiInfo poiInfo = poiList.get(index);

                    MapBeanRes.DataBean mapPoiBeanRes = new MapBeanRes.DataBean();
                    // The empty id is what marks the row as a POI rather than a registered shop;
                    // the counts are zeroed so the row renders like a shop with no activity.
                    mapPoiBeanRes.setId("");
                    mapPoiBeanRes.setName(poiInfo.name);
                    mapPoiBeanRes.setAddress(poiInfo.address);
                    mapPoiBeanRes.setMall_code("");
                    mapPoiBeanRes.setLogo("");
                    // Distance in metres from the device fix, truncated by the int cast; for
                    // example 123.9 becomes "123".
                    String distance = String.valueOf((int) DistanceUtil.getDistance(poiInfo.location, latLng));
                    mapPoiBeanRes.setJuli(distance);
                    mapPoiBeanRes.setBuy_num(0);
                    mapPoiBeanRes.setPay(0);
                    mapPoiBeanRes.setBuy_num(0);
                    mapPoiBeanRes.setSale_num(0);
                    mapPoiBeanRes.setPutout_nums("0");
                    mapPoiBeanRes.setConsume_nums("0");
                    mPoiSearchDataBean.add(mapPoiBeanRes);
                    //給地圖添加標記
                    OverlayOptions ooPill = new MarkerOptions()
                            .position(poiInfo.location)
                            .icon(markersBitmap)
                            .title(poiInfo.name)
                            .zIndex(0)
                            .period(1)
                            .animateType(MarkerOptions.MarkerAnimateType.drop);
                    //指定標記添加到地圖中
                    mBaiduMap.addOverlay(ooPill);
                }

                // POI rows are passed with flag 1 and server rows with flag 0.
                locationPoiAdapter.setPoiArrayList(mPoiSearchDataBean, 1);
            } catch (Exception e) {
                // Any exception, including one partway through the loop, is only printed;
                // setPoiArrayList is then skipped, and the shared list keeps the rows added before
                // the failure.
                e.printStackTrace();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Unregisters the listener before stopping the shared application-level location service, so
     * this activity gets no further callbacks. The POI search is released, and the map view is
     * destroyed after the superclass.
     */
    @Override
    protected void onDestroy() {
        //取消定位SDK注册
        locationService.unregisterListener(myListener);
        // 停止定位
        locationService.stop();

        mPoiSearch.destroy();

        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Forwards the lifecycle to MapView, as the Baidu SDK requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on the action name given to MapProvider; a reply is used only when its code
     * equals "1111".
     */
    @SuppressLint("CheckResult")
    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        // Markers are added to the existing map without clearing first; the callers that issue
        // "GetMapList" have already cleared the overlays.
        if (action.equals("GetMapList")) {
            MapBeanRes mapBeanRes = (MapBeanRes) obj;
            if ("1111".equals(mapBeanRes.getCode())) {
                // flatMap emits each shop separately, and observeOn the main thread makes every
                // addOverlay call run on the UI thread.
                Observable.just(mapBeanRes.getData())
                        .flatMap(new Function<List<MapBeanRes.DataBean>, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(List<MapBeanRes.DataBean> dataBeans) throws Exception {
                                return Observable.fromIterable(dataBeans);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // address_y is used as latitude and address_x as longitude. A
                                // value that is not a number throws in Double.valueOf and is
                                // caught per item, so only that shop's marker is skipped.
                                MapBeanRes.DataBean dataBean = (MapBeanRes.DataBean) o;

                                try {
                                    //給地圖添加標記
                                    OverlayOptions ooPill = new MarkerOptions()
                                            .position(new LatLng(Double.valueOf(dataBean.getAddress_y()), Double.valueOf(dataBean.getAddress_x())))
                                            .icon(inMarkBitmap)
                                            .title(dataBean.getName())
                                            .zIndex(0)
                                            .period(1)
                                            .animateType(MarkerOptions.MarkerAnimateType.drop);
                                    //指定標記添加到地圖中
                                    mBaiduMap.addOverlay(ooPill);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

                // The list is filled right away, without waiting for the markers, which are added
                // asynchronously.
                locationPoiAdapter.setPoiArrayList(mapBeanRes.getData(), 0);

                if (mFoodList.getVisibility() == View.GONE) {
                    // Shown at half the screen height only when hidden; for example, on a
                    // 1920-pixel-tall screen the height is 960.
                    mFoodList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 2));
                    mFoodList.setVisibility(View.VISIBLE);
                }

            }
        } else if ("GetMapListSearch".equals(action)) {
            MapBeanRes mapBeanRes = (MapBeanRes) obj;
            if ("1111".equals(mapBeanRes.getCode())) {
                // Keyword results replace every overlay, including POI markers, before the shop
                // markers are drawn.
                mBaiduMap.clear();
                Observable.just(mapBeanRes.getData())
                        .flatMap(new Function<List<MapBeanRes.DataBean>, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(List<MapBeanRes.DataBean> dataBeans) throws Exception {
                                return Observable.fromIterable(dataBeans);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                MapBeanRes.DataBean dataBean = (MapBeanRes.DataBean) o;

                                try {
                                    //給地圖添加標記
                                    OverlayOptions ooPill = new MarkerOptions()
                                            .position(new LatLng(Double.valueOf(dataBean.getAddress_y()), Double.valueOf(dataBean.getAddress_x())))
                                            .icon(inMarkBitmap)
                                            .title(dataBean.getName())
                                            .zIndex(0)
                                            .period(1)
                                            .animateType(MarkerOptions.MarkerAnimateType.drop);
                                    //指定標記添加到地圖中
                                    mBaiduMap.addOverlay(ooPill);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

                locationPoiAdapter.setPoiArrayList(mapBeanRes.getData(), 0);

                if (mFoodList.getVisibility() == View.GONE) {
                    mFoodList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 2));
                    mFoodList.setVisibility(View.VISIBLE);
                }

            }
        } else if ("GetSubCoupon".equals(action)) {
            // Shows the coupon popup on success, or the server message otherwise.
            SubCouponBeanRes mSubCouponBeanRes = (SubCouponBeanRes) obj;
            if ("1111".equals(mSubCouponBeanRes.getCode())) {

                // all_coupons is parsed and floored, so "3.7" becomes 3; limit_money is turned
                // into a string by concatenation.
                permutePopupWindow.setData(mSubCouponBeanRes.getData().getHas_coupons(), (int) Math.floor(Double.valueOf(mSubCouponBeanRes.getData().getAll_coupons())), mSubCouponBeanRes.getData().getLimit_money() + "");
                permutePopupWindow.showAtLocation(mapMark, Gravity.BOTTOM, 0, 0);
                // A new submit listener is set on each reply and reads the merchant_id and
                // shop_name saved by onPublishClick.
                permutePopupWindow.setOnSubmitClick(new PermutePopupWindow.OnSubmitClick() {
                    @Override
                    public void onSubmitClick(int position) {
                        // Position 0 opens pre-release and position 1 consignment release;
                        // position 2 only shows a toast. The popup is dismissed in every case.
                        if (position == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mallId", String.valueOf(merchant_id));
                            bundle.putString("storeName", String.valueOf(shop_name));
                            bundle.putString("BusinessInformation", "PreRelease");
                            IntentUtils.JumpTo(mContext, AdvanceBuyingAndSellingActivity.class, bundle);
                        } else if (position == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mallId", String.valueOf(merchant_id));
                            bundle.putString("storeName", String.valueOf(shop_name));
                            bundle.putString("BusinessInformation", "ConsignmentRelease");
                            IntentUtils.JumpTo(mContext, AdvanceBuyingAndSellingActivity.class, bundle);
                        } else if (position == 2) {
                            ToastUtil.showMessage(mContext, "不可交易优惠券");
                        }
                        permutePopupWindow.dismiss();
                    }
                });
            } else {
                ToastUtil.showMessage(mContext, String.valueOf(mSubCouponBeanRes.getMessage()));
            }
        }
    }

    /**
     * Error, start and finish callbacks only delegate to BaseActivity.
     */
    @Override
    public void handleActionError(String method, String action, Exception error, Object obj) {
        super.handleActionError(method, action, error, obj);
    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }


    /**
     * Layout that holds the views bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }
}
