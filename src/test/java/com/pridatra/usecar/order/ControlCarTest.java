/*
 * Checks door control while a trip is running. Each test books and pays for a car, takes it on the
 * server and opens the home screen, then waits until the control fragment has settled. The first
 * test locks by network and links a simulated car box through Robolectric's Bluetooth shadows. It
 * unlocks through the box, drops the link by broadcast and checks that locking goes by network
 * again. The second test drops the link with the Bluetooth button. The third locks and unlocks two
 * cars with other box kinds, checking each radio box's state and the toasts.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvonix.bluetooth.simplevnmp.entity.enums.ControlCmd;
import com.pelvonix.standin.BoxRadio;
import com.pelvonix.standin.CarBoxStandIn;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.ControlCarFragment;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowToast;

/** The car in use: doors by network, then by the car box over Bluetooth, and back to network when the link drops; the other box kinds over their radio. */
@RunWith(RobolectricTestRunner.class)
public class ControlCarTest {
    private static StandInServer server;
    private UserBean user;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void freeTheCar() {
        Orders.cleanUp(server, user);
    }

    @Test
    public void doorsByNetworkAndByBluetooth() throws InterruptedException {
        UserBean u = user = Orders.bookHeld(server, "13800004005");
        JsonObject order = Orders.refresh(server, u);
        // Taking the car moves the order on; the following refresh stores the new order where the
        // app reads it, so the home screen opens on the control fragment.
        Orders.call(server, u, "takeVehicle", "\"orderNo\":\"" + order.get("orderNo").getAsString() + "\"");
        order = Orders.refresh(server, u);
        Application app = RuntimeEnvironment.getApplication();
        // Location permission, the BLE system feature and an enabled adapter are all set before
        // the home screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        MainActivity main = Orders.open(Robolectric.buildActivity(MainActivity.class));
        assertTrue(Orders.settled(main, ControlCarFragment.class));
        TextView state = main.findViewById(R.id.control_bluetooth_text);

        main.findViewById(R.id.control_lock).performClick(); // no Bluetooth link: the server locks the car
        assertTrue(Orders.until(() -> ShadowToast.showedToast("关门成功")));

        // connect to the car box
        String vkey = Orders.call(server, u, "getvkey", "").getAsJsonObject("body").getAsJsonObject("vkey").get("vkey").getAsString();
        // The simulated box is keyed with the vkey the server issued to this user.
        CarBoxStandIn box = new CarBoxStandIn(vkey);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The device is named CAR plus the order's vehicle id, so vehicle 12 gives CAR12.
        shadowOf(device).setName("CAR" + order.getAsJsonObject("vehicle").get("vehicleId").getAsInt());
        main.findViewById(R.id.control_bluetooth).performClick();
        assertEquals("连接中...", state.getText().toString());
        // The test delivers the scan result itself through the adapter's single LE scan callback,
        // with a strong signal and an empty record.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -40, new byte[0]);
        // The app's connect call created a GATT on this device; its shadow is used to script what
        // the connection does.
        ShadowBluetoothGatt gatt = shadowOf(shadowOf(device).getBluetoothGatts().get(0));
        for (BluetoothGattService service : box.getServices()) gatt.addDiscoverableService(service);
        // box.attach wraps the app's GATT callback and the wrapper is set in its place, so the box
        // takes part in the exchange.
        gatt.setGattCallback(box.attach(gatt.getGattCallback()));
        // Services are added before the connection is announced, so they are discoverable once the
        // app sees the link come up.
        gatt.notifyConnection(device.getAddress());
        assertTrue(Orders.until(() -> "已连接".equals(state.getText().toString())));

        main.findViewById(R.id.control_unlock).performClick(); // over Bluetooth: the box opens the doors
        assertEquals(ControlCmd.unlockDoor, box.getLastCommand());
        assertTrue(Orders.until(() -> ShadowToast.showedToast("开门成功")));

        // the link drops: the screen says so and the doors go by network again
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        assertTrue(Orders.until(() -> "未连接".equals(state.getText().toString())));
        // Clears the earlier lock toast so it cannot satisfy the next wait on the same text.
        ShadowToast.reset();
        main.findViewById(R.id.control_lock).performClick();
        assertTrue(Orders.until(() -> ShadowToast.showedToast("关门成功")));
        // The box still reports the earlier unlock as its last command, so the new lock did not
        // pass through it.
        assertEquals(ControlCmd.unlockDoor, box.getLastCommand());
    }

