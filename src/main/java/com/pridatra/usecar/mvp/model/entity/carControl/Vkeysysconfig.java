/*
 * Holds Wi-Fi and Bluetooth settings as public String fields with getters and setters: a name, a
 * password and an enable flag for each. The flags are kept as text, so their accepted values are
 * defined outside this class. Being Serializable lets it be written along with the Vkey that holds
 * it.
 */
package com.pridatra.usecar.mvp.model.entity.carControl;

import java.io.Serializable;

public class Vkeysysconfig implements Serializable {
    public String wifissid;
    public String wifipwd;
    public String wifienable;
    public String bluetoothssid;
    public String bluetoothpwd;
    public String bluetoothenable;

    public String getBluetoothenable() {
        return bluetoothenable;
    }

    public String getBluetoothpwd() {
        return bluetoothpwd;
    }

    public String getBluetoothssid() {
        return bluetoothssid;
    }

    public String getWifienable() {
        return wifienable;
    }

    public String getWifipwd() {
        return wifipwd;
    }

    public String getWifissid() {
        return wifissid;
    }

    public void setBluetoothenable(String bluetoothenable) {
        this.bluetoothenable = bluetoothenable;
    }

    public void setBluetoothpwd(String bluetoothpwd) {
        this.bluetoothpwd = bluetoothpwd;
    }

    public void setBluetoothssid(String bluetoothssid) {
        this.bluetoothssid = bluetoothssid;
    }

    public void setWifienable(String wifienable) {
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
        // Prints all six fields in quotes, in the order wifi then bluetooth; any unset field
        // prints as 'null'.
        return "Vkeysysconfig{" +
                "wifissid='" + wifissid + '\'' +
                ", wifipwd='" + wifipwd + '\'' +
                ", wifienable='" + wifienable + '\'' +
                ", bluetoothssid='" + bluetoothssid + '\'' +
                ", bluetoothpwd='" + bluetoothpwd + '\'' +
                ", bluetoothenable='" + bluetoothenable + '\'' +
                '}';
    }
}
