/*
 * Holds a header and body pair in which only the body can be parcelled. BodyBean carries one int,
 * isAllowSearchPermissionState, and round-trips it through an Android Parcel: writeToParcel writes
 * it, and the Parcel constructor that CREATOR calls reads it back. The outer class has plain
 * accessors and no parcelling of its own.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionSetStateResponse {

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
        /**
         * Reads 0 until it is set or read from a parcel, and any int written is read back
         * unchanged.
         */
        private int isAllowSearchPermissionState;

        public int getIsAllowSearchPermissionState() {
            return isAllowSearchPermissionState;
        }

        public void setIsAllowSearchPermissionState(int isAllowSearchPermissionState) {
            this.isAllowSearchPermissionState = isAllowSearchPermissionState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isAllowSearchPermissionState);
        }

        public BodyBean() {
        }

        protected BodyBean(Parcel in) {
            this.isAllowSearchPermissionState = in.readInt();
        }


    }


}
