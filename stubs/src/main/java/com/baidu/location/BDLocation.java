/* Stand-in for the Baidu Location SDK's BDLocation (a stand-in written from the app's calls): one
 * location fix: its position, accuracy, address and type. There is no positioning here: a fix is
 * either one a test built with the setters and gave to LocationClient.setMockLocation, or a failure
 * of type TypeServerError. */
package com.baidu.location;

public class BDLocation {

    /** The type of a fix that failed on the server side. */
    public static final int TypeServerError = 167;
    public static final int TYPE_SERVER_ERROR = TypeServerError;

    private int mLocType;
    private double mLatitude;
    private double mLongitude;
    private float mRadius;
    private Address mAddress = new Address.Builder().build();

    public BDLocation() {
    }

    /** A copy of another fix. */
    public BDLocation(BDLocation other) {
        mLocType = other.mLocType;
        mLatitude = other.mLatitude;
        mLongitude = other.mLongitude;
        mRadius = other.mRadius;
        mAddress = other.mAddress;
    }

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(Address address) {
        mAddress = address == null ? new Address.Builder().build() : address;
    }

    public String getCity() {
        return mAddress.city;
    }

    public String getDistrict() {
        return mAddress.district;
    }
}
