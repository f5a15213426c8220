/*
 * Callbacks for Bluetooth events: opening and closing, scanning and discovery end, found devices,
 * connecting and bonding progress, disconnection, and received data bytes.
 */
package com.pelvonix.bluetooth.handler;

import android.bluetooth.BluetoothDevice;

public interface BluetoothStatusListener {
    public void opened();

    public void startScan();

    public void finishDiscovery();

    public void onDataReceiver(byte[] bytes);


    //蓝牙配对流程
    public void onFindDevice(BluetoothDevice bluetoothDevice);
    public void onConning();
    public void onConned();
    public void onBoundIng();
    public void onBounded();
    public void onBoundFailed();
    public void onDisconn();
    public void onClosed();
}
