/*
 * Holds Wi-Fi and Bluetooth settings as a mutable Parcelable bean: a name string, a password
 * string and an int enable value for each. writeToParcel writes the six fields in declaration
 * order, the Parcel constructor reads them back in that order, and CREATOR is how the framework
 * rebuilds an instance. toString renders all six fields.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SysconfigBean implements Parcelable {

    /**
     * The enable values are ints, not booleans. The bean stores and returns them unchanged and
     * gives no particular value a meaning of its own.
     */
    private int bluetoothenable;
    private String wifissid;
    private int wifienable;
    private String wifipwd;
    private String bluetoothpwd;
    private String bluetoothssid;

    public int getBluetoothenable() {
        return bluetoothenable;
    }

    public String getBluetoothpwd() {
        return bluetoothpwd;
    }

    public String getBluetoothssid() {
        return bluetoothssid;
    }

    public int getWifienable() {
        return wifienable;
    }

    public String getWifipwd() {
        return wifipwd;
    }

    public String getWifissid() {
        return wifissid;
    }

    public void setBluetoothenable(int bluetoothenable) {
        this.bluetoothenable = bluetoothenable;
    }

    public void setBluetoothpwd(String bluetoothpwd) {
        this.bluetoothpwd = bluetoothpwd;
    }

    public void setBluetoothssid(String bluetoothssid) {
        this.bluetoothssid = bluetoothssid;
    }

    public void setWifienable(int wifienable) {
        this.wifienable = wifienable;
    }

    public void setWifipwd(String wifipwd) {
        this.wifipwd = wifipwd;
    }

    public void setWifissid(String wifissid) {
        this.wifissid = wifissid;
    }

    @Override
    public String toString() {
        return "SysconfigBean{" +
                "bluetoothenable=" + bluetoothenable +
                ", wifissid='" + wifissid + '\'' +
                ", wifienable=" + wifienable +
                ", wifipwd='" + wifipwd + '\'' +
                ", bluetoothpwd='" + bluetoothpwd + '\'' +
                ", bluetoothssid='" + bluetoothssid + '\'' +
                '}';
    }

    /**
     * Leaves both enable values at 0 and every string null until the setters run.
     */
    public SysconfigBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate irregularly here, so the Parcel constructor must mirror this
        // exact sequence. Reading a string where an int was written would shift every later field.
        dest.writeInt(this.bluetoothenable);
        dest.writeString(this.wifissid);
        dest.writeInt(this.wifienable);
        dest.writeString(this.wifipwd);
        dest.writeString(this.bluetoothpwd);
        dest.writeString(this.bluetoothssid);
    }

    protected SysconfigBean(Parcel in) {
        this.bluetoothenable = in.readInt();
        this.wifissid = in.readString();
        this.wifienable = in.readInt();
        this.wifipwd = in.readString();
        this.bluetoothpwd = in.readString();
        this.bluetoothssid = in.readString();
    }

    /**
     * Parcel looks up this public static final field by name to rebuild the bean. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<SysconfigBean> CREATOR = new Creator<SysconfigBean>() {
        @Override
        public SysconfigBean createFromParcel(Parcel source) {
            return new SysconfigBean(source);
        }

        @Override
        public SysconfigBean[] newArray(int size) {
            return new SysconfigBean[size];
        }
    };
}
