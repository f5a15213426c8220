/*
 * Carries a header and a body between Android components through the Parcel mechanism. The outer
 * class writes its header and then its body with writeParcelable, and the nested BodyBean does the
 * same for its sysconfig and vkey. Each level therefore delegates to the Parcelable code of the
 * types it holds, so HeaderBean, SysconfigBean and VkeyBean must all implement Parcelable. At both
 * levels, reading must follow the same order as writing, because a Parcel is consumed in sequence.
 */
package com.pridatra.usecar.mvp.model.entity.carControl;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;
import com.pridatra.usecar.mvp.model.entity.SysconfigBean;
import com.pridatra.usecar.mvp.model.entity.VkeyBean;

public class VkeyResponse implements Parcelable {

    private HeaderBean header;
    private BodyBean body;

    public VkeyResponse() {
    }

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

    @Override
    public String toString() {
        return "VkeyResponse{" +
                "header=" + header +
                ", body=" + body +
                '}';
    }

    /**
     * Implements Parcelable itself so that the outer class can write it with writeParcelable.
     */
    public static class BodyBean implements Parcelable {

        private SysconfigBean sysconfig;
        private VkeyBean vkey;

        public BodyBean() {
        }

        public SysconfigBean getSysconfig() {
            return sysconfig;
        }

        public VkeyBean getVkey() {
            return vkey;
        }

        public void setSysconfig(SysconfigBean sysconfig) {
            this.sysconfig = sysconfig;
        }

        public void setVkey(VkeyBean vkey) {
            this.vkey = vkey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the class name before the contents and writes a null marker
            // for a null field, so an unset field comes back as null.
            dest.writeParcelable(this.sysconfig, flags);
            dest.writeParcelable(this.vkey, flags);
        }

        protected BodyBean(Parcel in) {
            // Must read sysconfig before vkey to match writeToParcel. readParcelable uses the
            // given class loader to find the creator for the class name it reads.
            this.sysconfig = in.readParcelable(SysconfigBean.class.getClassLoader());
            this.vkey = in.readParcelable(VkeyBean.class.getClassLoader());
        }

        /**
         * The framework looks up this static field by the name CREATOR when readParcelable meets a
         * BodyBean, so its name and modifiers must stay as they are.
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.header, flags);
        // The header is written before the body, and the Parcel constructor below reads them in
        // that same order.
        dest.writeParcelable(this.body, flags);
    }

    protected VkeyResponse(Parcel in) {
        this.header = in.readParcelable(HeaderBean.class.getClassLoader());
        this.body = in.readParcelable(BodyBean.class.getClassLoader());
    }

    /**
     * Used when a VkeyResponse is read back from a Parcel; newArray returns an array whose slots
     * are all null.
     */
    public static final Parcelable.Creator<VkeyResponse> CREATOR = new Parcelable.Creator<VkeyResponse>() {
        @Override
        public VkeyResponse createFromParcel(Parcel source) {
            return new VkeyResponse(source);
        }

        @Override
        public VkeyResponse[] newArray(int size) {
            return new VkeyResponse[size];
        }
    };
}
