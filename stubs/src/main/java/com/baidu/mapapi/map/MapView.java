/* Stand-in for the Baidu Map SDK's MapView (a stand-in written from the app's calls). No map is
 * drawn: on a plain background the view shows its BaiduMap's markers, the user's own position and
 * the info window where they lie around the map's centre. Dragging moves the centre (telling the
 * map's OnMapStatusChangeListener); tapping a marker or the info window tells their listeners. */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Imitates the Baidu map view without drawing any map, unlike the real MapView, which renders map
 * tiles. On a plain background it draws the BaiduMap's markers in z-index order, the user's
 * position and the info window, each as its picture or as a coloured dot. It turns a one-finger
 * drag into moves of the centre, and a short tap into a tap on the info window or the topmost
 * marker.
 */
public class MapView extends FrameLayout {

    /** Radius of the dot drawn for a marker without a picture. */
    private static final float DOT_RADIUS = 12f;

    private final BaiduMap mBaiduMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private boolean mShowScaleControl = true;
    private boolean mShowZoomControls = true;
    private boolean mResumed;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBaiduMap = new BaiduMap(this);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xE8));
    }

    public BaiduMap getMap() {
        return mBaiduMap;
    }

    /**
     * This stub only stores the setting and draws no scale bar, unlike the real MapView, which
     * shows or hides one.
     */
    public void showScaleControl(boolean show) {
        mShowScaleControl = show;
    }

    /**
     * This stub only stores the setting and draws no zoom buttons, unlike the real MapView, which
     * shows or hides them.
     */
    public void showZoomControls(boolean show) {
        mShowZoomControls = show;
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        mResumed = false;
        mBaiduMap.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (Marker marker : byZIndex()) {
            drawAt(canvas, bitmapOf(marker.getIcon()), marker.getPosition(), 0, width, height, Color.RED);
        }
        MyLocationData myLocation = mBaiduMap.myLocationData();
        if (myLocation != null) {
            MyLocationConfiguration configuration = mBaiduMap.myLocationConfiguration();
            Bitmap icon = configuration == null ? null : bitmapOf(configuration.mCustomMarker);
            drawAt(canvas, icon, new LatLng(myLocation.latitude, myLocation.longitude), 0, width, height, Color.BLUE);
        }
        InfoWindow infoWindow = mBaiduMap.infoWindow();
        if (infoWindow != null) {
            drawAt(canvas, bitmapOf(infoWindow.mBitmap), infoWindow.mPosition, infoWindow.mYOffset,
                    width, height, Color.WHITE);
        }
    }

    private List<Marker> byZIndex() {
        List<Marker> markers = new ArrayList<>(mBaiduMap.markers());
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Integer.compare(a.getZIndex(), b.getZIndex());
            }
        });
        return markers;
    }

    private Bitmap bitmapOf(BitmapDescriptor descriptor) {
        return descriptor == null ? null : descriptor.getBitmap(getContext());
    }

    /** Draws a picture with its bottom centre on the position, or a dot when there is none. */
    private void drawAt(Canvas canvas, Bitmap bitmap, LatLng position, int yOffset, int width, int height, int dotColor) {
        float x = mBaiduMap.screenX(position, width);
        float y = mBaiduMap.screenY(position, height) + yOffset;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight(), null);
        } else {
            mPaint.setColor(dotColor);
            canvas.drawCircle(x, y - DOT_RADIUS, DOT_RADIUS, mPaint);
        }
    }

    /** Whether a point lies in the picture (or dot) drawn for a position. */
    private boolean hits(Bitmap bitmap, LatLng position, int yOffset, float touchX, float touchY) {
        float x = mBaiduMap.screenX(position, getWidth());
        float y = mBaiduMap.screenY(position, getHeight()) + yOffset;
        float halfWidth = bitmap != null ? bitmap.getWidth() / 2f : DOT_RADIUS;
        float pictureHeight = bitmap != null ? bitmap.getHeight() : 2 * DOT_RADIUS;
        return touchX >= x - halfWidth && touchX <= x + halfWidth
                && touchY >= y - pictureHeight && touchY <= y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub handles only single-finger drags and taps, unlike the real MapView, which also
        // zooms with a pinch.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    mBaiduMap.gestureStart();
                }
                if (mDragging) {
                    mBaiduMap.gestureMove(event.getX() - mLastX, event.getY() - mLastY);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    mBaiduMap.gestureEnd();
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    mBaiduMap.gestureEnd();
                }
                return true;
            default:
                return true;
        }
    }

    /** A tap goes to the info window if it is under the finger, else to the topmost marker there. */
    private void tap(float x, float y) {
        InfoWindow infoWindow = mBaiduMap.infoWindow();
        if (infoWindow != null && hits(bitmapOf(infoWindow.mBitmap), infoWindow.mPosition, infoWindow.mYOffset, x, y)) {
            mBaiduMap.infoWindowTapped();
            return;
        }
        List<Marker> markers = byZIndex();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (hits(bitmapOf(marker.getIcon()), marker.getPosition(), 0, x, y)) {
                mBaiduMap.markerTapped(marker);
                return;
            }
        }
    }
}
