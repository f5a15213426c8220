package com.pelvonix.bluetooth.setting;

/**
 * Device name to look for, connection type and scan type of a client.
 */
public class BluetoothSetting {

    public enum ConnType {
        CLASSIC, BLE
    }

    public enum ScanType {
        CLASSIC, BLE
    }

    private String name;
    private ConnType connType;
    private ScanType scanType;

    /**
     * The scan type starts as the one that matches the connection type.
     */
    public BluetoothSetting(ConnType connType) {
        this.connType = connType;
        this.scanType = connType == ConnType.BLE ? ScanType.BLE : ScanType.CLASSIC;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConnType getConnType() {
        return connType;
    }

    public void setConnType(ConnType connType) {
        this.connType = connType;
    }

    public ScanType getScanType() {
        return scanType;
    }

    public void setScanType(ScanType scanType) {
        this.scanType = scanType;
    }
}
