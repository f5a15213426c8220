/*
 * Models a paged list of nearby people: a header plus a body giving total, page index, page size
 * and a list of person beans. The body can travel between Android components as a Parcelable, and
 * each person bean is Serializable so the parcel can carry the list elements. The outer response
 * implements neither interface.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import java.util.ArrayList;
import java.util.List;

public class NearbyResponse {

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

    public static class BodyBean implements Parcelable {

        private int total;
        private int pageIndex;
        private int pageSize;
        private List<FriendsInfoBean> friendsInfo;

        public BodyBean() {
        }

        /**
         * Reads fields in the exact order writeToParcel writes them, three ints and then the list;
         * changing one side without the other shifts every later read. The list is created first
         * because readList fills an existing list, and the element class loader lets the
         * Serializable beans be restored.
         */
        protected BodyBean(Parcel in) {
            total = in.readInt();
            pageIndex = in.readInt();
            pageSize = in.readInt();
            friendsInfo = new ArrayList<>();
            in.readList(friendsInfo, FriendsInfoBean.class.getClassLoader());
        }

        /**
         * Required by Parcelable: Android calls createFromParcel to rebuild a body and newArray to
         * make typed arrays.
         */
        public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
            @Override
            public BodyBean createFromParcel(Parcel in) {
                return new BodyBean(in);
            }

            @Override
            public BodyBean[] newArray(int size) {
                return new BodyBean[size];
            }
        };

        public List<FriendsInfoBean> getFriendsInfo() {
            return friendsInfo;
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

        public void setFriendsInfo(List<FriendsInfoBean> friendsInfo) {
            this.friendsInfo = friendsInfo;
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
         * Zero means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the counters and then the list. writeList stores each bean in its Serializable
         * form, so any field added to the bean must itself be serializable.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(total);
            parcel.writeInt(pageIndex);
            parcel.writeInt(pageSize);
            parcel.writeList(friendsInfo);
        }

        /**
         * One person entry with only the default constructor. Its accessors getNickName and
         * getIsFriend are spelled differently from the fields nickname and isFriend.
         */
        public static class FriendsInfoBean implements Serializable {

            private String phone;
            private String nickname;
            private String portrait;
            private int customerId;
            private boolean isFriend;
            private double location;

            public int getCustomerId() {
                return customerId;
            }

            public boolean getIsFriend() {
                return isFriend;
            }

            public double getLocation() {
                return location;
            }

            public String getNickName() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public void setIsFriend(boolean isFriend) {
                this.isFriend = isFriend;
            }

            public void setLocation(double location) {
                this.location = location;
            }

            public void setNickName(String nickname) {
                this.nickname = nickname;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }
        }
    }
}
