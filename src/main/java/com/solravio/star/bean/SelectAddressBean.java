/*
 * Carries an address string and a Baidu map LatLng across Android Parcels. writeToParcel writes
 * the string and then the LatLng, and the Parcel constructor reads them back in that order, so
 * both must change together.
 */
package com.solravio.star.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

public class SelectAddressBean implements Parcelable {
    private String adress;
    private LatLng mLatLng;

    protected SelectAddressBean(Parcel in) {
        adress = in.readString();
        // Reading the LatLng needs its class loader so the Parcel can rebuild that type.
        mLatLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    public SelectAddressBean() {
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SelectAddressBean> CREATOR = new Parcelable.Creator<SelectAddressBean>() {
        @Override
        public SelectAddressBean createFromParcel(Parcel in) {
            return new SelectAddressBean(in);
        }

        @Override
        public SelectAddressBean[] newArray(int size) {
            return new SelectAddressBean[size];
        }
    };

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public LatLng getmLatLng() {
        return mLatLng;
    }

    public void setmLatLng(LatLng mLatLng) {
        this.mLatLng = mLatLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adress);
        dest.writeParcelable(mLatLng, flags);
    }
}
