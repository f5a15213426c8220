/*
 * Models a paged list of new friends: a header plus a body with total, page index, page size and a
 * list of listBean entries. The body is Parcelable and writes its three counters followed by the
 * list, and the Parcel constructor reads them back in the same order. Each entry is Serializable
 * so the list can be carried inside the parcel.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewFriendsResponse {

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

        public BodyBean() {
        }

        /**
         * Reads total, pageIndex and pageSize before the list, mirroring writeToParcel. The list
         * is assigned here even though its field is declared lower down, which Java allows because
         * field declarations are handled before any constructor body runs.
         */
        protected BodyBean(Parcel in) {
            total = in.readInt();
            pageIndex = in.readInt();
            pageSize = in.readInt();
            // readList appends into an existing list, so a fresh one is made first; listBean's
            // class loader is used to restore the Serializable entries.
            list = new ArrayList<>();
            in.readList(list, listBean.class.getClassLoader());
        }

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

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public List<listBean> getlist() {
            return list;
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

        public void setlist(List<listBean> list) {
            this.list = list;
        }

        /**
         * Declared after its accessors, but it is the same list that getlist, setlist and both
         * parcel methods use.
         */
        private List<listBean> list;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here must stay matched to the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(total);
            parcel.writeInt(pageIndex);
            parcel.writeInt(pageSize);
            parcel.writeList(list);
        }

        /**
         * One friend candidate. Unlike the nearby entry, customerId is a String here, and there is
         * an extra count plus two text fields, tong and source.
         */
        public static class listBean implements Serializable {

            private String customerId;
            private String nickname;
            private String portrait;
            private String phone;
            private boolean isFriend;
            private String tong;
            private String source;
            /**
             * An int, so a missing count reads as 0.
             */
            private int bambooSum;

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

            public String getTong() {
                return tong;
            }

            public boolean isIsFriend() {
                return isFriend;
            }

            public void setBambooSum(int bambooSum) {
                this.bambooSum = bambooSum;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setIsFriend(boolean isFriend) {
                this.isFriend = isFriend;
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

            /**
             * The parameter is called transferTypeName, but the value is stored in tong, which
             * getTong returns.
             */
            public void setTong(String transferTypeName) {
                this.tong = transferTypeName;
            }
        }
    }
}
