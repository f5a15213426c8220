/*
 * Maps system Bluetooth broadcasts to callbacks. Adapter on, device found, discovery finished and
 * bond changes go to the current BluetoothService. Adapter off and a dropped ACL link go to the
 * BluetoothStatusListener. Register it with getIntentFilter so it receives exactly the five
 * actions onReceive tests. setBluetoothService can swap or clear the service while the receiver
 * stays registered.
 */
package com.pelvonix.bluetooth.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pelvonix.bluetooth.handler.BluetoothStatusListener;
import com.pelvonix.bluetooth.service.BluetoothService;

/**
 * Turns the system's Bluetooth broadcasts into calls on the current service (adapter on, device
 * found, discovery finished, bond changes) and on the listener (adapter off, link dropped).
 */
public class BleBroadcastReceiver extends BroadcastReceiver {

    private BluetoothService bluetoothService;
    private BluetoothStatusListener listener;

    public BleBroadcastReceiver(BluetoothService bluetoothService, BluetoothStatusListener listener) {
        this.bluetoothService = bluetoothService;
        this.listener = listener;
    }

    public static IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        return filter;
    }

    /**
     * Passing null mutes every service callback, including adapter on; the listener callbacks keep
     * firing.
     */
    public void setBluetoothService(BluetoothService bluetoothService) {
        this.bluetoothService = bluetoothService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // Only STATE_ON and STATE_OFF act; TURNING_ON, TURNING_OFF and a missing extra (read
            // as ERROR) are ignored.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON) {
                if (bluetoothService != null) {
                    bluetoothService.onOpened();
                }
            } else if (state == BluetoothAdapter.STATE_OFF) {
                listener.onClosed();
            }
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            listener.onDisconn();
        } else if (bluetoothService == null) {
            return;
        } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            // A found broadcast without a device extra is dropped.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                bluetoothService.onDeviceFound(device);
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            bluetoothService.onDiscoveryFinished();
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
            int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            int previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);
            if (bondState == BluetoothDevice.BOND_BONDING) {
                bluetoothService.onBonding();
            } else if (bondState == BluetoothDevice.BOND_BONDED) {
                bluetoothService.onBonded();
            } else if (bondState == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING) {
                bluetoothService.onBondFailed();
            }
        }
    }
}
