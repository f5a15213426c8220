/*
 * Holds one rental order as a Parcelable: ids and status, times kept as strings, amounts kept as
 * doubles, the vehicle type, and the pick-up and return stations. Two nested Parcelable classes,
 * RetstationBean and GetstationBean, hold the station data; GetstationBean adds two price strings.
 * writeToParcel writes every field in a fixed sequence, and the Parcel constructor reads the same
 * sequence back, passing the vehicle type and both stations through writeParcelable and
 * readParcelable. Each class has its own CREATOR for rebuilding. A new field must be added to the
 * field list, the accessors, writeToParcel and the Parcel constructor together.
 */
package com.pridatra.usecar.mvp.model.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridatra.usecar.mvp.model.entity.VehicleTypeBean;

public class Orders implements Parcelable {

    /** 优惠金额 */
    private double accountcost = 0;
    /**
     * Written first into the parcel through writeParcelable, so its type must be Parcelable. A
     * null value is written as a null marker, and readParcelable gives null back.
     */
    private VehicleTypeBean vehicletype;
    /**
     * createtime and the other time fields (gettime, rettime, realgettime, realrettime,
     * modifytime) are plain strings; nothing here parses them or checks their format.
     */
    private String createtime;
    /**
     * orderno is a String and orderid an int; they are two separate fields, and no method here
     * links or checks one against the other.
     */
    private String orderno;
    /**
     * orderstatus and orderstatusname are set independently, so changing one does not update the
     * other.
     */
    private int orderstatus;
    private int orderid;
    private double payedamount;
    private String realrettime;
    private String getstationname;
    /**
     * totalamount, payedamount and the other amounts are stored exactly as set or unparcelled; no
     * method here computes any of them from the others.
     */
    private double totalamount;
    private String rettime;
    private String retstationname;
    private String gettime;
    private String modifytime;
    private String realgettime;
    private int vehicleid;
    /** 1 - 芝麻信用， 0非芝麻信用 */
    private String thirdpaytype;
    /**
     * The explicit 0 is the same as the default value for a double, and the Parcel constructor
     * overwrites it anyway.
     */
    private double thirdcost = 0;
    /**
     * paytype is an int, but thirdpaytype above keeps its flag as a String, so checks on that flag
     * must compare text with equals, not numbers.
     */
    private int paytype;
    private String customername;
    private String orderstatusname;
    /**
     * Pick-up station detail. It travels as a nested Parcelable between thirdpaytype and isDoing,
     * and can come back null if null was written.
     */
    private GetstationBean getstation;
    private String serviceName;
    /**
     * Its accessors are named isDoing and setDoing, not getIsDoing and setIsDoing.
     */
    private boolean isDoing;

    /** 服务费 */
    private double serviceAmount;
    /** 租金 */
    private double rentAmount;
    /** 优惠金额 */
    private double reduceFeeAmount = 0;
    /** 实际应付金额 */
    private double payableAmount = 0;
    /**
     * Kept next to rentAmount as a separate value. Nothing here derives one from the other, or
     * derives payableAmount from the rent, the station fees and the reductions.
     */
    private double rentAmountNew = 0;
    /** 取车服务费 */
    private double stationFeeGet;
    /** 还车服务费 */
    private double stationFeeRet;
    /** 当前用户享受的活动优惠金额 */
    private double activityReduceAmount;

    /**
     * Leaves every reference field null and every number 0, for code that fills the order through
     * its setters.
     */
    public Orders() {
    }

    /**
     * Must read exactly the sequence writeToParcel writes, with the same fields, order and types.
     * For example, swapping the orderstatus and orderid reads would give each order the other's
     * value, and a field missing here would shift every later value. Each nested Parcelable is
     * loaded with its own class's class loader.
     */
    protected Orders(Parcel in) {
        vehicletype = in.readParcelable(VehicleTypeBean.class.getClassLoader());
        createtime = in.readString();
        orderno = in.readString();
        orderstatus = in.readInt();
        orderid = in.readInt();
        payedamount = in.readDouble();
        realrettime = in.readString();
        getstationname = in.readString();
        totalamount = in.readDouble();
        rettime = in.readString();
        retstationname = in.readString();
        gettime = in.readString();
        modifytime = in.readString();
        realgettime = in.readString();
        vehicleid = in.readInt();
        // Read between vehicleid and customername to match the write position, even though the
        // field is declared near the end of the class.
        retstation = in.readParcelable(RetstationBean.class.getClassLoader());
        customername = in.readString();
        orderstatusname = in.readString();
        paytype = in.readInt();
        thirdpaytype = in.readString();
        getstation = in.readParcelable(GetstationBean.class.getClassLoader());
        // Any non-zero byte becomes true; writeToParcel only ever writes 1 or 0.
        isDoing = in.readByte() != 0;
        // accountcost and thirdcost come after isDoing in the stream although they are declared
        // first. The parcel layout follows this sequence, not the declaration order.
        accountcost = in.readDouble();
        thirdcost = in.readDouble();
        serviceName = in.readString();
        serviceAmount = in.readDouble();
        rentAmount = in.readDouble();
        reduceFeeAmount = in.readDouble();
        payableAmount = in.readDouble();
        rentAmountNew = in.readDouble();
        stationFeeGet = in.readDouble();
        stationFeeRet = in.readDouble();
        activityReduceAmount = in.readDouble();
    }


