/*
 * Wraps a search-permission result in a body that is Parcelable down to its leaf. BodyBean parcels
 * one IsAllowSearchPermissionBean, which parcels a message, a code and an int result. Writing goes
 * through writeToParcel at each level, and reading goes through each CREATOR and protected Parcel
 * constructor, so the write and read sides must stay in step. The outer response and its
 * HeaderBean are not parcelled.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchPositionSwitchResponse {

    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public HeaderBean getHeader() {
        return header;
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

        private IsAllowSearchPermissionBean isAllowSearchPermission;

        public IsAllowSearchPermissionBean getIsAllowSearchPermission() {
            return isAllowSearchPermission;
        }

        public void setIsAllowSearchPermission(IsAllowSearchPermissionBean isAllowSearchPermission) {
            this.isAllowSearchPermission = isAllowSearchPermission;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the nested object's class name before its contents and
            // writes a null marker when the field is null, so a body with no permission bean reads
            // back as null.
            dest.writeParcelable(this.isAllowSearchPermission, flags);
        }

        public BodyBean() {
        }

        protected BodyBean(Parcel in) {
            // The class loader of IsAllowSearchPermissionBean is used to resolve the class named
            // in the parcel and its CREATOR.
            this.isAllowSearchPermission = in.readParcelable(IsAllowSearchPermissionBean.class.getClassLoader());
        }

        public static class IsAllowSearchPermissionBean implements Parcelable {
            public static final Creator<IsAllowSearchPermissionBean> CREATOR = new Creator<IsAllowSearchPermissionBean>() {
                @Override
                public IsAllowSearchPermissionBean createFromParcel(Parcel in) {
                    return new IsAllowSearchPermissionBean(in);
                }

                @Override
                public IsAllowSearchPermissionBean[] newArray(int size) {
                    return new IsAllowSearchPermissionBean[size];
                }
            };

            private String resultMsg;
            private String resultCode;
            private int resultObj;

            public String getResultCode() {
                return resultCode;
            }

            public void setResultCode(String resultCode) {
                this.resultCode = resultCode;
            }

            public String getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(String resultMsg) {
                this.resultMsg = resultMsg;
            }


            /**
             * Returns the raw int despite the is prefix; there is no boolean conversion, so
             * callers compare the number themselves.
             */
            public int isResultObj() {
                return resultObj;
            }

            public void setResultObj(int resultObj) {
                this.resultObj = resultObj;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes resultMsg, then resultCode, then resultObj, and the Parcel constructor
                // reads them in the same order. Swapping the two strings on only one side would
                // swap their values when read.
                dest.writeString(this.resultMsg);
                dest.writeString(this.resultCode);
                dest.writeInt(this.resultObj);
            }

            public IsAllowSearchPermissionBean() {
            }

            protected IsAllowSearchPermissionBean(Parcel in) {
                this.resultMsg = in.readString();
                this.resultCode = in.readString();
                this.resultObj = in.readInt();
            }


        }


    }
}
