/*
 * Carries a recommended station between screens through Parcelable. writeToParcel and the Parcel
 * constructor must list the same seven fields in the same order; CREATOR builds objects back from
 * a Parcel.
 */
package com.pridatra.usecar.mvp.model.entity.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place the user recommends as a new station: name, address, city, city code, position and
 * remark. Parcelable so the search screen can hand it back in an Intent.
 */
public class RecommendStationBean implements Parcelable {

    private String stationName;
    private String stationAddress;
    private String stationCity;
    private String stationCode;
    private double latitude;
    private double longitude;
    private String remark;

    /**
     * Empty constructor, so the fields can be filled one by one through the setters.
     */
    public RecommendStationBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: four strings, two doubles, then the
     * remark. Changing one side without the other shifts every later value.
     */
    protected RecommendStationBean(Parcel in) {
        this.stationName = in.readString();
        this.stationAddress = in.readString();
        this.stationCity = in.readString();
        this.stationCode = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.remark = in.readString();
    }

    /**
     * createFromParcel passes the Parcel to the constructor above; newArray returns an array of
     * the asked size with every slot null.
     */
    public static final Creator<RecommendStationBean> CREATOR = new Creator<RecommendStationBean>() {
        @Override
        public RecommendStationBean createFromParcel(Parcel in) {
            return new RecommendStationBean(in);
        }

        @Override
        public RecommendStationBean[] newArray(int size) {
            return new RecommendStationBean[size];
        }
    };

    /**
     * The getters and setters for name and address keep the lower-case spelling getstationName and
     * getstationAddress.
     */
    public String getstationName() {
        return stationName;
    }

    public void setstationName(String stationName) {
        this.stationName = stationName;
    }

    public String getstationAddress() {
        return stationAddress;
    }

    public void setstationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public String getStationCity() {
        return stationCity;
    }

    public void setStationCity(String stationCity) {
        this.stationCity = stationCity;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes null strings as they are, and the constructor reads them back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationName);
        dest.writeString(this.stationAddress);
        dest.writeString(this.stationCity);
        dest.writeString(this.stationCode);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.remark);
    }

    /**
     * Leaves out stationCode and remark.
     */
    @Override
    public String toString() {
        return "RecommendStationBean{" +
                "stationName='" + stationName + '\'' +
                ", stationAddress='" + stationAddress + '\'' +
                ", stationCity='" + stationCity + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
