package com.pelvonix.bluetooth.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.pelvonix.bluetooth.broadcast.BleBroadcastReceiver;
import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;
import com.pelvonix.bluetooth.handler.BluetoothStatusListener;
import com.pelvonix.bluetooth.handler.IBluetoothStatusChange;
import com.pelvonix.bluetooth.handler.MessageDispatchHandler;
import com.pelvonix.bluetooth.service.BluetoothService;
import com.pelvonix.bluetooth.setting.BluetoothSetting;
import com.pelvonix.bluetooth.transport.DataSender;
import com.pelvonix.bluetooth.util.BluetoothLogger;

import java.util.List;
import java.util.Set;

/**
 * Singleton client that manages the bluetooth connection.
 */
public class BluetoothClient {
    private static BluetoothClient instance = null;

    private Context context;
    private BluetoothService bluetoothService;
    private DataSender commandSender;
    private BluetoothSetting bluetoothSetting = new BluetoothSetting(BluetoothSetting.ConnType.CLASSIC);
    private BLUETOOTH_STATE state = BLUETOOTH_STATE.DISCONN;
    private BluetoothDevice device;
    private BleBroadcastReceiver receiver;
    private boolean connected = false;
    private final String tag = BluetoothClient.class.getSimpleName();
    private MessageDispatchHandler handler;

