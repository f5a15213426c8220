/*
 * Sends lock, unlock, connect and disconnect requests for a car either over Bluetooth or through a
 * VehicleControlPresenter, picking the Bluetooth helper by a car type string. One shared instance
 * holds that type, the attached ControlCarFragment, the presenter and a connected flag. Callers
 * must call attach and setCarType before connect2, disconnect or the lock methods, since these
 * dereference the fragment, presenter or type. destroy releases the helper and drops the shared
 * instance.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.text.TextUtils;

import com.pridatra.usecar.app.BluetoothHelper;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.bluttoth.uart.BluetoothController;
import com.pridatra.usecar.presenter.VehicleControlPresenter;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;

public class CarControlManager {
    private static CarControlManager instance = null;
    public static final String PANDA_TYPE = "PANDA";
    public static final String WEIZUCHE_TYPE = "WEIZUCHE";
    public static final String CAZAUX_TYPE = "CAZAUX";
    private VehicleControlPresenter carControl;
    private com.pridatra.usecar.app.utils.bluttoth.BluetoothController bluetoothHelper;
    protected ControlCarFragment controlCarFragment;
    /**
     * Chooses between the Bluetooth path and the presenter path in lockCar and unlockCar; it is
     * set directly, by setConnected, or by the WEIZUCHE branches.
     */
    public boolean connected;
    /**
     * Null until setCarType; a switch on a null String throws NullPointerException, while an
     * unknown value matches no case and does nothing.
     */
    private String carType;

    /**
     * 创建并返回单例模式的 CarControlManager 对象
     */
    public static CarControlManager getInstance() {
        // Re-checking inside the lock stops two threads that both saw null from creating two
        // managers.
        if (instance == null) {
            synchronized (MapHelper.class) {
                if (instance == null) {
                    instance = new CarControlManager();
                }
            }
        }
        return instance;
    }

    public void attach(ControlCarFragment controlCarFragment, VehicleControlPresenter controlPresenter) {
        this.controlCarFragment = controlCarFragment;
        this.carControl = controlPresenter;

    }

    public void connect2() {
        // PANDA starts the client and shows status 1 with connected unchanged; WEIZUCHE shows 2
        // and sets connected with no Bluetooth call; CAZAUX only starts a connection.
        switch (carType) {
            case PANDA_TYPE:
                BluetoothHelper.getInstance().initClient();
                controlCarFragment.showVehicleStatus(1);
                break;
            case WEIZUCHE_TYPE:
                controlCarFragment.showVehicleStatus(2);
                connected = true;
                break;
            case CAZAUX_TYPE:
                BluetoothController.getInstance().connect();
                break;
        }
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void disconnect() {
        // Every branch shows status 0, but only WEIZUCHE clears connected; PANDA and CAZAUX keep
        // the flag until setConnected is called.
        switch (carType) {
            case PANDA_TYPE:
                BluetoothHelper.getInstance().disconnect();
                controlCarFragment.showVehicleStatus(0);
                break;
            case WEIZUCHE_TYPE:
                controlCarFragment.showVehicleStatus(0);
                connected = false;
                com.pridatra.usecar.app.utils.bluttoth.BluetoothController.getInstance().disconnect();
                break;
            case CAZAUX_TYPE:
                controlCarFragment.showVehicleStatus(0);
                BluetoothController.getInstance().disconnect();
                break;
        }
    }

    public void sendLockDoorCommand() {
        // Goes through the presenter's findCar and reads neither connected nor carType.
        carControl.findCar(ControlCmd.lockDoor);
    }

    public void lockCar() {
        LogUtils.log("zmin..........", "......lock..." + connected);
        if (connected) {
            switch (carType) {
                case PANDA_TYPE:
                    BluetoothHelper.getInstance().closeDoor();
                    break;
                case WEIZUCHE_TYPE:
                    com.pridatra.usecar.app.utils.bluttoth.BluetoothController.getInstance().lock();
                    break;
                case CAZAUX_TYPE:
                    BluetoothController.getInstance().lock();
                    break;
            }
        } else {
            // carType is not read on this path, so it works even before setCarType.
            carControl.sendControl(ControlCmd.lockDoor);
        }
    }

    public void unlockCar() {
        LogUtils.log("zmin..........", "......open...");
        if (connected) {
            switch (carType) {
                case PANDA_TYPE:
                    BluetoothHelper.getInstance().openDoor();
                    break;
                case WEIZUCHE_TYPE:
                    com.pridatra.usecar.app.utils.bluttoth.BluetoothController.getInstance().unlock();
                    break;
                case CAZAUX_TYPE:
                    BluetoothController.getInstance().unlock();
                    break;
            }
        } else {
            carControl.sendControl(ControlCmd.unlockDoor);
        }
    }

    public void lockDevice() {
        LogUtils.log("zmin..........", "......lock..." + connected);
        // Ignores connected; for PANDA it only calls initClient, as connect2 does, while the other
        // types send their Bluetooth lock.
        switch (carType) {
            case PANDA_TYPE:
                BluetoothHelper.getInstance().initClient();
                break;
            case WEIZUCHE_TYPE:
                com.pridatra.usecar.app.utils.bluttoth.BluetoothController.getInstance().lock();
                break;
            case CAZAUX_TYPE:
                BluetoothController.getInstance().lock();
                break;
        }
    }

    public void setConnected(boolean connected) {
        LogUtils.log("zmin..........", "......setConnectBlueTooth..." + connected);
        this.connected = connected;
    }

    public void destroy() {
        this.controlCarFragment = null;
        // The isEmpty check lets destroy run before setCarType.
        if (!TextUtils.isEmpty(this.carType)) {
            switch (carType) {
                case PANDA_TYPE:
                    BluetoothHelper.getInstance().destroy();
                    break;
                case WEIZUCHE_TYPE:
                    com.pridatra.usecar.app.utils.bluttoth.BluetoothController.getInstance().destroy();
                    break;
                case CAZAUX_TYPE:
                    BluetoothController.getInstance().onDestroy();
                    break;
            }
        }
        // The next getInstance then builds a new manager with no type, fragment or presenter and
        // with connected false; references already held keep the old object.
        instance = null;
    }

}
