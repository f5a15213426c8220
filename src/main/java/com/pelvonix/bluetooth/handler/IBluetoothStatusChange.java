package com.pelvonix.bluetooth.handler;

import com.pelvonix.bluetooth.BluetoothStatus;

/**
 * Receives state changes and incoming data from MessageDispatchHandler.
 */
public interface IBluetoothStatusChange {

    void onBluetoothStatusChange(BluetoothStatus status);

    void onDataReceiver(byte[] data);
}
