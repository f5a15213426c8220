package com.pridatra.usecar.app.utils.bluttoth.uart;

import android.app.Activity;

import com.pridatra.usecar.app.BluetoothHelper;

import org.simple.eventbus.EventBus;

/**
 * Serial (UART over Bluetooth) link of the CAZAUX car box, keyed by KazuoBluetoothController. The
 * box's frames belong to its maker's SDK, which is not part of this app, so a connect attempt ends
 * as not connected (the car screen shows 未连接) and lock and unlock go through the network.
 */
public class BluetoothController {
    private static BluetoothController instance;
    private Activity activity;

    public static synchronized BluetoothController getInstance() {
        if (instance == null) {
            instance = new BluetoothController();
        }
        return instance;
    }

    public void initialize(Activity activity) {
        this.activity = activity;
    }

    public void connect() {
        EventBus.getDefault().post(BluetoothHelper.DISCONNECTED_STATE);
    }

    public void lock() {
    }

    public void unlock() {
    }

    public void disconnect() {
    }

    public void onDestroy() {
        activity = null;
        instance = null;
    }
}
