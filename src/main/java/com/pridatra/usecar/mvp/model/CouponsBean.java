/*
 * Holds one coupon's data and moves it between Android components as a Parcel. writeToParcel and
 * the Parcel constructor walk the same 24 fields in the same order, and the nested ConditionBean,
 * which carries the coupon's usage limits, sits in the middle of that stream with its own matching
 * write and read pair. Apart from the three-value constructor and a few setters, fields get values
 * only from a Parcel. Anything never set keeps the Java defaults of 0, null and false.
 */
package com.pridatra.usecar.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponsBean implements Parcelable {

    private float amount;
    private int batchId;
    private int canuse;
    private String city;
    /**
     * May be null. writeParcelable records a null marker and readParcelable then returns null, so
     * code reading getCondition() must check before use.
     */
    private ConditionBean condition;
    private float couponBatchDiscount;
    private float couponDiscountLimit;
    private int couponId;
    private String couponNo;
    private String couponbusinessname;
    private String coupontype;
    private String coupontypename;
    private String describes;
    private String discount;
    private String effecttime;
    private String expiretime;
    private String gettime;
    private int isexceed;
    private String name;
    private int status;
    private String statusname;
    private String usetime;
    private String usecar;
    private boolean limitDiscountFlag;

    /**
     * Sets only amount, couponId and couponNo, and every other field stays at 0, null or false.
     * For example, parceling CouponsBean(5.0f, 12, "A1") and reading it back gives those three
     * values, with getCondition() null and isLimitDiscountFlag() false.
     */
    public CouponsBean(float amount ,int couponId,String couponNo) {
        this.amount = amount;
        this.couponId = couponId;
        this.couponNo = couponNo;
    }

    public float getAmount() {
        return amount;
    }

    public int getBatchId() {
        return batchId;
    }

    public int getCanuse() {
        return canuse;
    }

    /**
     * Returns the city field even though the getter has a different name, so search for both names
     * when tracing where the city is read.
     */
    public String getCityname() {
        return city;
    }

    public ConditionBean getCondition() {
        return condition;
    }

    public float getCouponBatchDiscount() {
        return couponBatchDiscount;
    }

    public float getCouponDiscountLimit() {
        return couponDiscountLimit;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getCouponbusinessname() {
        return couponbusinessname;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public String getCoupontypename() {
        return coupontypename;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEffecttime() {
        return effecttime;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public String getGettime() {
        return gettime;
    }

    public int getIsexceed() {
        return isexceed;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusname() {
        return statusname;
    }

    public String getUsecar() {
        return usecar;
    }

    public String getUsetime() {
        return usetime;
    }

    public boolean isLimitDiscountFlag() {
        return limitDiscountFlag;
    }

    /**
     * Only these six fields can change after construction. All others are set only by the
     * constructors.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEffecttime(String effecttime) {
        this.effecttime = effecttime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.amount);
        dest.writeInt(this.batchId);
        dest.writeInt(this.canuse);
        dest.writeString(this.city);
        // Passing flags on gives the nested ConditionBean the same write flags as the outer
        // object.
        dest.writeParcelable(this.condition, flags);
        dest.writeFloat(this.couponBatchDiscount);
        dest.writeFloat(this.couponDiscountLimit);
        dest.writeInt(this.couponId);
        dest.writeString(this.couponNo);
        dest.writeString(this.couponbusinessname);
        dest.writeString(this.coupontype);
        dest.writeString(this.coupontypename);
        dest.writeString(this.describes);
        dest.writeString(this.discount);
        dest.writeString(this.effecttime);
        dest.writeString(this.expiretime);
        dest.writeString(this.gettime);
        dest.writeInt(this.isexceed);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeString(this.statusname);
        dest.writeString(this.usetime);
        dest.writeString(this.usecar);
        // The boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.limitDiscountFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Creates a coupon with every field at its default, to be filled through the setters.
     */
    public CouponsBean() {
    }

    /**
     * Protected so that restoring goes through CREATOR. It must match writeToParcel field by
     * field, or every value after the first mismatch is read wrongly.
     */
    protected CouponsBean(Parcel in) {
        this.amount = in.readFloat();
        this.batchId = in.readInt();
        this.canuse = in.readInt();
        this.city = in.readString();
        // Uses ConditionBean's class loader so that its CREATOR can be found when the parcel is
        // read in another context.
        this.condition = in.readParcelable(ConditionBean.class.getClassLoader());
        this.couponBatchDiscount = in.readFloat();
        this.couponDiscountLimit = in.readFloat();
        this.couponId = in.readInt();
        this.couponNo = in.readString();
        this.couponbusinessname = in.readString();
        this.coupontype = in.readString();
        this.coupontypename = in.readString();
        this.describes = in.readString();
        this.discount = in.readString();
        this.effecttime = in.readString();
        this.expiretime = in.readString();
        this.gettime = in.readString();
        this.isexceed = in.readInt();
        this.name = in.readString();
        this.status = in.readInt();
        this.statusname = in.readString();
        this.usetime = in.readString();
        this.usecar = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
        this.limitDiscountFlag = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object, so
     * renaming it or hiding it breaks unparceling.
     */
    public static final Creator<CouponsBean> CREATOR = new Creator<CouponsBean>() {
        @Override
        public CouponsBean createFromParcel(Parcel source) {
            return new CouponsBean(source);
        }

        @Override
        public CouponsBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel's array reading.
            return new CouponsBean[size];
        }
    };

    /**
     * Usage limits for a coupon, parceled inside CouponsBean. Nothing here assigns its seven
     * fields except the Parcel constructor, so a no-arg instance carries only zeros and nulls.
     */
    public static class ConditionBean implements Parcelable {

        private String expireMessage;
        private int limitPerPersonNum;
        private String limitTimeEnableWeekdays;
        private int limitTimePeriodBegin;
        private int limitTimePeriodEnd;
        private int limitTimePeriodStatus;
        private float orderAcountLowerLimit;

        public ConditionBean() {
        }

        public String getExpireMessage() {
            return expireMessage;
        }

        public int getLimitPerPersonNum() {
            return limitPerPersonNum;
        }

        public String getLimitTimeEnableWeekdays() {
            return limitTimeEnableWeekdays;
        }

        public int getLimitTimePeriodBegin() {
            return limitTimePeriodBegin;
        }

        public int getLimitTimePeriodEnd() {
            return limitTimePeriodEnd;
        }

        public int getLimitTimePeriodStatus() {
            return limitTimePeriodStatus;
        }

        public float getOrderAcountLowerLimit() {
            return orderAcountLowerLimit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.expireMessage);
            dest.writeInt(this.limitPerPersonNum);
            dest.writeString(this.limitTimeEnableWeekdays);
            dest.writeInt(this.limitTimePeriodBegin);
            dest.writeInt(this.limitTimePeriodEnd);
            dest.writeInt(this.limitTimePeriodStatus);
            dest.writeFloat(this.orderAcountLowerLimit);
        }

        protected ConditionBean(Parcel in) {
            this.expireMessage = in.readString();
            this.limitPerPersonNum = in.readInt();
            this.limitTimeEnableWeekdays = in.readString();
            this.limitTimePeriodBegin = in.readInt();
            this.limitTimePeriodEnd = in.readInt();
            this.limitTimePeriodStatus = in.readInt();
            this.orderAcountLowerLimit = in.readFloat();
        }

        /**
         * CouponsBean reaches this through readParcelable with this class's loader.
         */
        public static final Parcelable.Creator<ConditionBean> CREATOR = new Parcelable.Creator<ConditionBean>() {
            @Override
            public ConditionBean createFromParcel(Parcel source) {
                return new ConditionBean(source);
            }

            @Override
            public ConditionBean[] newArray(int size) {
                return new ConditionBean[size];
            }
        };
    }
}
