/*
 * Holds an energy-log reply: a header plus a body with a total page count and a list of
 * EnergyLogBean entries. Only the body implements Parcelable; it writes the count and the list to
 * an Android Parcel and reads them back in the same order.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridatra.usecar.mvp.model.EnergyLogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer response itself is not Parcelable; only its body is.
 */
public class DevelopRecordResponse {


    /**
     * body : {"totalPage":0,"energyLog":[{"duration":0,"endSoc":0,"energyRecovery":0,"milFee":0,"mils":0,"remark":"chargFee带0","startSoc":0,"time":"01"}]}
     * header : {"code":"000000","msg":"成功"}
     */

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
     * Parcelable body: totalPage, then the energy-log list.
     */
    public static class BodyBean implements Parcelable {
        /**
         * totalPage : 0
         * energyLog : [{"duration":0,"endSoc":0,"energyRecovery":0,"milFee":0,"mils":0,"remark":"chargFee带0","startSoc":0,"time":"01"}]
         */

        private int totalPage;
        private List<EnergyLogBean> energyLog;

        public int getTotalPage() {
            return totalPage;
        }

        public List<EnergyLogBean> getEnergyLog() {
            return energyLog;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setEnergyLog(List<EnergyLogBean> energyLog) {
            this.energyLog = energyLog;
        }

        public BodyBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalPage);
            // writeList writes each element by its runtime type, which is why the reader passes a
            // class loader.
            dest.writeList(this.energyLog);
        }

        protected BodyBean(Parcel in) {
            this.totalPage = in.readInt();
            // Always starts from a fresh ArrayList and lets readList fill it, so after a round
            // trip energyLog is never null, even if it was null when written.
            this.energyLog = new ArrayList<EnergyLogBean>();
            in.readList(this.energyLog, EnergyLogBean.class.getClassLoader());
        }

        /**
         * Static factory the Parcel calls to rebuild BodyBean objects and arrays.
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
}
