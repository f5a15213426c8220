package com.pridatra.usecar.app.utils.bluttoth.uart;

import com.pridatra.usecar.mvp.model.entity.CazauxKeyResponse;

/**
 * Holds the key of the CAZAUX car box (address and security code from getVKeyByCazaux) for the
 * box's serial link, BluetoothController.
 */
public class KazuoBluetoothController {
    private static KazuoBluetoothController instance;
    private CazauxKeyResponse keyResponse;

    public static synchronized KazuoBluetoothController getInstance() {
        if (instance == null) {
            instance = new KazuoBluetoothController();
        }
        return instance;
    }

    public void setKeyResponse(CazauxKeyResponse keyResponse) {
        this.keyResponse = keyResponse;
    }

    public CazauxKeyResponse getKeyResponse() {
        return keyResponse;
    }

    public void disconnect() {
        keyResponse = null;
        BluetoothController.getInstance().disconnect();
    }
}
