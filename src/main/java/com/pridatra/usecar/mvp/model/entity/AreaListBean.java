/*
 * Describes one area by id, name, free vehicle count and coordinates, and moves through Android
 * parcels as a Parcelable. writeToParcel and the Parcel constructor use the same order: int,
 * String, int, double, double.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaListBean implements Parcelable {

    private int areaId;
    private String areaName;
    private int freeVehicle;
    private double latitude;
    /**
     * Coordinates are plain doubles with no range check, so an unset pair reads as 0.0, 0.0.
     */
    private double longitude;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getFreeVehicle() {
        return freeVehicle;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setFreeVehicle(int freeVehicle) {
        this.freeVehicle = freeVehicle;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each write must pair with a read of the same type at the same position. Reading latitude
        // with readInt instead would shift every later field.
        parcel.writeInt(areaId);
        parcel.writeString(areaName);
        parcel.writeInt(freeVehicle);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
    }

    /**
     * Android requires this to rebuild instances; createFromParcel hands the parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<AreaListBean> CREATOR = new Parcelable.Creator<AreaListBean>() {
        @Override
        public AreaListBean createFromParcel(Parcel in) {
            return new AreaListBean(in);
        }

        @Override
        public AreaListBean[] newArray(int size) {
            return new AreaListBean[size];
        }
    };

    public AreaListBean() {

    }

    protected AreaListBean(Parcel in) {
        areaId = in.readInt();
        areaName = in.readString();
        freeVehicle = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();

    }
}
