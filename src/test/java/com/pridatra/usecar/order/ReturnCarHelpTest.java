/*
 * Tests the return-help flow for a car left outside every station. helpScreen takes the car, locks
 * it and uploads an after photo. It then pins the phone's location away from the stations through
 * system properties and stored preferences and walks from the control fragment, through the failed
 * return, to the help screen. One test returns with a plate photo by opening the preview screen
 * directly with a saved file. The other connects a simulated car box over Bluetooth from the help
 * dialog. Both expect order status 1050 and the help screen finishing.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvonix.standin.CarBoxStandIn;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.dialog.BoothReturnCarDialog;
import com.pridatra.usecar.mvp.ui.dialog.ReturnCarTakePictureDialog;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.camera.TakeCarNumberPhotoActivity;
import com.pridatra.usecar.mvp.ui.main.ControlCarFragment;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;
import com.pridatra.usecar.mvp.ui.main.ReturnCarFragment;
import com.pridatra.usecar.mvp.ui.main.ReturnCarHelpActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ReturnCarHelpShowPicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** The car stands outside any station: the user returns it with a photo of where it stands, or over the car box's Bluetooth link. */
@RunWith(RobolectricTestRunner.class)
public class ReturnCarHelpTest {
    private static StandInServer server;
    /**
     * Held in a field so the Bluetooth test can check which fragment the home screen shows after
     * helpScreen opened it.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        // The location properties are process-wide, so leaving them set would keep the phone away
        // from the stations in later tests.
        Orders.cleanUp(server, null);
        System.clearProperty("usecar.lat");
        System.clearProperty("usecar.lon");
    }

    @Test
    public void returnByPhotoOutsideStation() throws IOException {
        UserBean u = Orders.bookHeld(server, "13800004008");
        ReturnCarHelpActivity helpScreen = helpScreen(u);
        RecyclerView options = helpScreen.findViewById(R.id.rv);
        options.findViewHolderForAdapterPosition(1).itemView.performClick(); // 拍照还车
        // The camera screen is only checked as started; the test never runs it and supplies its
        // output itself.
        assertNotNull(Orders.started(helpScreen, TakeCarNumberPhotoActivity.class));

        File photo = new File(helpScreen.getCacheDir(), "plate.jpg"); // what the camera screen saved and shows
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, (byte) 0xff, (byte) 0xd9});
        }
        // The extras name the photo file and the help screen as the caller, so the preview screen
        // acts for the return-help flow.
        Intent preview = new Intent(helpScreen, ReturnCarHelpShowPicActivity.class).putExtra("path", photo.getPath())
                .putExtra("key_last_activity_name", "ReturnCarHelpActivity");
        ReturnCarHelpShowPicActivity show = Orders.open(Robolectric.buildActivity(ReturnCarHelpShowPicActivity.class, preview));
        show.findViewById(R.id.use_photo).performClick();

        // The server is read repeatedly until the order reaches 1050, and each read also stores
        // the order for the app.
        assertTrue(Orders.until(() -> "1050".equals(Orders.refresh(server, u).get("orderStatus").getAsString())));
        assertTrue(helpScreen.isFinishing());
    }

    @Test
    public void returnByBluetoothOutsideStation() {
        UserBean u = Orders.bookHeld(server, "13800004011");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        ReturnCarHelpActivity helpScreen = helpScreen(u);
        RecyclerView options = helpScreen.findViewById(R.id.rv);
        options.findViewHolderForAdapterPosition(0).itemView.performClick(); // 蓝牙还车
        // Orders.dialog picks the Bluetooth return dialog out of any other popups the home screen
        // has shown.
        Orders.dialog(BoothReturnCarDialog.class).findViewById(R.id.tv_connect).performClick();

        // the car box answers the scan; the control screen, off screen behind the return screen, hears the link too
        String vkey = Orders.call(server, u, "getvkey", "").getAsJsonObject("body").getAsJsonObject("vkey").get("vkey").getAsString();
        CarBoxStandIn box = new CarBoxStandIn(vkey);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(device).setName("CAR" + Orders.refresh(server, u).getAsJsonObject("vehicle").get("vehicleId").getAsInt());
        // The scan starts only after the dialog tap is handled, so the loop runs until its
        // callback exists before the result is delivered.
        assertTrue(Orders.until(() -> shadowOf(adapter).getSingleLeScanCallback() != null));
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device, -40, new byte[0]);
        ShadowBluetoothGatt gatt = shadowOf(shadowOf(device).getBluetoothGatts().get(0));
        for (BluetoothGattService service : box.getServices()) gatt.addDiscoverableService(service);
        gatt.setGattCallback(box.attach(gatt.getGattCallback()));
        gatt.notifyConnection(device.getAddress());

        // Success is judged on the home screen behind the help screen: it must move to the payment
        // fragment.
        assertTrue(Orders.until(() -> WarrantyTest.shown(main) instanceof PayMoneyFragment));
        assertEquals("1050", Orders.refresh(server, u).get("orderStatus").getAsString());
        assertTrue(helpScreen.isFinishing());
    }

    /** A trip whose car stands outside every station, doors locked and photographed: 还车 fails on the location only, 还车帮助 opens. */
    private ReturnCarHelpActivity helpScreen(UserBean u) {
        String no = Orders.refresh(server, u).get("orderNo").getAsString();
        // Taking the car, locking it and uploading one after photo leave the location as the only
        // return check that fails.
        Orders.call(server, u, "takeVehicle", "\"orderNo\":\"" + no + "\"");
        Orders.call(server, u, "vehiclecontrol", "\"controltype\":16"); // doors locked
        Orders.call(server, u, "uploadImg", "\"orderNo\":\"" + no + "\",\"flow\":\"after\",\"imgUrlList\":\"1.jpg\"");
        Orders.refresh(server, u);
        System.setProperty("usecar.lat", "29.6100"); // the phone is away from every station, and stays there
        System.setProperty("usecar.lon", "106.6100");
        // The stored coordinates match the properties, so reads from preferences see the same spot
        // away from the stations.
        SharedPreferencesUtils.getInstance().putString("my_latitude", "29.6100");
        SharedPreferencesUtils.getInstance().putString("my_longitude", "106.6100");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = Orders.open(Robolectric.buildActivity(MainActivity.class));
        // settled waits for the first location fix and a quiet network, so the return attempt runs
        // against the pinned spot.
        assertTrue(Orders.settled(main, ControlCarFragment.class));
        main.findViewById(R.id.tv_return_car).performClick();
        assertTrue(Orders.until(() -> Orders.dialog(ReturnCarTakePictureDialog.class) != null));
        Orders.dialog(ReturnCarTakePictureDialog.class).findViewById(R.id.tv_konw).performClick();
        assertTrue(Orders.until(() -> WarrantyTest.shown(main) instanceof ReturnCarFragment));
        // One more idle lets work queued by the fragment switch run before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        View help = main.findViewById(R.id.tv_return_car_help);
        // The help entry shows only once the return checks have come back with just the location
        // failing.
        assertTrue(Orders.until(() -> help.getVisibility() == View.VISIBLE)); // only the location fails (once the checks are in)
        help.performClick();
        Intent helpIntent = Orders.started(main, ReturnCarHelpActivity.class);
        ReturnCarHelpActivity helpScreen = Orders.open(Robolectric.buildActivity(ReturnCarHelpActivity.class, helpIntent));
        RecyclerView options = helpScreen.findViewById(R.id.rv);
        // Laid out by hand, because Robolectric does not lay views out, so callers can fetch
        // option holders by adapter position.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        return helpScreen;
    }
}
