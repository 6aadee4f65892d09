/*
 * Lets the user pick an address on a map and returns it to the caller as a SelectAddressBean under
 * the extra "selectAddress". A location fix first centres the map at zoom 18 and fills in the
 * address; panning the map then reverse-geocodes the new centre, and typing in the search box runs
 * a keyword search inside the located city whose results fill a list. The bean is the shared
 * state: location, pan and list tap each update its coordinates and address text. returnResult
 * sends the bean back only when both fields are set, either from the submit button or directly
 * after a list item is tapped.
 */
package com.solravio.star.my.activity.shopintake;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.solravio.star.R;
import com.solravio.star.adapter.MapSelectAddressAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.SelectAddressBean;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.location.LocationService;

import java.util.List;

/**
 * 地图选择地址
 */

public class MapSelectAddressActivity extends BaseActivity implements OnGetGeoCoderResultListener,
        OnGetPoiSearchResultListener, MapSelectAddressAdapter.OnItemClickListener {

    /**
     * Kept as text and parsed with Float.parseFloat when the camera moves, so "18" becomes a zoom
     * level of 18.0f.
     */
    private static final String Zoom = "18";

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.act_map_back)
    ImageView mapBack;
    @BindView(R.id.act_map_search)
    EditText mapSearch;

    @BindView(R.id.act_map_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.address_cancel)
    TextView addressCancel;
    @BindView(R.id.address_message)
    TextView addressMessage;
    @BindView(R.id.address_submit)
    Button addressSubmit;
    @BindView(R.id.map_recycler_ll)
    RelativeLayout mRecyclerLl;
    /**
     * 百度地图控制器
     */
    private BaiduMap mBaiduMap;
    /**
     * Holds the keyword search results; onItemClick reads the tapped PoiInfo back from it by
     * position.
     */
    public MapSelectAddressAdapter mapSelectAddressAdapter;
    private GeoCoder geoCoder;
    private PoiSearch mPoiSearch;
    /**
     * Created in initData and filled in by the location, pan and list callbacks; its coordinates
     * and address text may come from different callbacks.
     */
    private SelectAddressBean selectAddressBean;


    /**
     * 定位服务
     */
    private LocationService locationService;

    /**
     * 定位监听器
     */
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * 所定位到城市
     */
    private String cityName = "";


    /**
     * 定位监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Called by the location service with each fix; it acts only on a usable fix and stops the
         * service so later fixes do not keep moving the map.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null location or a server-error fix is ignored without stopping the service, so it
            // keeps trying.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {

                locationService.stop();
                // 构造定位数据
                MyLocationData data = new MyLocationData.Builder()
                        .accuracy(location.getRadius())// 设置精度
                        .latitude(location.getLatitude())// 纬度
                        .longitude(location.getLongitude())// 经度
                        .build();

                mBaiduMap.setMyLocationData(data);

                StringBuffer stringBuffer = new StringBuffer();

                // The city stays in cityName and later limits keyword searches; until a fix with a
                // city arrives it is the initial empty string.
                cityName = location.getAddress().city;

                // A fix without a city is treated as incomplete: the service, just stopped above,
                // is restarted to get another fix, and the map and address are left unchanged.
                if (TextUtils.isEmpty(cityName)) {
                    locationService.restart();
                    locationService.start();
                } else {

                    // Centres the map on the fix at zoom 18, which ends a map status change and so
                    // also triggers the reverse geocoding in initListener.
                    MapStatusUpdate u5 = MapStatusUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),
                            Float.parseFloat(Zoom));

                    mBaiduMap.animateMapStatus(u5);

                    // The address is city, district, street and street number joined with no
                    // separators, e.g. "A" + "B" + "C" + "7" gives "ABC7", and then trimmed.
                    stringBuffer.append(location.getAddress().city);
                    stringBuffer.append("" + location.getAddress().district);
                    stringBuffer.append("" + location.getAddress().street);
                    stringBuffer.append(location.getAddress().streetNumber);

                    addressMessage.setText(stringBuffer.toString().trim());
                    selectAddressBean.setmLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    selectAddressBean.setAdress(stringBuffer.toString().trim());
                }

            }


        }

    }

    @Override
    public void initView() {

        // The controller is taken here because initListener and the location callbacks use
        // mBaiduMap.
        mBaiduMap = mapView.getMap();

        // The map view's second child is hidden only when it is an ImageView or ZoomControls, so a
        // layout where it is some other view is left as it is.
        View childAt = mapView.getChildAt(1);

        if (childAt != null && (childAt instanceof ImageView || childAt instanceof ZoomControls)) {

            childAt.setVisibility(View.INVISIBLE);

        }

        //设置隐藏比例尺
        mapView.showScaleControl(false);

        mapView.showZoomControls(false);

        //获取定位服务
        locationService = ((BaseApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(myListener);

        //设置我的位置的样式
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_markers);

        // Shows the user's position with the app's marker in compass mode, with transparent fill
        // and stroke colours around the accuracy circle.
        MyLocationConfiguration locationConfiguration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.COMPASS, true, mCurrentMarker,
                android.R.color.transparent, android.R.color.transparent);

        mBaiduMap.setMyLocationConfiguration(locationConfiguration);

        // Must be on for setMyLocationData in the location listener to show the position.
        mBaiduMap.setMyLocationEnabled(true);

        /*重启定位服务*/
        locationService.restart();


    }

    //事件监听
    @OnClick({R.id.act_map_back, R.id.address_cancel, R.id.address_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_map_back:
                // Going back also returns result code 5, but with no data, so the caller gets no
                // address.
                setResult(5, null);
                finish();
                break;
            case R.id.address_cancel:
                // Emptying the box also fires afterTextChanged, which returns early on empty text,
                // so no search is started.
                mapSearch.setText("");
                mRecyclerLl.setVisibility(View.GONE);
                break;
            case R.id.address_submit:
                returnResult();
                break;
        }

    }


    @Override
    public void initData() {

        // geoCoder, mPoiSearch and selectAddressBean are created here and used by the map, search
        // and location callbacks, so this has to run before any of those fire.
        selectAddressBean = new SelectAddressBean();

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置RecyclerView布局管理器
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mapSelectAddressAdapter = new MapSelectAddressAdapter(this);
        //设置适配器接口
        mapSelectAddressAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mapSelectAddressAdapter);

    }


    @Override
    public void initListener() {
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            //地图状态改变开始
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            //地图状态改变开始
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            //地图状态改变结束
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Reads the final camera centre from the map itself and stores it at once; the
                // address text for it follows only when reverse geocoding succeeds.
                LatLng target = mBaiduMap.getMapStatus().target;
                selectAddressBean.setmLatLng(target);
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(target));
            }

            //地图状态改变
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
        });

        //输入框输入监听
        mapSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input is skipped, so clearing the box never starts a search.
                if (s.toString().trim().length() == 0) return;
                // pageCapacity sets how many results come back per page.
                mPoiSearch.searchInCity(new PoiCitySearchOption()
                        .city(cityName == null ? "" : cityName)
                        .keyword(s.toString().trim())
                        .pageCapacity(20));
            }
        });

    }

    @Override
    protected void onDestroy() {
        // 关闭定位
        locationService.unregisterListener(myListener);
        // The listener is removed before the service is stopped, and the geocoder, search and map
        // view are released after the superclass call.
        locationService.stop();
        super.onDestroy();
        geoCoder.destroy();
        mPoiSearch.destroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    /**
     * 地址解析结果监听
     *
     * @param geoCodeResult
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }


    /**
     * 地址反转解析成功时监听
     *
     * @param reverseGeoCodeResult
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

        // On a null or failed result the user gets a toast and the address text keeps its old
        // value, while the coordinates already hold the new centre.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToast(getApplicationContext(), "抱歉，未能找到结果");
            return;
        }
        // Clears overlays and recentres on the geocoded point before the address text is rebuilt.
        mBaiduMap.clear();

        //更新地图状态到指定位置
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(reverseGeoCodeResult.getLocation()));
        // Built the same way as in the location listener: city, district, street and number joined
        // and trimmed.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("" + reverseGeoCodeResult.getAddressDetail().city);
        stringBuffer.append("" + reverseGeoCodeResult.getAddressDetail().district);
        stringBuffer.append("" + reverseGeoCodeResult.getAddressDetail().street);
        stringBuffer.append(reverseGeoCodeResult.getAddressDetail().streetNumber);

        addressMessage.setText(stringBuffer.toString().trim());
        selectAddressBean.setAdress(stringBuffer.toString().trim());


    }

    /**
     * Poi检索结果改变監听
     *
     * @param poiResult
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Failed searches are ignored, so the list keeps whatever it showed before.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {

            List<PoiInfo> poiInfos = poiResult.getAllPoi();
            // With no points of interest the list panel is hidden; otherwise it is shown with the
            // new results.
            if (poiInfos == null) {
                mRecyclerLl.setVisibility(View.GONE);
            } else {
                mRecyclerLl.setVisibility(View.VISIBLE);
                mapSelectAddressAdapter.setPoiInfos(poiInfos);
            }


        }
    }


    /**
     * Poi获取到详细的内容
     *
     * @param poiDetailResult
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    /**
     * 获取室内 PoiIndoorResult
     *
     * @param poiIndoorResult
     */
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_map_select_adress;
    }

    @Override
    public void onItemClick(int position) {
        // The list item's point replaces the coordinates, and the address becomes its city
        // followed by its name, e.g. city "A" and name "B" give "AB".
        PoiInfo poiInfo = mapSelectAddressAdapter.getPoi(position);
        selectAddressBean.setmLatLng(poiInfo.location);
        // Tapping an item returns at once without using the submit button.
        selectAddressBean.setAdress(poiInfo.city + poiInfo.name);
        returnResult();
    }

    //选择地址确认返回
    public void returnResult() {
        // Returns only when the bean has both coordinates and a non-empty address; otherwise it
        // shows a toast and the screen stays open.
        if (selectAddressBean != null && selectAddressBean.getmLatLng() != null && !TextUtils.isEmpty(selectAddressBean.getAdress())){

            Intent intent = new Intent();
            // The caller reads the bean from the "selectAddress" extra, with result code 5.
            intent.putExtra("selectAddress", selectAddressBean);
            setResult(5, intent);
            finish();
        }else {
            ToastUtil.showMessage(getApplicationContext(),"未获取到地址");
        }


    }
}
