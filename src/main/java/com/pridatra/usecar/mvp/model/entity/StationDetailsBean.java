/*
 * Holds the details of one station (position, name and address, price strings, vehicle, image and
 * advertising lists, icon, fence data, listen counters, parking counts and two fee rules) as a
 * mutable bean with a getter and setter for each field. It crosses Android component boundaries as
 * a Parcelable. writeToParcel flattens every field in a fixed order, the Parcel constructor reads
 * them back in that same order, and CREATOR is the entry point the framework calls to rebuild an
 * instance. The nested StationExtMoneyBean follows the same pattern for a single fee rule and is
 * embedded twice, in stationFeeGet and stationFeeRet. Adding, removing or reordering a field means
 * changing writeToParcel and the Parcel constructor together.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StationDetailsBean implements Parcelable{

    //服务的详情地址
    private String serviceDescUrl;

    //当前站点的ID
    private int stationId;

    //可用的车数量
    private int freeVehicle;

    //当前站点的服务名称
    private String afServiceName;

    //area ID
    private int areaId;

    //af ID
    private String afId;

    //优惠价。 当前优惠的价格
    private String afDiscountPrice;

    //正常价
    private String afPrice;

    /**
     * Longitude is written and read before latitude, so the two must keep that order in both
     * writeToParcel and the Parcel constructor or the coordinates come back swapped.
     */
    private double longitude;

    private double latitude;

    private String stationName;

    //最高价
    private String afMaxPrice;

    private String stationAddress;

    /**
     * Parcelled with writeTypedList, which writes each VehicleListBean's fields without a class
     * name. Reading relies on VehicleListBean.CREATOR, so the element type must stay a Parcelable
     * with that creator. A null list is written as length -1 and comes back as null, not as an
     * empty list.
     */
    private List<VehicleListBean> vehicleList;

    /**
     * Parcelled with writeStringList. A null list comes back as null rather than empty, so readers
     * of getImgList must handle both.
     */
    private List<String> imgList;

    private List<AdvertisingListBean> advertisingList;

    //站点的图标地址
    private String stationIcon;

    //站点的图标颜色
    private String stationIconColor;

    /**
     * Kept as one opaque string; this bean never parses it into individual points.
     */
    private String fencePoints;

    private int stationType;

    private String maxListen;

    /**
     * listenId and remainMinute are longs written with writeLong. Narrowing either to int without
     * changing the reader too would shift every later field in the parcel.
     */
    private long listenId;

    private long remainMinute;

    private boolean listenFlag;

    //当前听电人数
    private  int listenCurrentNum;

    private  int listenMinute;

    // 站点通知
    private String note;

    // 停车地点数量
    private int parkingNum;

    // 免费停车地点数量
    private int freeParkingNum;

    // 取车费用
    private StationExtMoneyBean stationFeeGet;

    // 还车费用
    private StationExtMoneyBean stationFeeRet;

    /**
     * Returns the list object held by the field, not a copy, so changes the caller makes to it
     * show up in this bean and in the next parcel write.
     */
    public List<AdvertisingListBean> getAdvertisingList() {
        return advertisingList;
    }

    /**
     * All price fields are strings, so this bean does no arithmetic or formatting on them.
     * Whatever text was set is returned and parcelled unchanged.
     */
    public String getAfDiscountPrice() {
        return afDiscountPrice;
    }

    public String getAfId() {
        return afId;
    }

    public String getAfMaxPrice() {
        return afMaxPrice;
    }

    public String getAfPrice() {
        return afPrice;
    }

    public String getAfServiceName() {
        return afServiceName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getFencePoints() {
        return fencePoints;
    }

    public int getFreeParkingNum() {
        return freeParkingNum;
    }

    public int getFreeVehicle() {
        return freeVehicle;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getListenCurrentNum() {
        return listenCurrentNum;
    }

    public long getListenId() {
        return listenId;
    }

    public int getListenMinute() {
        return listenMinute;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMaxListen() {
        return maxListen;
    }

    public String getNote() {
        return note;
    }

    public int getParkingNum() {
        return parkingNum;
    }

    public long getRemainMinute() {
        return remainMinute;
    }

    public String getServiceDescUrl() {
        return serviceDescUrl;
    }

    public String getStationAddress() {
        return stationAddress;
    }

    /**
     * Null until a fee rule is set. writeParcelable and readParcelable carry a null through a
     * parcel round trip, so callers must check for it.
     */
    public StationExtMoneyBean getStationFeeGet() {
        return stationFeeGet;
    }

    public StationExtMoneyBean getStationFeeRet() {
        return stationFeeRet;
    }

    public String getStationIcon() {
        return stationIcon;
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

    public List<VehicleListBean> getVehicleList() {
        return vehicleList;
    }

    public boolean isListenFlag() {
        return listenFlag;
    }

    public void setAdvertisingList(List<AdvertisingListBean> advertisingList) {
        this.advertisingList = advertisingList;
    }

    public void setAfDiscountPrice(String afDiscountPrice) {
        this.afDiscountPrice = afDiscountPrice;
    }

    public void setAfId(String afId) {
        this.afId = afId;
    }

    public void setAfMaxPrice(String afMaxPrice) {
        this.afMaxPrice = afMaxPrice;
    }

    public void setAfPrice(String afPrice) {
        this.afPrice = afPrice;
    }

    public void setAfServiceName(String afServiceName) {
        this.afServiceName = afServiceName;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setFencePoints(String fencePoints) {
        this.fencePoints = fencePoints;
    }

    public void setFreeParkingNum(int freeParkingNum) {
        this.freeParkingNum = freeParkingNum;
    }

    public void setFreeVehicle(int freeVehicle) {
        this.freeVehicle = freeVehicle;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setListenCurrentNum(int listenCurrentNum) {
        this.listenCurrentNum = listenCurrentNum;
    }

    public void setListenFlag(boolean listenFlag) {
        this.listenFlag = listenFlag;
    }

    public void setListenId(long listenId) {
        this.listenId = listenId;
    }

    public void setListenMinute(int listenMinute) {
        this.listenMinute = listenMinute;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaxListen(String maxListen) {
        this.maxListen = maxListen;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setParkingNum(int parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setRemainMinute(long remainMinute) {
        this.remainMinute = remainMinute;
    }

    public void setServiceDescUrl(String serviceDescUrl) {
        this.serviceDescUrl = serviceDescUrl;
    }

    public void setStationAddress(String stationAddress) {
        this.stationAddress = stationAddress;
    }

    public void setStationFeeGet(StationExtMoneyBean stationFeeGet) {
        this.stationFeeGet = stationFeeGet;
    }

    public void setStationFeeRet(StationExtMoneyBean stationFeeRet) {
        this.stationFeeRet = stationFeeRet;
    }

    public void setStationIcon(String stationIcon) {
        this.stationIcon = stationIcon;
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

    public void setVehicleList(List<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }


    /**
     * No-argument constructor for building the bean through setters. Every field starts at the
     * Java default: null, 0, 0.0 or false.
     */
    public StationDetailsBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the flattened contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.serviceDescUrl);
        dest.writeInt(this.stationId);
        dest.writeInt(this.freeVehicle);
        dest.writeString(this.afServiceName);
        dest.writeInt(this.areaId);
        dest.writeString(this.afId);
        dest.writeString(this.afDiscountPrice);
        dest.writeString(this.afPrice);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.latitude);
        dest.writeString(this.stationName);
        dest.writeString(this.afMaxPrice);
        dest.writeString(this.stationAddress);
        // The three lists use different writers, each paired with its matching reader below:
        // writeTypedList with createTypedArrayList for the two bean lists, and writeStringList
        // with createStringArrayList for the images.
        dest.writeTypedList(this.vehicleList);
        dest.writeStringList(this.imgList);
        dest.writeTypedList(this.advertisingList);
        dest.writeString(this.stationIcon);
        dest.writeString(this.stationIconColor);
        dest.writeString(this.fencePoints);
        dest.writeInt(this.stationType);
        dest.writeString(this.maxListen);
        dest.writeLong(this.listenId);
        dest.writeLong(this.remainMinute);
        // No boolean writer is used, so the flag goes out as byte 1 or 0. The constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.listenFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.listenCurrentNum);
        dest.writeInt(this.listenMinute);
        dest.writeString(this.note);
        dest.writeInt(this.parkingNum);
        dest.writeInt(this.freeParkingNum);
        // writeParcelable records the fee bean's class name before its own fields, so the reader
        // needs a class loader that can resolve StationExtMoneyBean. flags are passed through
        // unchanged.
        dest.writeParcelable(this.stationFeeGet, flags);
        dest.writeParcelable(this.stationFeeRet, flags);
    }

    /**
     * Rebuilds a bean from a Parcel positioned at data that writeToParcel produced; CREATOR uses
     * it. It must consume exactly the values that were written so that any enclosing parcel stays
     * aligned for what follows.
     */
    protected StationDetailsBean(Parcel in) {
        this.serviceDescUrl = in.readString();
        this.stationId = in.readInt();
        this.freeVehicle = in.readInt();
        this.afServiceName = in.readString();
        this.areaId = in.readInt();
        this.afId = in.readString();
        this.afDiscountPrice = in.readString();
        this.afPrice = in.readString();
        this.longitude = in.readDouble();
        this.latitude = in.readDouble();
        this.stationName = in.readString();
        this.afMaxPrice = in.readString();
        this.stationAddress = in.readString();
        // Each element is built by VehicleListBean.CREATOR or AdvertisingListBean.CREATOR. A
        // length of -1, written for a null list, yields null here.
        this.vehicleList = in.createTypedArrayList(VehicleListBean.CREATOR);
        this.imgList = in.createStringArrayList();
        this.advertisingList = in.createTypedArrayList(AdvertisingListBean.CREATOR);
        this.stationIcon = in.readString();
        this.stationIconColor = in.readString();
        this.fencePoints = in.readString();
        this.stationType = in.readInt();
        this.maxListen = in.readString();
        this.listenId = in.readLong();
        this.remainMinute = in.readLong();
        this.listenFlag = in.readByte() != 0;
        this.listenCurrentNum = in.readInt();
        this.listenMinute = in.readInt();
        this.note = in.readString();
        this.parkingNum = in.readInt();
        this.freeParkingNum = in.readInt();
        // Passes the nested class's loader so readParcelable can resolve the class name that
        // writeParcelable stored. The same loader serves both fee beans.
        this.stationFeeGet = in.readParcelable(StationExtMoneyBean.class.getClassLoader());
        this.stationFeeRet = in.readParcelable(StationExtMoneyBean.class.getClassLoader());
    }

    /**
     * Parcel looks up this public static final field by name to unparcel the bean. newArray only
     * allocates an array of nulls for typed-array reads.
     */
    public static final Creator<StationDetailsBean> CREATOR = new Creator<StationDetailsBean>() {
        @Override
        public StationDetailsBean createFromParcel(Parcel source) {
            return new StationDetailsBean(source);
        }

        @Override
        public StationDetailsBean[] newArray(int size) {
            return new StationDetailsBean[size];
        }
    };

    /**
     * One fee rule: an id, a name, a type, an amount string, start and end clock values and seven
     * per-day switches stored as ints. The outer bean parcels it through writeParcelable, and it
     * keeps the same fixed-order contract between its writeToParcel and its Parcel constructor.
     */
    public static class StationExtMoneyBean implements android.os.Parcelable {

        private long id;
        private String feeName;
        private int feeType;
        /**
         * Held as text, so this bean never rounds or parses the amount.
         */
        private String feeAmount;
        /**
         * startClock and endClock are stored and parcelled as given. This bean enforces no range
         * and no ordering between them.
         */
        private int startClock;
        private int endClock;
        /**
         * The seven dayNEnabled fields are ints, so the setters accept the raw value while the
         * getters expose a boolean. Any nonzero value, for example 2 or -1, reads as true, and
         * only 0 reads as false.
         */
        private int day1Enabled;
        private int day2Enabled;
        private int day3Enabled;
        private int day4Enabled;
        private int day5Enabled;
        private int day6Enabled;
        private int day7Enabled;

        public StationExtMoneyBean() {}

        public boolean getDay1Enabled() {
            return day1Enabled != 0;
        }


        public boolean getDay2Enabled() {
            return day2Enabled != 0;
        }


        public boolean getDay3Enabled() {
            return day3Enabled != 0;
        }


        public boolean getDay4Enabled() {
            return day4Enabled != 0;
        }


        public boolean getDay5Enabled() {
            return day5Enabled != 0;
        }


        public boolean getDay6Enabled() {
            return day6Enabled != 0;
        }


        public boolean getDay7Enabled() {
            return day7Enabled != 0;
        }


        public int getEndClock() {
            return endClock;
        }


        public String getFeeAmount() {
            return feeAmount;
        }


        public String getFeeName() {
            return feeName;
        }


        public int getFeeType() {
            return feeType;
        }


        public long getId() {
            return id;
        }


        public int getStartClock() {
            return startClock;
        }


        /**
         * Takes an int even though getDay1Enabled returns a boolean, so there is no boolean
         * setter. Passing 0 turns the day off, and any other value turns it on. The same holds for
         * the other six day setters.
         */
        public void setDay1Enabled(int day1Enabled) {
            this.day1Enabled = day1Enabled;
        }


        public void setDay2Enabled(int day2Enabled) {
            this.day2Enabled = day2Enabled;
        }


        public void setDay3Enabled(int day3Enabled) {
            this.day3Enabled = day3Enabled;
        }


        public void setDay4Enabled(int day4Enabled) {
            this.day4Enabled = day4Enabled;
        }


        public void setDay5Enabled(int day5Enabled) {
            this.day5Enabled = day5Enabled;
        }


        public void setDay6Enabled(int day6Enabled) {
            this.day6Enabled = day6Enabled;
        }


        public void setDay7Enabled(int day7Enabled) {
            this.day7Enabled = day7Enabled;
        }


        public void setEndClock(int endClock) {
            this.endClock = endClock;
        }


        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }


        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }


        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }


        public void setId(long id) {
            this.id = id;
        }


        public void setStartClock(int startClock) {
            this.startClock = startClock;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the thirteen fields in declaration order: a long, then a mix of strings and
            // ints. The Parcel constructor reads them in the same order and width, so the two
            // methods must change together.
            dest.writeLong(this.id);
            dest.writeString(this.feeName);
            dest.writeInt(this.feeType);
            dest.writeString(this.feeAmount);
            dest.writeInt(this.startClock);
            dest.writeInt(this.endClock);
            dest.writeInt(this.day1Enabled);
            dest.writeInt(this.day2Enabled);
            dest.writeInt(this.day3Enabled);
            dest.writeInt(this.day4Enabled);
            dest.writeInt(this.day5Enabled);
            dest.writeInt(this.day6Enabled);
            dest.writeInt(this.day7Enabled);
        }

        /**
         * Reached through CREATOR when the outer bean's readParcelable meets this class name in
         * the parcel.
         */
        protected StationExtMoneyBean(Parcel in) {
            this.id = in.readLong();
            this.feeName = in.readString();
            this.feeType = in.readInt();
            this.feeAmount = in.readString();
            this.startClock = in.readInt();
            this.endClock = in.readInt();
            this.day1Enabled = in.readInt();
            this.day2Enabled = in.readInt();
            this.day3Enabled = in.readInt();
            this.day4Enabled = in.readInt();
            this.day5Enabled = in.readInt();
            this.day6Enabled = in.readInt();
            this.day7Enabled = in.readInt();
        }

        /**
         * Must stay public static final and named CREATOR, because readParcelable finds it by that
         * name through reflection.
         */
        public static final Creator<StationExtMoneyBean> CREATOR = new Creator<StationExtMoneyBean>() {

            @Override
            public StationExtMoneyBean createFromParcel(Parcel source) {
                return new StationExtMoneyBean(source);
            }

            @Override
            public StationExtMoneyBean[] newArray(int size) {
                return new StationExtMoneyBean[size];
            }
        };
    }

}
