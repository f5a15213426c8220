/*
 * Carries four String values (device number, MAC address, PIN code and security code) between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the fields
 * in the same fixed order, and CREATOR lets the framework rebuild instances from that stream.
 */
package com.pridatra.usecar.mvp.model.entity.carControl;

import android.os.Parcel;
import android.os.Parcelable;

public class WZCvKey implements Parcelable {

    private String deviceNum;
    private String macAddress;
    private String pinCode;
    private String securityCode;

    public WZCvKey() {
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor. Because every field
        // is a String, swapping two lines would not fail; it would silently put values into the
        // wrong fields.
        dest.writeString(this.deviceNum);
        dest.writeString(this.macAddress);
        dest.writeString(this.pinCode);
        dest.writeString(this.securityCode);
    }

    /**
     * writeString and readString both carry null, so a field left unset before writing comes back
     * as null.
     */
    protected WZCvKey(Parcel in) {
        this.deviceNum = in.readString();
        this.macAddress = in.readString();
        this.pinCode = in.readString();
        this.securityCode = in.readString();
    }

    /**
     * The framework finds this field by the name CREATOR when unparcelling a WZCvKey; newArray
     * returns an array of null slots.
     */
    public static final Creator<WZCvKey> CREATOR = new Creator<WZCvKey>() {
        @Override
        public WZCvKey createFromParcel(Parcel source) {
            return new WZCvKey(source);
        }

        @Override
        public WZCvKey[] newArray(int size) {
            return new WZCvKey[size];
        }
    };
}
