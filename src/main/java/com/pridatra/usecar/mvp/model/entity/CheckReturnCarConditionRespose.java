/*
 * Holds the parsed reply of a return-car condition check as a header plus a body of check items,
 * and lets the whole tree be passed through an Android Parcel. Each of the four nested levels
 * (response, body, item, child) writes its own fields into the Parcel and reads them back in its
 * protected Parcel constructor, which a static CREATOR calls. Each parent hands its children to
 * the Parcel as Parcelables or typed lists, so one writeToParcel call on the outer object
 * serialises the whole tree. The one rule across all levels is that each constructor must read
 * fields in exactly the order its writeToParcel wrote them.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level reply object; body and header start out null and are filled through the setters or by
 * the Parcel constructor.
 */
public class CheckReturnCarConditionRespose implements Parcelable {

    /**
     * body : {"items":[{"child":{"desc":"子项描述","type":"broken","stationId":268,"remainingTime":30,"isRed":true,"stationFeeRet":2},"code":"SCRATCH","name":"划痕","normalStatus":"ON","order":1,"pass":true,"status":"ON","statusDesc":"有划痕"}],"pass":true,"passPhoneBT":true,"passPhonePT":true}
     * header : {"code":"000000","msg":"成功"}
     */

    private BodyBean body;
    /**
     * Written and read with writeParcelable/readParcelable below, so its type has to implement
     * Parcelable for this class to compile.
     */
    private HeaderBean header;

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

    /**
     * No-argument constructor, kept beside the Parcel constructor so the object can still be
     * created empty and filled through setters.
     */
    public CheckReturnCarConditionRespose() {
    }

    /**
     * Overall result of the check: three pass flags plus the list of individual check items.
     */
    public static class BodyBean implements Parcelable {
        /**
         * items : [{"child":{"desc":"子项描述","type":"broken","stationId":268,"remainingTime":30,"isRed":true,"stationFeeRet":2},"code":"SCRATCH","name":"划痕","normalStatus":"ON","order":1,"pass":true,"status":"ON","statusDesc":"有划痕"}]
         * pass : true
         * passPhoneBT : true
         * passPhonePT : true
         */

        private boolean pass;
        /**
         * Stored as a plain boolean, so it is false until set; across a Parcel it travels as one
         * byte.
         */
        private boolean passPhoneBT;
        private boolean passPhonePT;
        /**
         * May be null; writeTypedList and createTypedArrayList carry a null list across the Parcel
         * as null rather than as an empty list.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public boolean isPass() {
            return pass;
        }

        public boolean isPassPhoneBT() {
            return passPhoneBT;
        }

        public boolean isPassPhonePT() {
            return passPhonePT;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPass(boolean pass) {
            this.pass = pass;
        }

        public void setPassPhoneBT(boolean passPhoneBT) {
            this.passPhoneBT = passPhoneBT;
        }

        public void setPassPhonePT(boolean passPhonePT) {
            this.passPhonePT = passPhonePT;
        }

        /**
         * One checked condition of the car, with its own pass flag and an optional child holding
         * extra detail.
         */
        public static class ItemsBean implements Parcelable {
            /**
             * child : {"desc":"子项描述","type":"broken","stationId":268,"remainingTime":30,"isRed":true,"stationFeeRet":2}
             * code : SCRATCH
             * name : 划痕
             * normalStatus : ON
             * order : 1
             * pass : true
             * status : ON
             * statusDesc : 有划痕
             */

            private ChildBean child;
            private String code;
            private String name;
            private String normalStatus;
            /**
             * A primitive int, so an item that never had an order set reads back as 0.
             */
            private int order;
            private boolean pass;
            private String status;
            private String statusDesc;

