/*
 * Holds what both transports share: the default adapter, the listener, the current DataChannel and
 * the devices found by a scan. A scan is either classic discovery or an LE scan with a timeout. LE
 * results go through onDeviceFound into foundDevices and the listener, and the scanning flag gates
 * both results and stopLeScan. Subclasses supply connect, disconnect, bond, close and release, and
 * set dataTransport once a link is up.
 */
package com.pelvonix.bluetooth.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.pelvonix.bluetooth.DataChannel;
import com.pelvonix.bluetooth.handler.BluetoothStatusListener;
import com.pelvonix.bluetooth.setting.BluetoothSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 保存三个vo,扫描到的设备,蓝牙适配器,蓝牙设备
 */
public abstract class BluetoothService {

    private final String tag = "BluetoothService";

    public BluetoothAdapter bluetoothAdapter;
    BluetoothDevice lastDevice;
    BluetoothStatusListener callback;
    Context context;
    /**
     * Set by a subclass when its link is ready and null before that; ClassicService clears it on
     * disconnect.
     */
    DataChannel dataTransport;
    private List<BluetoothDevice> foundDevices = new ArrayList<>();

    /**
     * True only for an LE scan this class started successfully; classic discovery state is read
     * from the adapter instead.
     */
    private boolean scanning = false;
    /**
     * Milliseconds before an LE scan is stopped (30 s by default); setScanTimeout affects only
     * scans started afterwards.
     */
    private int scanTimeout = 30000;

    public BluetoothService(Context context, BluetoothStatusListener callback) {
        this.context = context;
        this.callback = callback;
        initAdapter();
    }

    @SuppressWarnings("deprecation")
    private void initAdapter() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * The stop is posted before the scan starts, so the scan ends after scanTimeout even if
     * stopScan is never called. If the adapter refuses to start, the listener gets finishDiscovery
     * at once and scanning stays false.
     */
    private void startLeScan() {
        Handler mHandler = new Handler(Looper.getMainLooper());
        // 超时后停止扫描
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopLeScan();
            }
        }, scanTimeout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (bluetoothAdapter.startLeScan(leScanCallback)) {
                scanning = true;
            } else {
                onDiscoveryFinished();
            }
        }
    }

    /**
     * A type that is neither CLASSIC nor BLE starts nothing.
     */
    private void startScanByType(BluetoothSetting.ScanType type) {
        if (BluetoothSetting.ScanType.CLASSIC.equals(type)) {
            startClassicScan();
        } else if (BluetoothSetting.ScanType.BLE.equals(type)) {
            startLeScan();
        }
    }

    private void startClassicScan() {
        bluetoothAdapter.startDiscovery();
    }

    private void cancelClassicScan() {
        bluetoothAdapter.cancelDiscovery();
    }

    public abstract void bond(BluetoothDevice device);

    public abstract void disconnect();

    public abstract void connect(BluetoothDevice device);

    public abstract void close();

    public abstract void release();

    public void setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
    }

    /**
     * The listener is told first, then the scan starts and the previous results are emptied.
     */
    public void startScan(BluetoothSetting.ScanType type) {
        callback.startScan();
        startScanByType(type);
        foundDevices.clear();
    }

    public void stopScan(BluetoothSetting.ScanType type) {
        if (BluetoothSetting.ScanType.CLASSIC.equals(type)) {
            cancelClassicScan();
        } else if (BluetoothSetting.ScanType.BLE.equals(type)) {
            stopLeScan();
        }
    }

    /**
     * BLE uses the local flag; any other type asks the adapter about classic discovery.
     */
    public boolean isScanning(BluetoothSetting.ScanType type) {
        if (BluetoothSetting.ScanType.BLE.equals(type)) {
            return scanning;
        }
        return bluetoothAdapter.isDiscovering();
    }

    public void onDeviceFound(BluetoothDevice device) {
        lastDevice = device;
        foundDevices.add(device);
        callback.onFindDevice(device);
    }

    /**
     * When the adapter is off, only an enable request is made here; opened is reported directly
     * only when it is already on.
     */
    public void openBluetooth() {
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        } else {
            onOpened();
        }
    }

    public void onOpened() {
        callback.opened();
    }

    /**
     * Returns null when the device has no adapter.
     */
    public Set<BluetoothDevice> getBondedDevices() {
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.getBondedDevices();
        }
        return null;
    }

    public void onDiscoveryFinished() {
        callback.finishDiscovery();
    }

    private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Results arriving after stopLeScan are dropped, because the flag is cleared first.
            if (scanning && device != null) {
                onDeviceFound(device);
            }
        }
    };

    /**
     * Acts only while scanning, so a timeout together with an explicit stop reports
     * finishDiscovery just once. BleService also calls this before connecting or disconnecting.
     */
    void stopLeScan() {
        if (scanning) {
            scanning = false;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            onDiscoveryFinished();
        }
    }

    public void onBondFailed() {
        callback.onBoundFailed();
    }

    public void onBonding() {
        callback.onBoundIng();
    }

    public void onBonded() {
        callback.onBounded();
    }

    /**
     * Returns the live list, which startScan clears.
     */
    public List<BluetoothDevice> getFoundDevices() {
        return foundDevices;
    }

    public BluetoothDevice getLastDevice() {
        return lastDevice;
    }

    public DataChannel getDataTransport() {
        return dataTransport;
    }
}
