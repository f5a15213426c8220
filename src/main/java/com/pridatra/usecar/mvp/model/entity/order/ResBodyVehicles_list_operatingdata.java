/*
 * Holds sixteen string values for one record and lets them cross Android process or component
 * boundaries as a Parcelable. Fields are filled either through the setters on an empty instance or
 * by the Parcel constructor. writeToParcel writes all sixteen fields in one fixed sequence, and
 * the Parcel constructor reads them back in that same sequence. CREATOR is the entry point the
 * platform uses to rebuild instances. No value is parsed or checked, so each field keeps exactly
 * the string it was given, including null.
 */
package com.pridatra.usecar.mvp.model.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

public class ResBodyVehicles_list_operatingdata implements Parcelable {
    /**
     * Every field stays null until a setter or the Parcel constructor assigns it, and the getters
     * return these values unchanged.
     */
    String xssd;
    String cmzt;
    String dw;
    String xhlc;
    String ljlc;
    String xjlc;
    String zxzt;
    String mxdy;
    String mxdl;
    String djdy;
    String djdl;
    String djwd;
    String kzqwd;
    String djzs;
    String dcdl;
    String cdzt;

    /**
     * Builds an empty instance in which all sixteen fields are null, ready to be filled through
     * the setters.
     */
    public ResBodyVehicles_list_operatingdata() {
    }

    public String getCdzt() {
        return cdzt;
    }

    public String getCmzt() {
        return cmzt;
    }

    public String getDcdl() {
        return dcdl;
    }

    public String getDjdl() {
        return djdl;
    }

    public String getDjdy() {
        return djdy;
    }

    public String getDjwd() {
        return djwd;
    }

    public String getDjzs() {
        return djzs;
    }

    public String getDw() {
        return dw;
    }

    public String getKzqwd() {
        return kzqwd;
    }

    public String getLjlc() {
        return ljlc;
    }

    public String getMxdl() {
        return mxdl;
    }

    public String getMxdy() {
        return mxdy;
    }

    public String getXhlc() {
        return xhlc;
    }

    public String getXjlc() {
        return xjlc;
    }

    public String getXssd() {
        return xssd;
    }

    public String getZxzt() {
        return zxzt;
    }

    public void setCdzt(String cdzt) {
        this.cdzt = cdzt;
    }

    public void setCmzt(String cmzt) {
        this.cmzt = cmzt;
    }

    public void setDcdl(String dcdl) {
        this.dcdl = dcdl;
    }

    public void setDjdl(String djdl) {
        this.djdl = djdl;
    }

    public void setDjdy(String djdy) {
        this.djdy = djdy;
    }

    public void setDjwd(String djwd) {
        this.djwd = djwd;
    }

    public void setDjzs(String djzs) {
        this.djzs = djzs;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public void setKzqwd(String kzqwd) {
        this.kzqwd = kzqwd;
    }

    public void setLjlc(String ljlc) {
        this.ljlc = ljlc;
    }

    public void setMxdl(String mxdl) {
        this.mxdl = mxdl;
    }

    public void setMxdy(String mxdy) {
        this.mxdy = mxdy;
    }

    public void setXhlc(String xhlc) {
        this.xhlc = xhlc;
    }

    public void setXjlc(String xjlc) {
        this.xjlc = xjlc;
    }

    public void setXssd(String xssd) {
        this.xssd = xssd;
    }

    public void setZxzt(String zxzt) {
        this.zxzt = zxzt;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order; a null field appears as the text null inside the
        // quotes, for example xssd='null'.
        return "ResBodyVehicles_list_operatingdata{" +
                "xssd='" + xssd + '\'' +
                ", cmzt='" + cmzt + '\'' +
                ", dw='" + dw + '\'' +
                ", xhlc='" + xhlc + '\'' +
                ", ljlc='" + ljlc + '\'' +
                ", xjlc='" + xjlc + '\'' +
                ", zxzt='" + zxzt + '\'' +
                ", mxdy='" + mxdy + '\'' +
                ", mxdl='" + mxdl + '\'' +
                ", djdy='" + djdy + '\'' +
                ", djdl='" + djdl + '\'' +
                ", djwd='" + djwd + '\'' +
                ", kzqwd='" + kzqwd + '\'' +
                ", djzs='" + djzs + '\'' +
                ", dcdl='" + dcdl + '\'' +
                ", cdzt='" + cdzt + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Only strings are written to the parcel and no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order must match the read order in the
        // Parcel constructor exactly; swapping two lines here alone would, for example, put the
        // cmzt value into dw on the receiving side. Null strings are written as null and read back
        // as null.
        dest.writeString(this.xssd);
        dest.writeString(this.cmzt);
        dest.writeString(this.dw);
        dest.writeString(this.xhlc);
        dest.writeString(this.ljlc);
        dest.writeString(this.xjlc);
        dest.writeString(this.zxzt);
        dest.writeString(this.mxdy);
        dest.writeString(this.mxdl);
        dest.writeString(this.djdy);
        dest.writeString(this.djdl);
        dest.writeString(this.djwd);
        dest.writeString(this.kzqwd);
        dest.writeString(this.djzs);
        dest.writeString(this.dcdl);
        dest.writeString(this.cdzt);
    }

    /**
     * Reads the values in the same sequence writeToParcel wrote them; adding a field means adding
     * it at the same position in both methods. Being protected, it is reached from outside through
     * CREATOR.
     */
    protected ResBodyVehicles_list_operatingdata(Parcel in) {
        this.xssd = in.readString();
        this.cmzt = in.readString();
        this.dw = in.readString();
        this.xhlc = in.readString();
        this.ljlc = in.readString();
        this.xjlc = in.readString();
        this.zxzt = in.readString();
        this.mxdy = in.readString();
        this.mxdl = in.readString();
        this.djdy = in.readString();
        this.djdl = in.readString();
        this.djwd = in.readString();
        this.kzqwd = in.readString();
        this.djzs = in.readString();
        this.dcdl = in.readString();
        this.cdzt = in.readString();
    }

    /**
     * Android finds this factory through a public static final field named CREATOR;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Parcelable.Creator<ResBodyVehicles_list_operatingdata> CREATOR = new Parcelable.Creator<ResBodyVehicles_list_operatingdata>() {
        @Override
        public ResBodyVehicles_list_operatingdata createFromParcel(Parcel source) {
            return new ResBodyVehicles_list_operatingdata(source);
        }

        @Override
        public ResBodyVehicles_list_operatingdata[] newArray(int size) {
            return new ResBodyVehicles_list_operatingdata[size];
        }
    };
}
