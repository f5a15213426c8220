package com.pridatra.usecar.app.utils.bluttoth.uart;

import android.app.Activity;

import com.pelvonix.standin.BoxRadio;
import com.pridatra.usecar.app.BluetoothHelper;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.entity.CazauxKeyResponse;

import org.simple.eventbus.EventBus;

/**
 * Serial (UART over Bluetooth) link of the CAZAUX car box, keyed by KazuoBluetoothController and
 * carried by the box maker's radio SDK (BoxRadio). Link changes are posted as the BLE helper posts
 * them (conned / disconn), so the car screen shows the link; lock and unlock answers are toasted.
 * Without a key the link fails and the screen shows 未连接.
 */
public class BluetoothController {
    private static BluetoothController instance;
    private Activity activity;
    private BoxRadio radio;

    private final BoxRadio.Listener answers = new BoxRadio.Listener() {
        @Override
        public void onLink(boolean linked) {
            EventBus.getDefault().post(linked ? BluetoothHelper.CONNECTED_STATE : BluetoothHelper.DISCONNECTED_STATE);
        }

        @Override
        public void onAnswer(int command, int result) {
            boolean done = result == BoxRadio.DONE;
            if (command == BoxRadio.LOCK) {
                ToastUtils.show(done ? "关门成功" : "关门失败");
            } else {
                ToastUtils.show(done ? "开门成功" : "开门失败");
            }
        }
    };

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
        CazauxKeyResponse key = KazuoBluetoothController.getInstance().getKeyResponse();
        CazauxKeyResponse.BodyBean body = key == null ? null : key.getBody();
        radio = new BoxRadio(body == null ? null : body.getMacAddress(), body == null ? null : body.getSecurityCode(), answers);
        radio.open();
    }

    /** lockDevice (the Bluetooth return) may lock before any connect: the link is opened first. */
    public void lock() {
        send(BoxRadio.LOCK);
    }

    public void unlock() {
        send(BoxRadio.UNLOCK);
    }

    private void send(int command) {
        if (radio == null) {
            connect();
        }
        radio.send(command);
    }

    public void disconnect() {
        if (radio != null) {
            radio.close();
            radio = null;
        }
    }

    public void onDestroy() {
        disconnect();
        activity = null;
        instance = null;
    }
}
