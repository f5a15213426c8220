/*
 * Carries the service name, error code and error text used as the header of the response classes,
 * and implements Parcelable so it can be passed in an Intent or Bundle. writeToParcel and the
 * Parcel constructor must handle the three strings in the same order. Android calls CREATOR to
 * rebuild an instance.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderBean implements Parcelable {
    private String service;
    private String errorcode;
    private String errorinfo;

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public String getService() {
        return service;
    }

    @Override
    public String toString() {
        return "HeaderBean{" +
                "service='" + service + '\'' +
                ", errorcode='" + errorcode + '\'' +
                ", errorinfo='" + errorinfo + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.service);
        dest.writeString(this.errorcode);
        dest.writeString(this.errorinfo);
    }

    public HeaderBean() {
    }

    /**
     * Reads service, errorcode and errorinfo in exactly the order writeToParcel wrote them; adding
     * a field means adding it at the same position in both methods.
     */
    protected HeaderBean(Parcel in) {
        this.service = in.readString();
        this.errorcode = in.readString();
        this.errorinfo = in.readString();
    }

    public static final Parcelable.Creator<HeaderBean> CREATOR = new Parcelable.Creator<HeaderBean>() {
        @Override
        public HeaderBean createFromParcel(Parcel source) {
            return new HeaderBean(source);
        }

        @Override
        public HeaderBean[] newArray(int size) {
            return new HeaderBean[size];
        }
    };
}
