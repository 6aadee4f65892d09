/* Stand-in for the Baidu Map SDK's BaiduMap (a stand-in written from the app's calls): the state of
 * a MapView with no map tiles: its centre and zoom, its markers, the user's own position and the
 * info window shown, with the listeners told of marker taps and of changes of centre or zoom. */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        /** True when the tap was handled. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /** Centre and zoom before anything moves the map. */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.915, 116.404);
    private static final float DEFAULT_ZOOM = 12f;
    /** Width of the world in pixels at zoom 0. */
    private static final double WORLD_PIXELS = 256;

    private final MapView mMapView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private MapStatus mMapStatus = new MapStatus(DEFAULT_TARGET, DEFAULT_ZOOM);
    private MyLocationConfiguration mMyLocationConfiguration;
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private InfoWindow mInfoWindow;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMapStatusChangeListener mOnMapStatusChangeListener;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
        mMapView.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        mMapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
        mMapView.invalidate();
    }

    public Marker addOverlay(OverlayOptions options) {
        Marker marker = options.newMarker();
        mMarkers.add(marker);
        mMapView.invalidate();
        return marker;
    }

    /** Removes every marker and the info window. */
    public void clear() {
        mMarkers.clear();
        mInfoWindow = null;
        mMapView.invalidate();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(mMarkers));
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /** Moves the map at once and tells the listener afterwards, as an animation would. */
    private void changeStatus(MapStatusUpdate update) {
        mMapStatus = update.applyTo(mMapStatus);
        mMapView.invalidate();
        final MapStatus status = mMapStatus;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = mOnMapStatusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(status);
                    listener.onMapStatusChange(status);
                    listener.onMapStatusChangeFinish(status);
                }
            }
        });
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mOnMapStatusChangeListener = listener;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        mInfoWindow = infoWindow;
        mMapView.invalidate();
    }

    public void hideInfoWindow() {
        mInfoWindow = null;
        mMapView.invalidate();
    }

    // What MapView draws and where, and what its gestures change.

    List<Marker> markers() {
        return mMarkers;
    }

    InfoWindow infoWindow() {
        return mInfoWindow;
    }

    MyLocationData myLocationData() {
        return mMyLocationEnabled ? mMyLocationData : null;
    }

    MyLocationConfiguration myLocationConfiguration() {
        return mMyLocationConfiguration;
    }

    /** Degrees of longitude per screen pixel at the current zoom. */
    private double degreesPerPixel() {
        return 360 / (WORLD_PIXELS * Math.pow(2, mMapStatus.zoom));
    }

    private double latitudeScale() {
        return Math.max(0.01, Math.cos(Math.toRadians(mMapStatus.target.latitude)));
    }

    /** Screen x of a position, with the centre in the middle of a view this wide. */
    float screenX(LatLng position, int width) {
        return (float) (width / 2.0 + (position.longitude - mMapStatus.target.longitude) / degreesPerPixel());
    }

    float screenY(LatLng position, int height) {
        return (float) (height / 2.0
                - (position.latitude - mMapStatus.target.latitude) / (degreesPerPixel() * latitudeScale()));
    }

    void gestureStart() {
        OnMapStatusChangeListener listener = mOnMapStatusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(mMapStatus);
        }
    }

    /** A drag by this many pixels moves the centre the other way. */
    void gestureMove(float dx, float dy) {
        LatLng target = mMapStatus.target;
        double latitude = target.latitude + dy * degreesPerPixel() * latitudeScale();
        latitude = Math.max(-85, Math.min(85, latitude));
        double longitude = target.longitude - dx * degreesPerPixel();
        longitude = ((longitude + 540) % 360) - 180;
        mMapStatus = new MapStatus(new LatLng(latitude, longitude), mMapStatus.zoom);
        mMapView.invalidate();
        OnMapStatusChangeListener listener = mOnMapStatusChangeListener;
        if (listener != null) {
            listener.onMapStatusChange(mMapStatus);
        }
    }

    void gestureEnd() {
        OnMapStatusChangeListener listener = mOnMapStatusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeFinish(mMapStatus);
        }
    }

    void infoWindowTapped() {
        InfoWindow infoWindow = mInfoWindow;
        if (infoWindow != null && infoWindow.mListener != null) {
            infoWindow.mListener.onInfoWindowClick();
        }
    }

    void markerTapped(Marker marker) {
        if (mOnMarkerClickListener != null) {
            mOnMarkerClickListener.onMarkerClick(marker);
        }
    }
}
