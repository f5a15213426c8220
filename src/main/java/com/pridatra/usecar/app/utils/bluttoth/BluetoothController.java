package com.pridatra.usecar.app.utils.bluttoth;

import android.app.Activity;

import com.pelvonix.standin.BoxRadio;
import com.pridatra.usecar.app.constants.EventActions;
import com.pridatra.usecar.app.utils.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * Bluetooth key of the WEIZUCHE car box. It keeps the box's address, PIN and security code that
 * the server hands out (getVKeyByWZC); each lock or unlock links to the box through its maker's
 * radio SDK (BoxRadio) and sends the command with the security code. The answer is toasted, and a
 * lock's answer is posted as wzc_bluetooth or wzc_bluetooth_fail for the Bluetooth return.
 */
public class BluetoothController {
    private static BluetoothController instance;
    private Activity activity;
    private String version, macAddress, pinCode, securityCode;
    private BoxRadio radio;
    private int pendingCommand;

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

    private final BoxRadio.Listener answers = new BoxRadio.Listener() {
        @Override
        public void onLink(boolean linked) {
            // No link for the current radio: the command fails and the radio closes. A closed
            // radio's link-down comes after radio was cleared and is ignored.
            if (!linked && radio != null) {
                onAnswer(pendingCommand, BoxRadio.NO_LINK);
            } else if (radio != null) {
                radio.send(pendingCommand);
            }
        }

        @Override
        public void onAnswer(int command, int result) {
            closeRadio();
            boolean done = result == BoxRadio.DONE;
            if (command == BoxRadio.LOCK) {
                ToastUtils.show(done ? "关门成功" : "关门失败");
                EventBus.getDefault().post(done ? EventActions.wzcBluetooth : EventActions.wzcBluetoothFail);
            } else {
                ToastUtils.show(done ? "开门成功" : "开门失败");
            }
        }
    };

    public void lock() {
        send(BoxRadio.LOCK);
    }

    public void unlock() {
        send(BoxRadio.UNLOCK);
    }

    private void send(int command) {
        closeRadio();
        pendingCommand = command;
        radio = new BoxRadio(macAddress, securityCode, answers);
        radio.open();
    }

    private void closeRadio() {
        BoxRadio r = radio;
        radio = null;
        if (r != null) {
            r.close();
        }
    }

    public void disconnect() {
        macAddress = null;
        pinCode = null;
        securityCode = null;
    }

    public void destroy() {
        closeRadio();
        disconnect();
        activity = null;
        instance = null;
    }
}
