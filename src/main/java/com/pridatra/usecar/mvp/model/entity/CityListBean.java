/*
 * Holds one city record: code, display name, another name string and a latitude/longitude pair. It
 * also writes these five values into an Android Parcel and reads them back in the same order.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CityListBean implements Parcelable {

    /**
     * cityCode : 100578
     * cityName : 固安市
     * latitude : 39.43
     * likeName : GAN
     * longitude : 116.3
     */
    private String cityCode;
    private String cityName;
    private double latitude;
    private String likeName;
    /**
     * Latitude and longitude are doubles and default to 0.0 when unset, so a missing coordinate
     * cannot be told apart from a real 0.0.
     */
    private double longitude;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLikeName() {
        return likeName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public CityListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is cityCode, cityName, latitude, likeName, longitude; the strings and doubles
        // alternate, so both sides must keep this exact sequence.
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeDouble(this.latitude);
        dest.writeString(this.likeName);
        dest.writeDouble(this.longitude);
    }

    /**
     * Reads the five fields back in the order writeToParcel wrote them.
     */
    protected CityListBean(Parcel in) {
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.latitude = in.readDouble();
        this.likeName = in.readString();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<CityListBean> CREATOR = new Parcelable.Creator<CityListBean>() {
        @Override
        public CityListBean createFromParcel(Parcel source) {
            return new CityListBean(source);
        }

        @Override
        public CityListBean[] newArray(int size) {
            return new CityListBean[size];
        }
    };
}