    @Test
    public void doorsByNetworkOnceTheUserDropsTheLink() {
        UserBean u = user = Orders.bookHeld(server, "13800004008");
        JsonObject order = Orders.refresh(server, u);
        Orders.call(server, u, "takeVehicle", "\"orderNo\":\"" + order.get("orderNo").getAsString() + "\"");
        order = Orders.refresh(server, u);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        MainActivity main = Orders.open(Robolectric.buildActivity(MainActivity.class));
        assertTrue(Orders.settled(main, ControlCarFragment.class));
        TextView state = main.findViewById(R.id.control_bluetooth_text);
        String vkey = Orders.call(server, u, "getvkey", "").getAsJsonObject("body").getAsJsonObject("vkey").get("vkey").getAsString();
        CarBoxStandIn box = new CarBoxStandIn(vkey);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(device).setName("CAR" + order.getAsJsonObject("vehicle").get("vehicleId").getAsInt());
        main.findViewById(R.id.control_bluetooth).performClick();
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -40, new byte[0]);
        ShadowBluetoothGatt gatt = shadowOf(shadowOf(device).getBluetoothGatts().get(0));
        for (BluetoothGattService service : box.getServices()) gatt.addDiscoverableService(service);
        gatt.setGattCallback(box.attach(gatt.getGattCallback()));
        gatt.notifyConnection(device.getAddress());
        assertTrue(Orders.until(() -> "已连接".equals(state.getText().toString())));

        main.findViewById(R.id.control_bluetooth).performClick(); // the user drops the link: the server locks the car
        assertTrue(Orders.until(() -> "未连接".equals(state.getText().toString())));
        main.findViewById(R.id.control_lock).performClick();
        assertTrue(Orders.until(() -> ShadowToast.showedToast("关门成功")));
        // The box's last command is still unknown after the lock, so no door command reached it
        // over the dropped link.
        assertEquals(ControlCmd.unknown, box.getLastCommand());
    }

    @Test
    public void doorsByTheRadioOfTheOtherBoxes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Each row holds the vehicle id, the service that hands out that box's key, and the text
        // the Bluetooth label must show after the tap.
        String[][] cars = {{"6", "getVKeyByWZC", "蓝牙"}, {"7", "getVKeyByCazaux", "已连接"}}; // a WEIZUCHE and a CAZAUX box
        for (String[] car : cars) {
            // The phone number ends in the vehicle id, so car 6 gets 13800004016 and each car has
            // its own user.
            UserBean u = user = Orders.bookHeld(server, "1380000401" + car[0], Integer.parseInt(car[0]));
            Orders.call(server, u, "takeVehicle", "\"orderNo\":\"" + Orders.refresh(server, u).get("orderNo").getAsString() + "\"");
            JsonObject key = Orders.call(server, u, car[1], "").getAsJsonObject("body");
            // The radio box is placed at the MAC address and security code the server answered
            // with, so the app's radio commands can be checked against it.
            BoxRadio.Box box = BoxRadio.place(key.get("macAddress").getAsString(), key.get("securityCode").getAsString(), false);
            Orders.refresh(server, u);
            // Clears toasts left by the previous car so they cannot satisfy this car's waits.
            ShadowToast.reset();

            MainActivity main = Orders.open(Robolectric.buildActivity(MainActivity.class));
            assertTrue(Orders.settled(main, ControlCarFragment.class));
            TextView state = main.findViewById(R.id.control_bluetooth_text);
            main.findViewById(R.id.control_bluetooth).performClick();
            assertTrue(Orders.until(() -> car[2].equals(state.getText().toString())));
            main.findViewById(R.id.control_lock).performClick(); // over the box's radio
            // Both the box state and the toast must hold, so a success toast without the box
            // moving does not pass.
            assertTrue(Orders.until(() -> box.isLocked() && ShadowToast.showedToast("关门成功")));
            main.findViewById(R.id.control_unlock).performClick();
            assertTrue(Orders.until(() -> !box.isLocked() && ShadowToast.showedToast("开门成功")));
            // Each car's order ends inside the loop; user keeps only the last one, so @After's
            // release finds no order and stops.
            Orders.cleanUp(server, u);
        }
    }
}
