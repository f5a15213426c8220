/*
 * Configures the shared BluetoothClient singleton: the setters record a device name, scan type and
 * connection type, and build() applies them. When the client already has a service of the
 * requested type, only the name and scan type change. Otherwise any scan or connection is stopped
 * and a new BLE or classic service is created, tied to the client's status listener and its
 * broadcast receiver.
 */
package com.pelvonix.bluetooth.client;

import android.content.Context;

import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;
import com.pelvonix.bluetooth.service.BleService;
import com.pelvonix.bluetooth.service.ClassicService;
import com.pelvonix.bluetooth.setting.BluetoothSetting;

/**
 * ClientBuilder
 */
public class ClientBuilder {
    Context context;
    String name;
    BluetoothSetting.ScanType scanType;
    BluetoothSetting.ConnType connType;
    private final String tag = ClientBuilder.class.getSimpleName();

    /**
     * the way create BluetoothClient,builder mode
     */
    public ClientBuilder(Context context) {
        this.context = context;
    }

    /**
     * create BluetoothService
     *
     * @param connType ConnType {BLE,CLASSIC}
     */
    private void applyConnType(Context context, BluetoothClient manager, BluetoothSetting.ConnType connType) {
        // A null type creates no service and leaves the stored name unchanged.
        if (connType == null) {
            return;
        }
        switch (connType) {

            case BLE:
                // The service reports its events through the client's listener, so the client's
                // state follows this service.
                manager.setBluetoothService(new BleService(context, manager.getListener()));
                manager.getBluetoothSetting().setConnType(BluetoothSetting.ConnType.BLE);
                break;
            case CLASSIC:
                manager.setBluetoothService(new ClassicService(context, manager.getListener()));
                manager.getBluetoothSetting().setConnType(BluetoothSetting.ConnType.CLASSIC);
                break;
            default:
                return;
        }
        // The builder's name is passed even when it is null.
        manager.getBluetoothSetting().setName(name);
    }

    /**
     * apply connection property modification to BluetoothClient
     *
     * @return BluetoothClient
     */
    public BluetoothClient build() {
        // Without a context the singleton cannot be created or its receiver registered, so null is
        // returned.
        if (context == null) {
            return null;
        }
        BluetoothClient client = BluetoothClient.getInstance(context);
        BluetoothSetting setting = client.getBluetoothSetting();
        if (scanType != null) {
            setting.setScanType(scanType);
        }
        if (client.getBluetoothService() != null) {
            // A null or matching type keeps the existing service. A new name forgets the chosen
            // device and resets the state to OPEN, so the old device is not reused.
            if (connType == null || connType.equals(setting.getConnType())) {

                if (name != null && !name.equals(setting.getName())) {

                    setting.setName(name);
                    client.setDevice(null);
                    client.setState(BLUETOOTH_STATE.OPEN);
                }
                return client;
            }
            // When the type changes, a running scan is cancelled or a live connection is dropped
            // before the old service is discarded.
            switch (client.getState()) {

                case SCANING:
                    client.cancelScan();
                    break;
                case CONNED:
                    client.getBluetoothService().disconnect();
                    break;
                default:
                    break;
            }
            client.setState(BLUETOOTH_STATE.OPEN);
            client.setBluetoothService(null);
        }
        applyConnType(context, client, connType);
        // If no service existed and no type was given, this passes null to the receiver.
        client.getReceiver().setBluetoothService(client.getBluetoothService());
        return client;
    }

    /**
     * set bluetooth name
     *
     * @return ClientBuilder
     */
    public ClientBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * set BluetoothService scan way
     *
     * @param scanType scan way
     * @return ClientBuilder
     */
    public ClientBuilder setScanType(BluetoothSetting.ScanType scanType) {
        this.scanType = scanType;
        return this;
    }

    /**
     * set connection type
     *
     * @param connType ConnType {BLE,CLASSIC}
     * @return ClientBuilder
     */
    public ClientBuilder setType(BluetoothSetting.ConnType connType) {
        this.connType = connType;
        return this;
    }
}