    public double getAccountcost() {
        return accountcost;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGetstationname() {
        return getstationname;
    }

    public String getGettime() {
        return gettime;
    }

    public String getModifytime() {
        return modifytime;
    }

    public int getOrderid() {
        return orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public double getPayedamount() {
        return payedamount;
    }

    public String getRealrettime() {
        return realrettime;
    }

    public String getRettime() {
        return rettime;
    }

    public String getRetstationname() {
        return retstationname;
    }

    public double getTotalamount() {
        return totalamount;
    }

    public int getVehicleid() {
        return vehicleid;
    }

    public VehicleTypeBean getVehicletype() {
        return vehicletype;
    }

    public double getThirdcost() {
        return thirdcost;
    }

    public String getThirdpaytype() {
        return thirdpaytype;
    }

    public GetstationBean getGetstation() {
        return getstation;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this order.
     */
    public RetstationBean getRetstation() {
        return retstation;
    }

    public String getCustomername() {
        return customername;
    }

    public int getPaytype() {
        return paytype;
    }

    public String getOrderstatusname() {
        return orderstatusname;
    }

    public String getRealgettime() {
        return realgettime;
    }


    public double getServiceAmount() {
        return serviceAmount;
    }

    public String getServiceName() {
        return serviceName;
    }

    public double getRentAmount() {
        return rentAmount;
    }

    public double getReduceFeeAmount() {
        return reduceFeeAmount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public double getRentAmountNew() {
        return rentAmountNew;
    }

    public double getStationFeeGet() {
        return stationFeeGet;
    }

    public double getStationFeeRet() {
        return stationFeeRet;
    }

    public boolean isDoing() {
        return isDoing;
    }

    public double getActivityReduceAmount() {
        return activityReduceAmount;
    }

    public void setAccountcost(double accountcost) {
        this.accountcost = accountcost;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGetstationname(String getstationname) {
        this.getstationname = getstationname;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setPayedamount(double payedamount) {
        this.payedamount = payedamount;
    }

    public void setRealrettime(String realrettime) {
        this.realrettime = realrettime;
    }

    public void setRettime(String rettime) {
        this.rettime = rettime;
    }

    public void setRetstationname(String retstationname) {
        this.retstationname = retstationname;
    }

    public void setTotalamount(double totalamount) {
        this.totalamount = totalamount;
    }

    public void setVehicleid(int vehicleid) {
        this.vehicleid = vehicleid;
    }

    public void setVehicletype(VehicleTypeBean vehicletype) {
        this.vehicletype = vehicletype;
    }

    public void setThirdcost(double thirdcost) {
        this.thirdcost = thirdcost;
    }

    public void setThirdpaytype(String thirdpaytype) {
        this.thirdpaytype = thirdpaytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public void setGetstation(GetstationBean getstation) {
        this.getstation = getstation;
    }

    public void setRetstation(RetstationBean retstation) {
        this.retstation = retstation;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setOrderstatusname(String orderstatusname) {
        this.orderstatusname = orderstatusname;
    }

    public void setRealgettime(String realgettime) {
        this.realgettime = realgettime;
    }


    public void setDoing(boolean doing) {
        isDoing = doing;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setRentAmount(double rentAmount) {
        this.rentAmount = rentAmount;
    }

    public void setReduceFeeAmount(double reduceFeeAmount) {
        this.reduceFeeAmount = reduceFeeAmount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setRentAmountNew(double rentAmountNew) {
        this.rentAmountNew = rentAmountNew;
    }

    public void setStationFeeGet(double stationFeeGet) {
        this.stationFeeGet = stationFeeGet;
    }

    public void setStationFeeRet(double stationFeeRet) {
        this.stationFeeRet = stationFeeRet;
    }

    public void setActivityReduceAmount(double activityReduceAmount) {
        this.activityReduceAmount = activityReduceAmount;
    }



    /**
     * Declared below the accessors; Java still lets the constructor and methods above use it.
     */
    private RetstationBean retstation;

    /**
     * Returns 0, meaning no file descriptors are among the parcelled contents; both nested station
     * classes also return 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sequence: the vehicle type, the order strings and numbers, the return station, the customer
     * and status name, the pay types, the pick-up station, the isDoing byte, and then the costs
     * and all fee and reduction amounts. flags is passed on to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name ahead of its data, which lets
        // readParcelable locate the matching CREATOR when reading.
        dest.writeParcelable(vehicletype, flags);
        dest.writeString(createtime);
        dest.writeString(orderno);
        dest.writeInt(orderstatus);
        dest.writeInt(orderid);
        dest.writeDouble(payedamount);
        dest.writeString(realrettime);
        dest.writeString(getstationname);
        dest.writeDouble(totalamount);
        dest.writeString(rettime);
        dest.writeString(retstationname);
        dest.writeString(gettime);
        dest.writeString(modifytime);
        dest.writeString(realgettime);
        dest.writeInt(vehicleid);
        dest.writeParcelable(retstation, flags);
        dest.writeString(customername);
        dest.writeString(orderstatusname);
        dest.writeInt(paytype);
        dest.writeString(thirdpaytype);
        dest.writeParcelable(getstation, flags);
        // One byte stands for the boolean: 1 for true, 0 for false.
        dest.writeByte(isDoing ? (byte) 1 : (byte) 0);
        dest.writeDouble(accountcost);
        dest.writeDouble(thirdcost);
        dest.writeString(serviceName);
        dest.writeDouble(serviceAmount);
        dest.writeDouble(rentAmount);
        dest.writeDouble(reduceFeeAmount);
        dest.writeDouble(payableAmount);
        dest.writeDouble(rentAmountNew);
        dest.writeDouble(stationFeeGet);
        dest.writeDouble(stationFeeRet);
        dest.writeDouble(activityReduceAmount);
    }

    /**
     * Return-station record: address, name, id, coordinates and several int counts. Its parcel
     * order (address, parkingnum, latitude, avlvehiclenum, longtitude, vehiclenum, id, name,
     * pilenum) differs from the field order, so writeToParcel and the Parcel constructor must be
     * edited together.
     */
    public static class RetstationBean implements Parcelable {
        private String stationaddress;
        private int parkingnum;
        private double latitude;
        private int pilenum;
        private int avlvehiclenum;
        private double longtitude;
        private int vehiclenum;
        private int id;
        private String stationname;

        public int getAvlvehiclenum() {
            return avlvehiclenum;
        }

        public int getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongtitude() {
            return longtitude;
        }

        public int getParkingnum() {
            return parkingnum;
        }

        public int getPilenum() {
            return pilenum;
        }

        public String getStationaddress() {
            return stationaddress;
        }

        public String getStationname() {
            return stationname;
        }

        public int getVehiclenum() {
            return vehiclenum;
        }

        public void setAvlvehiclenum(int avlvehiclenum) {
            this.avlvehiclenum = avlvehiclenum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongtitude(double longtitude) {
            this.longtitude = longtitude;
        }

        public void setParkingnum(int parkingnum) {
            this.parkingnum = parkingnum;
        }

        public void setPilenum(int pilenum) {
            this.pilenum = pilenum;
        }

        public void setStationaddress(String stationaddress) {
            this.stationaddress = stationaddress;
        }

        public void setStationname(String stationname) {
            this.stationname = stationname;
        }

        public void setVehiclenum(int vehiclenum) {
            this.vehiclenum = vehiclenum;
        }

        /**
         * Needed because declaring the protected Parcel constructor removes the implicit no-arg
         * constructor.
         */
        public RetstationBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.stationaddress);
            dest.writeInt(this.parkingnum);
            dest.writeDouble(this.latitude);
            dest.writeInt(this.avlvehiclenum);
            dest.writeDouble(this.longtitude);
            dest.writeInt(this.vehiclenum);
            dest.writeInt(this.id);
            dest.writeString(this.stationname);
            // pilenum goes last even though it is declared fourth; the constructor below also
            // reads it last.
            dest.writeInt(this.pilenum);
        }

        /**
         * Called only through CREATOR; it reads the nine values in exactly the write order above.
         */
        protected RetstationBean(Parcel in) {
            this.stationaddress = in.readString();
            this.parkingnum = in.readInt();
            this.latitude = in.readDouble();
            this.avlvehiclenum = in.readInt();
            this.longtitude = in.readDouble();
            this.vehiclenum = in.readInt();
            this.id = in.readInt();
            this.stationname = in.readString();
            this.pilenum = in.readInt();
        }

        /**
         * Android finds this public static field when readParcelable rebuilds a RetstationBean
         * inside an Orders, so its name and modifiers must stay as they are.
         */
        public static final Creator<RetstationBean> CREATOR = new Creator<RetstationBean>() {
            @Override
            public RetstationBean createFromParcel(Parcel source) {
                return new RetstationBean(source);
            }

            @Override
            public RetstationBean[] newArray(int size) {
                return new RetstationBean[size];
            }
        };
    }

    /**
     * Same fields and parcel order as RetstationBean, plus afDiscountPrice and afPrice, two prices
     * kept as strings. The two classes share no code, so a change to one is not carried over to
     * the other.
     */
    public static class GetstationBean implements Parcelable {
        private String stationaddress;
        private int parkingnum;
        private double latitude;
        private int pilenum;
        private int avlvehiclenum;
        private double longtitude;
        private int vehiclenum;
        private int id;
        private String stationname;
        private String afDiscountPrice;
        private String afPrice;

        public String getAfDiscountPrice() {
            return afDiscountPrice;
        }

        public String getAfPrice() {
            return afPrice;
        }

        public int getAvlvehiclenum() {
            return avlvehiclenum;
        }

        public int getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongtitude() {
            return longtitude;
        }

        public int getParkingnum() {
            return parkingnum;
        }

        public int getPilenum() {
            return pilenum;
        }

        public String getStationaddress() {
            return stationaddress;
        }

        public String getStationname() {
            return stationname;
        }

        public int getVehiclenum() {
            return vehiclenum;
        }

        public void setAfDiscountPrice(String afDiscountPrice) {
            this.afDiscountPrice = afDiscountPrice;
        }

        public void setAfPrice(String afPrice) {
            this.afPrice = afPrice;
        }

        public void setAvlvehiclenum(int avlvehiclenum) {
            this.avlvehiclenum = avlvehiclenum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongtitude(double longtitude) {
            this.longtitude = longtitude;
        }

        public void setParkingnum(int parkingnum) {
            this.parkingnum = parkingnum;
        }

        public void setPilenum(int pilenum) {
            this.pilenum = pilenum;
        }

        public void setStationaddress(String stationaddress) {
            this.stationaddress = stationaddress;
        }

        public void setStationname(String stationname) {
            this.stationname = stationname;
        }

        public void setVehiclenum(int vehiclenum) {
            this.vehiclenum = vehiclenum;
        }

        public GetstationBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.stationaddress);
            dest.writeInt(this.parkingnum);
            dest.writeDouble(this.latitude);
            dest.writeInt(this.avlvehiclenum);
            dest.writeDouble(this.longtitude);
            dest.writeInt(this.vehiclenum);
            dest.writeInt(this.id);
            dest.writeString(this.stationname);
            dest.writeInt(this.pilenum);
            // The two price strings are appended after pilenum, so the first nine values have the
            // same layout as RetstationBean's.
            dest.writeString(this.afDiscountPrice);
            dest.writeString(this.afPrice);
        }

        /**
         * Reads the eleven values in the write order above and is reached only through CREATOR.
         */
        protected GetstationBean(Parcel in) {
            this.stationaddress = in.readString();
            this.parkingnum = in.readInt();
            this.latitude = in.readDouble();
            this.avlvehiclenum = in.readInt();
            this.longtitude = in.readDouble();
            this.vehiclenum = in.readInt();
            this.id = in.readInt();
            this.stationname = in.readString();
            this.pilenum = in.readInt();
            this.afDiscountPrice = in.readString();
            this.afPrice = in.readString();
        }

        public static final Creator<GetstationBean> CREATOR = new Creator<GetstationBean>() {
            @Override
            public GetstationBean createFromParcel(Parcel source) {
                return new GetstationBean(source);
            }

            @Override
            public GetstationBean[] newArray(int size) {
                return new GetstationBean[size];
            }
        };

        /**
         * Returns 0 like the other classes here, since no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Orders> CREATOR = new Creator<Orders>() {

        @Override
        public Orders createFromParcel(Parcel source) {
            return new Orders(source);
        }

        @Override
        public Orders[] newArray(int size) {
            return new Orders[size];
        }
    };
}
