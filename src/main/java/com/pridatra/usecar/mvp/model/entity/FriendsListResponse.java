/*
 * Holds a friends-list reply as a header plus a body, where only the body can be written to an
 * Android Parcel. BodyBean writes its three paging ints and then its EnergyRankingBean list, and
 * each entry writes its eight fields in a fixed order. The protected Parcel constructors read the
 * values back in that same order, and each CREATOR calls one of them. Any field added, removed or
 * reordered must be changed in writeToParcel and in the matching constructor together, or every
 * value after the change is read into the wrong field.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The outer response does not implement Parcelable, so code that needs to pass this data through a
 * Parcel passes the BodyBean instead.
 */
public class FriendsListResponse {
    private BodyBean body;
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
     * Parcelable so the paging values and the whole list can travel together in one Parcel.
     */
    public static class BodyBean implements Parcelable {
        private int total;
        private int pageIndex;
        private int pageSize;
        private List<EnergyRankingBean> energyRanking;

        public List<EnergyRankingBean> getEnergyRanking() {
            return energyRanking;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setEnergyRanking(List<EnergyRankingBean> energyRanking) {
            this.energyRanking = energyRanking;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.total);
            dest.writeInt(this.pageIndex);
            dest.writeInt(this.pageSize);
            // Each entry is written through its own writeToParcel, so the list format depends on
            // EnergyRankingBean's field order.
            dest.writeTypedList(this.energyRanking);
        }

        /**
         * No-argument constructor for ordinary creation; every field starts at its default until a
         * setter runs.
         */
        public BodyBean() {
        }

        /**
         * Reads the ints in the order writeToParcel wrote them; reading pageIndex first, for
         * example, would swap it with total.
         */
        protected BodyBean(Parcel in) {
            this.total = in.readInt();
            this.pageIndex = in.readInt();
            this.pageSize = in.readInt();
            // Rebuilds each entry through EnergyRankingBean.CREATOR, which ends up in the
            // protected EnergyRankingBean(Parcel) constructor.
            this.energyRanking = in.createTypedArrayList(EnergyRankingBean.CREATOR);
        }

        /**
         * Android looks up a public static field with this exact name to rebuild the class from a
         * Parcel, so it must not be renamed.
         */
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

        public static class EnergyRankingBean implements Parcelable {
            private String customerId;
            private String nickname;
            private int bambooSum;
            /**
             * Exposed through isIsFriend() and setIsFriend(), and sent over the Parcel as a single
             * byte.
             */
            private boolean isFriend;
            private String tong;
            private String portrait;
            private String phone;
            private String source;

            public int getBambooSum() {
                return bambooSum;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getSource() {
                return source;
            }

            public void setBambooSum(int bambooSum) {
                this.bambooSum = bambooSum;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setIsFriend(boolean isFriend) {
                this.isFriend = isFriend;
            }

            public boolean isIsFriend() {
                return isFriend;
            }

            public String getTong() {
                return tong;
            }

            public void setTong(String tong) {
                this.tong = tong;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.customerId);
                dest.writeString(this.nickname);
                dest.writeInt(this.bambooSum);
                // A Parcel has no plain boolean write here, so true becomes byte 1 and false
                // becomes byte 0.
                dest.writeByte(this.isFriend ? (byte) 1 : (byte) 0);
                dest.writeString(this.tong);
                dest.writeString(this.portrait);
                dest.writeString(this.phone);
                dest.writeString(this.source);
            }

            public EnergyRankingBean() {
            }

            /**
             * Reads the eight values in the same order writeToParcel wrote them; any change here
             * must mirror that method.
             */
            protected EnergyRankingBean(Parcel in) {
                this.customerId = in.readString();
                this.nickname = in.readString();
                this.bambooSum = in.readInt();
                // Any nonzero byte reads back as true, so the 1/0 written above round-trips
                // exactly.
                this.isFriend = in.readByte() != 0;
                this.tong = in.readString();
                this.portrait = in.readString();
                this.phone = in.readString();
                this.source = in.readString();
            }

            /**
             * Used by createTypedArrayList in BodyBean(Parcel) to rebuild each list element.
             */
            public static final Creator<EnergyRankingBean> CREATOR = new Creator<EnergyRankingBean>() {
                @Override
                public EnergyRankingBean createFromParcel(Parcel source) {
                    return new EnergyRankingBean(source);
                }

                @Override
                public EnergyRankingBean[] newArray(int size) {
                    return new EnergyRankingBean[size];
                }
            };
        }
    }
}