    /**
     * Shared by the broadcast receiver and the service. Each callback records the new state first
     * and then posts it through the handler, so status listeners receive it from the handler
     * rather than from the caller's thread.
     */
    private BluetoothStatusListener listener = new BluetoothStatusListener() {

        @Override
        public void startScan() {
            state = BLUETOOTH_STATE.SCANING;
            notifyStateChanged(BLUETOOTH_STATE.SCANING, "蓝牙查找中");
        }

        @Override
        public void onFindDevice(BluetoothDevice device) {

            notifyStateChanged(BLUETOOTH_STATE.SCANING, "蓝牙查找中");
            // Devices with no name are ignored. Only an exact, case-sensitive match on the
            // configured name leads to pairing.
            if (!TextUtils.isEmpty(device.getName())) {
                String deviceName = device.getName();

                String logMessage = "onFindDevice device is " + deviceName;
                // Scanning stops before bonding starts, so later results from the same scan cannot
                // set a different device.
                if (deviceName.equals(instance.getBluetoothSetting().getName())) {
                    BluetoothClient.this.device = device;
                    state = BLUETOOTH_STATE.FINDED;
                    notifyStateChanged(BLUETOOTH_STATE.FINDED, "查找到指定蓝牙设备");
                    bluetoothService.stopScan(bluetoothSetting.getScanType());
                    bluetoothService.bond(BluetoothClient.this.device);
                }
            }
        }

        @Override
        public void finishDiscovery() {
            state = BLUETOOTH_STATE.SCAN_FINISH;
            notifyStateChanged(BLUETOOTH_STATE.SCAN_FINISH, "未搜索到蓝牙");
        }

        @Override
        public void onBounded() {

            // A bond broadcast can arrive after the link is already up. This guard keeps it from
            // moving the state back to BOUNDED and opening a second connection.
            if (state != BLUETOOTH_STATE.CONNED) {

                state = BLUETOOTH_STATE.BOUNDED;
                notifyStateChanged(BLUETOOTH_STATE.BOUNDED, "蓝牙绑定成功");
                // This connects whichever device is currently recorded, because the bond event
                // itself carries no device.
                if (device != null) {
                    bluetoothService.connect(device);
                }
            }
        }

        @Override
        public void onConned() {

            state = BLUETOOTH_STATE.CONNED;
            setConnected(true);
            notifyStateChanged(BLUETOOTH_STATE.CONNED, "蓝牙连接成功");
        }

        @Override
        public void onBoundIng() {

            state = BLUETOOTH_STATE.BOUNDING;
            notifyStateChanged(BLUETOOTH_STATE.BOUNDING, "绑定蓝牙中");
        }

        @Override
        public void onDisconn() {

            // Disconnect and close both clear the device, so the next open or scan has to pick a
            // device again.
            state = BLUETOOTH_STATE.DISCONN;
            setConnected(false);
            device = null;
            notifyStateChanged(BLUETOOTH_STATE.DISCONN, "蓝牙已断开");
        }

        @Override
        public void onClosed() {

            state = BLUETOOTH_STATE.CLOSED;
            setConnected(false);
            device = null;
            notifyStateChanged(BLUETOOTH_STATE.CLOSED, "蓝牙已关闭");
        }

        @Override
        public void onBoundFailed() {

            state = BLUETOOTH_STATE.BOUND_FAILED;
            notifyStateChanged(BLUETOOTH_STATE.BOUND_FAILED, "绑定失败");
        }

        @Override
        public void onConning() {

            state = BLUETOOTH_STATE.CONNING;
            notifyStateChanged(BLUETOOTH_STATE.CONNING, "蓝牙连接中");
        }

        @Override
        public void opened() {

            String logMessage = "bluetoothState is " + String.valueOf(state);
            // Repeated open events do nothing while a scan or connection attempt is running or a
            // link is up, so no second scan is started.
            if (state != BLUETOOTH_STATE.SCANING && state != BLUETOOTH_STATE.CONNING && !connected) {
                // Only classic mode reuses an existing bond; BLE always goes on to scan.
                if (getBluetoothSetting().getConnType() == BluetoothSetting.ConnType.CLASSIC) {
                    // connect directly to an already bonded device with the configured name
                    Set<BluetoothDevice> devices = bluetoothService.getBondedDevices();
                    if (devices != null) {
                        for (BluetoothDevice bluetoothDevice : devices) {
                            // The first bonded device whose name equals the configured name is
                            // used. A null configured name matches nothing, so it falls through to
                            // scanning.
                            if (getBluetoothSetting().getName() != null && getBluetoothSetting().getName().equals(bluetoothDevice.getName())) {
                                device = bluetoothDevice;
                                bluetoothService.connect(device);
                                return;
                            }
                        }
                    }
                }
                bluetoothService.startScan(bluetoothSetting.getScanType());

            }
        }

        @Override
        public void onDataReceiver(byte[] data) {

            // Data messages use WHAT_DATA with the bytes under "receive_data"; state messages use
            // WHAT_STATUS. With no handler the data is dropped.
            if (handler != null) {
                Message message = handler.obtainMessage();
                message.what = MessageDispatchHandler.WHAT_DATA;
                message.arg1 = BLUETOOTH_STATE.DISCONN.getNum();
                Bundle bundle = new Bundle();
                bundle.putByteArray("receive_data", data);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    };

    private BluetoothClient(Context context) {
        this.context = context;

    }

    /**
     * The first call creates the handler and registers the receiver with this context. Later calls
     * ignore the argument and return the existing instance.
     */
    static synchronized BluetoothClient getInstance(Context context) {

        if (instance == null) {
            instance = new BluetoothClient(context);
            instance.handler = new MessageDispatchHandler();
            instance.receiver = new BleBroadcastReceiver(null, instance.listener);
            context.registerReceiver(instance.receiver, BleBroadcastReceiver.getIntentFilter());
        }
        return instance;
    }

    /**
     * Posts WHAT_STATUS with the state's number in arg1 and the description in obj.
     */
    private void notifyStateChanged(BLUETOOTH_STATE bluetoothState, String desc) {

        if (handler != null) {

            Message message = handler.obtainMessage();
            message.what = MessageDispatchHandler.WHAT_STATUS;
            message.arg1 = bluetoothState.getNum();
            message.obj = desc;
            this.handler.sendMessage(message);
        }
    }

    BluetoothService getBluetoothService() {

        return bluetoothService;
    }

    void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    void setBluetoothService(BluetoothService service) {

        this.bluetoothService = service;

    }

    void setState(BLUETOOTH_STATE state) {
        this.state = state;
    }

    BLUETOOTH_STATE getState() {
        return state;
    }

    BleBroadcastReceiver getReceiver() {

        return receiver;
    }

    public void cancelScan() {
        bluetoothService.stopScan(bluetoothSetting.getScanType());
    }

    BluetoothStatusListener getListener() {

        return listener;
    }

    /**
     * must be called to release resources
     */
    public void destroy() {
        device = null;
        // The receiver is unregistered before the service is released, so no broadcast reaches a
        // released service. A service must be set, since release() is called without a check.
        context.unregisterReceiver(receiver);
        bluetoothService.release();
        bluetoothService = null;
        // Clearing the singleton lets the next getInstance register a fresh receiver.
        instance = null;
    }

    /**
     * disconnect bluetooth device
     */
    public synchronized void disConn() {

        if (bluetoothService != null) {
            bluetoothService.disconnect();
        }
    }

    /**
     * print flag
     *
     * @param isPrint true:print log;false:not print log
     */
    public void enableWriteLog(boolean isPrint) {
        BluetoothLogger.getInstance().setWriteLog(isPrint);
    }

    /**
     * get BluetoothAdapter
     *
     * @return BluetoothAdapter, or null if no service is set
     */
    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothService != null ? bluetoothService.bluetoothAdapter : null;
    }

    /**
     * get BluetoothSetting
     *
     * @return BluetoothSetting
     */
    public BluetoothSetting getBluetoothSetting() {
        return bluetoothSetting;
    }

    /**
     * get discovered devices list
     *
     * @return device list
     */
    public List<BluetoothDevice> getFindBluetoothDeviceList() {
        return bluetoothService.getFoundDevices();
    }

    /**
     * get last found device
     *
     * @return last found device
     */
    public BluetoothDevice getNewFoundDevice() {
        return bluetoothService.getLastDevice();
    }

    /**
     * whether a device is connected
     *
     * @return true:connected;false:disconnected
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * judge whether scan currently
     *
     * @return true:on scan;false:not scan
     */
    public boolean isScanNow() {
        return bluetoothService.isScanning(bluetoothSetting.getScanType());
    }

    /**
     * send command data
     *
     * @param sendData byte[]
     * @return true:send done;false:some errors occurred
     */
    public boolean sendCmd(byte[] sendData) {

        // The sender is created once, bound to the service set at that moment, and reused for
        // later calls.
        if (commandSender == null) {
            commandSender = new DataSender<>(getBluetoothService());
        }
        return commandSender.send(sendData);
    }

    /**
     * set the searching device's duration length
     *
     * @param timeout scan duration
     */
    public void setBleScanTime(int timeout) {
        bluetoothService.setScanTimeout(timeout);
    }

    /**
     * set bluetooth state change object
     *
     * @param callback bluetooth state listener
     */
    public void setBluetoothStatusChange(IBluetoothStatusChange callback) {

        if (handler != null) {
            handler.setListener(callback);
        }
    }

    /**
     * set the flag of bluetooth whether connected
     *
     * @param flag true:connected;false:disconnected
     */
    public void setConnected(boolean flag) {
        this.connected = flag;
    }

    /**
     * open bluetooth through the current service
     *
     * @return true:a service is set and was asked to open bluetooth;false:no service is set
     */
    public boolean start() {
        // This only asks for bluetooth to be opened; scanning or connecting continues from the
        // opened() callback.
        if (bluetoothService != null) {
            bluetoothService.openBluetooth();
            return true;
        }
        return false;
    }

    /**
     * start connecting the given bluetooth device
     *
     * @param bluetoothDevice device to connect
     * @return true:start connecting;false:no connection type or no service is set
     */
    public boolean start(BluetoothDevice bluetoothDevice) {

        if (instance.getBluetoothSetting().getConnType() == null || bluetoothService == null) {
            return false;
        }

        // A running scan is stopped so a scan result cannot redirect the connection. For the same
        // address while connected, CONNED is reported again; while connecting, the running attempt
        // is left to finish. Neither makes a new connection; a different device tears down the
        // current link first.
        switch (state) {
            case SCANING:
                bluetoothService.stopScan(bluetoothSetting.getScanType());
                break;
            case CONNED:
            case CONNING:
                if (device != null && bluetoothDevice.getAddress().equals(device.getAddress())) {
                    if (state == BLUETOOTH_STATE.CONNED) {
                        listener.onConned();
                    }
                    return true;
                } else {
                    device = bluetoothDevice;
                    bluetoothService.disconnect();
                }
                break;
            default:
                break;

        }
        device = bluetoothDevice;
        // The configured name is replaced with this device's name, so later bonded-device lookups
        // and scan matches target it.
        getBluetoothSetting().setName(device.getName());
        bluetoothService.connect(device);
        return true;
    }


}
