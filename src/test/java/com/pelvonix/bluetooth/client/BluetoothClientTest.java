/*
 * Runs one BLE client session against a box object through Robolectric's Bluetooth shadows. It
 * scans for a device named CARBOX01 and connects once the scan reports it. It then sends an
 * open-door request, which the box must see as unlockDoor, and parses the received replies to a
 * result of 0. After disconnect the client must report DISCONN. The client is destroyed even when
 * an assertion fails.
 */
package com.pelvonix.bluetooth.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Looper;

import com.pelvonix.bluetooth.BluetoothStatus;
import com.pelvonix.bluetooth.business.SmpBusiness;
import com.pelvonix.bluetooth.enums.BLUETOOTH_STATE;
import com.pelvonix.bluetooth.handler.IBluetoothStatusChange;
import com.pelvonix.bluetooth.setting.BluetoothSetting;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;
import com.pelvonix.bluetooth.simplevnmp.handle.BluetoothDataHandleImpl;
import com.pelvonix.standin.CarBoxStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

@RunWith(RobolectricTestRunner.class)
public class BluetoothClientTest {
    private static final String VKEY = "12345678901234567890";

    @Test
    public void scanConnectOpenDoorAndDisconnectAgainstCarBox() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter must report enabled, or start cannot begin a scan.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The name matches the filter passed to setName, so the scan result is accepted.
        shadowOf(device).setName("CARBOX01");
        // The box holds the same VKEY that the SmpBusiness below puts into its request.
        CarBoxStandIn box = new CarBoxStandIn(VKEY);
        final List<BLUETOOTH_STATE> states = new ArrayList<>();
        final List<byte[]> received = new ArrayList<>();

        BluetoothClient client = new ClientBuilder(app).setName("CARBOX01")
                .setType(BluetoothSetting.ConnType.BLE).setScanType(BluetoothSetting.ScanType.BLE).build();
        try {
            client.setBluetoothStatusChange(new IBluetoothStatusChange() {
                @Override public void onBluetoothStatusChange(BluetoothStatus status) { states.add(status.getCode()); }
                @Override public void onDataReceiver(byte[] data) { received.add(data); }
            });
            // start must return true and leave the client scanning until the device is reported.
            assertTrue(client.start());
            assertTrue(client.isScanNow());
            // the host reports the box in the scan: the client stops scanning and connects
            shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -40, new byte[0]);
            assertFalse(client.isScanNow());
            // The first GATT that the connect attempt opened on this device.
            ShadowBluetoothGatt gatt = shadowOf(shadowOf(device).getBluetoothGatts().get(0));
            // Services are added before the connection is reported so that discovery finds them.
            for (BluetoothGattService service : box.getServices()) {
                gatt.addDiscoverableService(service);
            }
            // The client's callback is replaced by what box.attach returns for it; the box's last
            // command is read back after sending.
            gatt.setGattCallback(box.attach(gatt.getGattCallback()));
            gatt.notifyConnection(device.getAddress());
            // Runs the callbacks posted to the main looper so that the connection and state
            // changes are delivered before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(client.isConnected());
            // The last reported state must be CONNED, and FINDED must appear earlier in the list.
            assertEquals(BLUETOOTH_STATE.CONNED, states.get(states.size() - 1));
            assertTrue(states.contains(BLUETOOTH_STATE.FINDED));

            SmpBusiness smp = new SmpBusiness("SMP0000000000001", VKEY);
            // sendCmd must return true, and the box must have received unlockDoor.
            assertTrue(client.sendCmd(smp.getOpenDoorRequestData()));
            assertEquals(ControlCmd.unlockDoor, box.getLastCommand());
            // Lets replies queued on the main looper reach onDataReceiver, filling received.
            shadowOf(Looper.getMainLooper()).idle();
            final int[] opened = {-1};
            smp.setBluetoothDataHandle(new BluetoothDataHandleImpl() {
                @Override public void openDoorResult(int resultCode) { opened[0] = resultCode; }
                @Override public void closeDoorResult(int resultCode) { }
            });
            // Every chunk received is parsed in arrival order, so the open result is read only
            // after the handle is set.
            for (byte[] data : received) {
                smp.parseData(data);
            }
            assertEquals(0, opened[0]);

            client.disConn();
            // Besides disConn, an ACL_DISCONNECTED broadcast for this device is sent before
            // checking the state.
            app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(client.isConnected());
            assertEquals(BLUETOOTH_STATE.DISCONN, states.get(states.size() - 1));
        } finally {
            // destroy runs even when an assertion fails, so the client's resources are released.
            client.destroy();
        }
    }
}
