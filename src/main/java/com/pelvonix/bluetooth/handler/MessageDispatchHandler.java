/*
 * An Android Handler that turns messages into calls on its IBluetoothStatusChange listener. A
 * WHAT_STATUS message builds a BluetoothStatus from arg1, read as a BLUETOOTH_STATE ordinal, and
 * from the text of obj. A WHAT_DATA message passes on the byte array stored under
 * KEY_RECEIVE_DATA. A message is ignored when no listener is set or when its what code is any
 * other value.
 */
package com.pelvonix.bluetooth.handler;

import android.os.Handler;
import android.os.Message;

import com.pelvonix.bluetooth.BluetoothStatus;
import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;

public class MessageDispatchHandler extends Handler {

    public static final int WHAT_STATUS = 1;
    public static final int WHAT_DATA = 2;

    public static final String KEY_RECEIVE_DATA = "receive_data";

    private final String TAG = "MessageDespatchHanlder";

    private IBluetoothStatusChange listener;

    public void setListener(IBluetoothStatusChange listener) {
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (listener != null) {
            switch (msg.what) {
                case WHAT_STATUS:
                    listener.onBluetoothStatusChange(
                            new BluetoothStatus(BLUETOOTH_STATE.values()[msg.arg1], msg.obj.toString()));
                    break;

                case WHAT_DATA:
                    listener.onDataReceiver(msg.getData().getByteArray(KEY_RECEIVE_DATA));
                    break;
            }
        }
    }
}