            public ChildBean getChild() {
                return child;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getNormalStatus() {
                return normalStatus;
            }

            public int getOrder() {
                return order;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public boolean isPass() {
                return pass;
            }

            public void setChild(ChildBean child) {
                this.child = child;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNormalStatus(String normalStatus) {
                this.normalStatus = normalStatus;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setPass(boolean pass) {
                this.pass = pass;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }


            /**
             * Extra detail for one item; flattened field by field into the Parcel.
             */
            public static class ChildBean implements Parcelable {
                /**
                 * desc : 子项描述
                 * type : broken
                 * stationId : 268
                 * remainingTime : 30
                 * isRed : true
                 * stationFeeRet : 2
                 */

                private String desc;
                private String type;
                private int stationId;
                private int remainingTime;
                private boolean isRed;
                /**
                 * A double, so a whole-number value such as 2 reads back as 2.0.
                 */
                private double stationFeeRet;

                public String getDesc() {
                    return desc;
                }

                public String getType() {
                    return type;
                }

                public int getStationId() {
                    return stationId;
                }

                public int getRemainingTime() {
                    return remainingTime;
                }

                public boolean isRed() {
                    return isRed;
                }

                public double getStationFeeRet() {
                    return stationFeeRet;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setStationId(int stationId) {
                    this.stationId = stationId;
                }

                public void setRemainingTime(int remainingTime) {
                    this.remainingTime = remainingTime;
                }

                /**
                 * Setter named setRed for the field isRed; it writes the same field that isRed()
                 * returns.
                 */
                public void setRed(boolean red) {
                    isRed = red;
                }

                public void setStationFeeRet(double stationFeeRet) {
                    this.stationFeeRet = stationFeeRet;
                }

                public ChildBean() {
                }

                /**
                 * Returns 0 because none of the fields hold file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Fixes the wire order of a child: desc, type, remainingTime, stationId, isRed,
                 * stationFeeRet. The two ints sit in the reverse of their declaration order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.desc);
                    dest.writeString(this.type);
                    // The Parcel constructor reads remainingTime before stationId to match; if
                    // only one side were reordered, a child with stationId 268 and remainingTime
                    // 30 would come back as stationId 30 and remainingTime 268, with no error.
                    dest.writeInt(this.remainingTime);
                    dest.writeInt(this.stationId);
                    // The boolean goes out as one byte, 1 or 0, and is read back as true for any
                    // non-zero byte.
                    dest.writeByte(this.isRed ? (byte) 1 : (byte) 0);
                    dest.writeDouble(this.stationFeeRet);
                }

                /**
                 * Reads fields strictly in the order writeToParcel wrote them; CREATOR calls it.
                 */
                protected ChildBean(Parcel in) {
                    this.desc = in.readString();
                    this.type = in.readString();
                    this.remainingTime = in.readInt();
                    this.stationId = in.readInt();
                    this.isRed = in.readByte() != 0;
                    this.stationFeeRet = in.readDouble();
                }

                /**
                 * Required static factory the Parcel uses to rebuild ChildBean objects and arrays
                 * of them.
                 */
                public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                    @Override
                    public ChildBean createFromParcel(Parcel source) {
                        return new ChildBean(source);
                    }

                    @Override
                    public ChildBean[] newArray(int size) {
                        return new ChildBean[size];
                    }
                };
            }

            public ItemsBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeParcelable also records the child's class name, so the reader needs a class
                // loader to find ChildBean; a null child round-trips as null.
                dest.writeParcelable(this.child, flags);
                dest.writeString(this.code);
                dest.writeString(this.name);
                dest.writeString(this.normalStatus);
                dest.writeInt(this.order);
                dest.writeByte(this.pass ? (byte) 1 : (byte) 0);
                dest.writeString(this.status);
                dest.writeString(this.statusDesc);
            }

            protected ItemsBean(Parcel in) {
                // Uses ChildBean's own class loader to resolve the class name writeParcelable
                // stored.
                this.child = in.readParcelable(ChildBean.class.getClassLoader());
                this.code = in.readString();
                this.name = in.readString();
                this.normalStatus = in.readString();
                this.order = in.readInt();
                this.pass = in.readByte() != 0;
                this.status = in.readString();
                this.statusDesc = in.readString();
            }

            /**
             * Also used by BodyBean.createTypedArrayList to rebuild each item of the list.
             */
            public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
                @Override
                public ItemsBean createFromParcel(Parcel source) {
                    return new ItemsBean(source);
                }

                @Override
                public ItemsBean[] newArray(int size) {
                    return new ItemsBean[size];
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
            // Body wire order is pass, items, passPhoneBT, passPhonePT; the list sits between the
            // flags, so the reader has to consume it in that same place.
            dest.writeByte(this.pass ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.items);
            dest.writeByte(this.passPhoneBT ? (byte) 1 : (byte) 0);
            dest.writeByte(this.passPhonePT ? (byte) 1 : (byte) 0);
        }

        protected BodyBean(Parcel in) {
            this.pass = in.readByte() != 0;
            // Rebuilds the list with ItemsBean.CREATOR, matching the writeTypedList call on the
            // write side.
            this.items = in.createTypedArrayList(ItemsBean.CREATOR);
            this.passPhoneBT = in.readByte() != 0;
            this.passPhonePT = in.readByte() != 0;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Body is written before header; the Parcel constructor must read them in this order.
        dest.writeParcelable(this.body, flags);
        dest.writeParcelable(this.header, flags);
    }

    protected CheckReturnCarConditionRespose(Parcel in) {
        // Each nested object is resolved through the class loader of its own class, because
        // writeParcelable stored its class name.
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
        this.header = in.readParcelable(HeaderBean.class.getClassLoader());
    }

    /**
     * Entry point the platform uses to rebuild the whole response from a Parcel.
     */
    public static final Parcelable.Creator<CheckReturnCarConditionRespose> CREATOR = new Parcelable.Creator<CheckReturnCarConditionRespose>() {
        @Override
        public CheckReturnCarConditionRespose createFromParcel(Parcel source) {
            return new CheckReturnCarConditionRespose(source);
        }

        @Override
        public CheckReturnCarConditionRespose[] newArray(int size) {
            return new CheckReturnCarConditionRespose[size];
        }
    };
}
