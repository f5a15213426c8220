/*
 * Carries a searched location (city name, a station flag, a station id and a latitude/longitude
 * pair) and can travel inside an Android Parcel. writeToParcel and the protected Parcel
 * constructor move the five fields in the same order, and CREATOR uses that constructor to rebuild
 * instances on the receiving side.
 */
package com.pridatra.usecar.mvp.model.entity.evenbus;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchStationEventBus implements Parcelable{
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly as well as through the accessors.
     */
    String cityName;
    int isStation;
    String  stationId;
    double lat;
    double lon;

    public SearchStationEventBus() {
    }

    public String getCityName() {
        return cityName;
    }

    public int getIsStation() {
        return isStation;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getStationId() {
        return stationId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setIsStation(int isStation) {
        this.isStation = isStation;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    /**
     * A null string is printed as the text null; for example, cityName null and isStation 1 gives
     * SearchStationEventBus{cityName='null', isStation=1, ...}.
     */
    @Override
    public String toString() {
        return "SearchStationEventBus{" +
                "cityName='" + cityName + '\'' +
                ", isStation=" + isStation +
                ", stationId='" + stationId + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order must match the reads in the Parcel constructor below: string, int, string,
     * double, double. Swapping two writes makes every later read take the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityName);
        dest.writeInt(this.isStation);
        dest.writeString(this.stationId);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
    }

    protected SearchStationEventBus(Parcel in) {
        this.cityName = in.readString();
        this.isStation = in.readInt();
        this.stationId = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
    }

    /**
     * Android reads this public static CREATOR field to rebuild the type from a Parcel. newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<SearchStationEventBus> CREATOR = new Parcelable.Creator<SearchStationEventBus>() {
        @Override
        public SearchStationEventBus createFromParcel(Parcel source) {
            return new SearchStationEventBus(source);
        }

        @Override
        public SearchStationEventBus[] newArray(int size) {
            return new SearchStationEventBus[size];
        }
    };
}
