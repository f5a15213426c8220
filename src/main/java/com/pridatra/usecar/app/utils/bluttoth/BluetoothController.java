package com.pridatra.usecar.app.utils.bluttoth;

import android.app.Activity;

/**
 * Bluetooth key of the WEIZUCHE car box. It keeps the box's address, PIN and security code that
 * the server hands out (getVKeyByWZC). The box's own radio protocol belongs to its maker's SDK,
 * which is not part of this app, so no link is opened here: lock and unlock reach the car only
 * through the network (CarControlManager falls back to it while not connected).
 */
public class BluetoothController {
    private static BluetoothController instance;
    private Activity activity;
    private String version, macAddress, pinCode, securityCode;

    public static void initialize(Activity activity) {
        getInstance().activity = activity;
    }

    public static synchronized BluetoothController getInstance() {
        if (instance == null) {
            instance = new BluetoothController();
        }
        return instance;
    }

    public void connect(String version, String macAddress, String pinCode, String securityCode) {
        this.version = version;
        this.macAddress = macAddress;
        this.pinCode = pinCode;
        this.securityCode = securityCode;
    }

    public void lock() {
    }

    public void unlock() {
    }

    public void disconnect() {
        macAddress = null;
        pinCode = null;
        securityCode = null;
    }

    public void destroy() {
        disconnect();
        activity = null;
        instance = null;
    }
}
