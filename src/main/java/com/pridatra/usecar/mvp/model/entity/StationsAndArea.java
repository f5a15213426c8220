/*
 * Models a response made of a header and a body, where the body carries a station list and an area
 * list. Every level is Parcelable, so the whole tree passes through a Parcel by nesting
 * writeParcelable, writeList and writeTypedList calls. StationListBean is a per-station summary
 * built for comparison. Its equals checks nearly every field and logs through LogUtils whether the
 * station is unchanged or changed, while hashCode hashes a subset of those fields. Each
 * writeToParcel has a matching Parcel constructor that must read fields in the same order, and
 * each class's CREATOR is what the framework uses to rebuild it.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridatra.usecar.app.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StationsAndArea implements Parcelable {
    private HeaderBean header;
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return "StationsAndArea{" +
                "header=" + header +
                ", body=" + body +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each part's class name. The constructor reads them back header
        // first, then body, with each class's loader, and a null header or body survives as null.
        dest.writeParcelable(this.header, flags);
        dest.writeParcelable(this.body, flags);
    }

    public StationsAndArea() {
    }

    protected StationsAndArea(Parcel in) {
        this.header = in.readParcelable(HeaderBean.class.getClassLoader());
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    public static final Creator<StationsAndArea> CREATOR = new Creator<StationsAndArea>() {
        @Override
        public StationsAndArea createFromParcel(Parcel source) {
            return new StationsAndArea(source);
        }

        @Override
        public StationsAndArea[] newArray(int size) {
            return new StationsAndArea[size];
        }
    };

    /**
     * Container for the two lists; it does no filtering or sorting of its own.
     */
    public static class BodyBean implements Parcelable {

        private List<StationListBean> stationList;
        private List<AreaListBean> areaList;

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public List<StationListBean> getStationList() {
            return stationList;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

        public void setStationList(List<StationListBean> stationList) {
            this.stationList = stationList;
        }

        public static class StationListBean implements Parcelable {

            int areaId;
            int freeVehicle;
            double latitude;
            String stationName;
            int stationId;
            double longitude;
            String stationIconColor;
            String stationIcon;
            int stationType;
            String stationIconBannerFontColor;//站点弹出图标字体颜色
            String stationIconBannerBgColor;//站点弹出图标背景颜色
            boolean listen;

            @Override
            public boolean equals(Object obj) {
                StationListBean sation = (StationListBean) obj;
                if (
                        //areaId 不变
                        areaId == sation.areaId
                                //免费的车数量 不变
                                && freeVehicle == sation.freeVehicle
                                && latitude == sation.latitude
                                && stationName.equals(sation.stationName)
                                && stationId == sation.stationId
                                && longitude == sation.longitude
                                && stationIconColor.equals(sation.stationIconColor)
                                && stationIconBannerBgColor.equals(sation.stationIconBannerBgColor)
                                && stationIconBannerFontColor.equals(sation.stationIconBannerFontColor)
                                && stationIcon.equals(sation.stationIcon)
                                && listen == sation.listen
                                //状态没有变化
                                && stationType == sation.stationType
                        // 类型为 1 的站点始终视为已变化
                        && stationType != 1
                        ) {
                    LogUtils.log("dev站点..........", ".....不变....");
                    return true;
                }
                LogUtils.log("dev站点..........", ".....变化....");
                return false;
            }

            public int getAreaId() {
                return areaId;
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

            public String getStationIcon() {
                return stationIcon;
            }

            public String getStationIconBannerBgColor() {
                return stationIconBannerBgColor;
            }

            public String getStationIconBannerFontColor() {
                return stationIconBannerFontColor;
            }

            public String getStationIconColor() {
                return stationIconColor;
            }

            public int getStationId() {
                return stationId;
            }

            public String getStationName() {
                return stationName;
            }

            public int getStationType() {
                return stationType;
            }

            public boolean isListen() {
                return listen;
            }

            /**
             * Each primitive argument is boxed into the varargs array, and Arrays.hashCode
             * combines the element hashes, giving 0 for any null element.
             */
            public int hash(Object... values) {
                return Arrays.hashCode(values);
            }


            @Override
            public int hashCode() {
                return hash(areaId, freeVehicle, latitude, stationName, stationId, longitude, stationIconColor, stationIcon, stationType);

            }

            public StationListBean() {
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setFreeVehicle(int freeVehicle) {
                this.freeVehicle = freeVehicle;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public void setListen(boolean listen) {
                this.listen = listen;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public void setStationIcon(String stationIcon) {
                this.stationIcon = stationIcon;
            }

            public void setStationIconBannerBgColor(String stationIconBannerBgColor) {
                this.stationIconBannerBgColor = stationIconBannerBgColor;
            }

            public void setStationIconBannerFontColor(String stationIconBannerFontColor) {
                this.stationIconBannerFontColor = stationIconBannerFontColor;
            }

            public void setStationIconColor(String stationIconColor) {
                this.stationIconColor = stationIconColor;
            }

            public void setStationId(int stationId) {
                this.stationId = stationId;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public void setStationType(int stationType) {
                this.stationType = stationType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.areaId);
                dest.writeInt(this.freeVehicle);
                dest.writeDouble(this.latitude);
                dest.writeString(this.stationName);
                dest.writeInt(this.stationId);
                dest.writeDouble(this.longitude);
                dest.writeString(this.stationIconColor);
                dest.writeString(this.stationIcon);
                dest.writeInt(this.stationType);
                dest.writeString(this.stationIconBannerFontColor);
                dest.writeString(this.stationIconBannerBgColor);
                dest.writeByte(this.listen ? (byte) 1 : (byte) 0);
            }

            protected StationListBean(Parcel in) {
                this.areaId = in.readInt();
                this.freeVehicle = in.readInt();
                this.latitude = in.readDouble();
                this.stationName = in.readString();
                this.stationId = in.readInt();
                this.longitude = in.readDouble();
                this.stationIconColor = in.readString();
                this.stationIcon = in.readString();
                this.stationType = in.readInt();
                this.stationIconBannerFontColor = in.readString();
                this.stationIconBannerBgColor = in.readString();
                // Only a byte of exactly 1 reads as true. writeToParcel writes only 1 or 0, so a
                // round trip keeps the value.
                this.listen = in.readByte() == 1;
            }

            public static final Creator<StationListBean> CREATOR = new Creator<StationListBean>() {
                @Override
                public StationListBean createFromParcel(Parcel source) {
                    return new StationListBean(source);
                }

                @Override
                public StationListBean[] newArray(int size) {
                    return new StationListBean[size];
                }
            };
        }


        public BodyBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.stationList);
            dest.writeTypedList(this.areaList);
        }

        protected BodyBean(Parcel in) {
            // readList adds into an existing list, so one is created first. Its elements come back
            // as StationListBean through that class's loader.
            this.stationList = new ArrayList<StationListBean>();
            in.readList(this.stationList, StationListBean.class.getClassLoader());
            // A null areaList, written as length -1, comes back as null here.
            this.areaList = in.createTypedArrayList(AreaListBean.CREATOR);
        }

        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(Parcel source) {
                return new BodyBean(source);
            }

            @Override
            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };
    }
}
