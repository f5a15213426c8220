package com.pelvonix.bluetooth;

import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;

/**
 * One state change as handed to IBluetoothStatusChange: the state and its description.
 */
public class BluetoothStatus {

    private BLUETOOTH_STATE code;
    private String desc;

    public BluetoothStatus(BLUETOOTH_STATE code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public BLUETOOTH_STATE getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
