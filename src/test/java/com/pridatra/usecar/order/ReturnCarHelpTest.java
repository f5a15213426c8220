package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.dialog.ReturnCarTakePictureDialog;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.camera.TakeCarNumberPhotoActivity;
import com.pridatra.usecar.mvp.ui.main.ControlCarFragment;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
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
import org.simple.eventbus.EventBus;

/** The car stands outside any station: the user returns it with a photo of where it stands, or over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class ReturnCarHelpTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        Orders.cleanUp(server, null);
    }

    /** A trip whose return failed on the location only: the return help screen is open. */
    private static ReturnCarHelpActivity helpScreen(UserBean u) {
        String no = Orders.refresh(server, u).get("orderNo").getAsString();
        Orders.call(server, u, "takeVehicle", "\"orderNo\":\"" + no + "\"");
        Orders.call(server, u, "vehiclecontrol", "\"controltype\":16"); // doors locked
        Orders.call(server, u, "uploadImg", "\"orderNo\":\"" + no + "\",\"flow\":\"after\",\"imgUrlList\":\"1.jpg\"");
        Orders.refresh(server, u);
        SharedPreferencesUtils.getInstance().putString("my_latitude", "29.6100"); // the phone is away from every station
        SharedPreferencesUtils.getInstance().putString("my_longitude", "106.6100");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Orders.open(Robolectric.buildActivity(MainActivity.class));
        assertTrue(Orders.settled(main, ControlCarFragment.class));
        main.findViewById(R.id.tv_return_car).performClick();
        assertTrue(Orders.until(() -> Orders.dialog(ReturnCarTakePictureDialog.class) != null));
        Orders.dialog(ReturnCarTakePictureDialog.class).findViewById(R.id.tv_konw).performClick();
        assertTrue(Orders.until(() -> WarrantyTest.shown(main) instanceof ReturnCarFragment));
        shadowOf(Looper.getMainLooper()).idle();

        View help = main.findViewById(R.id.tv_return_car_help);
        assertTrue(Orders.until(() -> help.getVisibility() == View.VISIBLE)); // only the location fails (once the checks are in)
        help.performClick();
        Intent helpIntent = Orders.started(main, ReturnCarHelpActivity.class);
        return Orders.open(Robolectric.buildActivity(ReturnCarHelpActivity.class, helpIntent));
    }

    @Test
    public void returnByPhotoOutsideStation() throws IOException {
        UserBean u = Orders.bookHeld(server, "13800004008");
        ReturnCarHelpActivity helpScreen = helpScreen(u);
        RecyclerView options = helpScreen.findViewById(R.id.rv);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        options.findViewHolderForAdapterPosition(1).itemView.performClick(); // 拍照还车
        assertNotNull(Orders.started(helpScreen, TakeCarNumberPhotoActivity.class));

        File photo = new File(helpScreen.getCacheDir(), "plate.jpg"); // what the camera screen saved and shows
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, (byte) 0xff, (byte) 0xd9});
        }
        Intent preview = new Intent(helpScreen, ReturnCarHelpShowPicActivity.class).putExtra("path", photo.getPath())
                .putExtra("key_last_activity_name", "ReturnCarHelpActivity");
        ReturnCarHelpShowPicActivity show = Orders.open(Robolectric.buildActivity(ReturnCarHelpShowPicActivity.class, preview));
        show.findViewById(R.id.use_photo).performClick();

        assertTrue(Orders.until(() -> "1050".equals(Orders.refresh(server, u).get("orderStatus").getAsString())));
        assertTrue(helpScreen.isFinishing());
    }

    @Test
    public void returnByBluetoothOutsideStation() {
        UserBean u = Orders.bookHeld(server, "13800004011");
        ReturnCarHelpActivity helpScreen = helpScreen(u);
        EventBus.getDefault().post("RETURN_CAR_BY_BLUE_TOOTH"); // what the help screen posts once the car's box joined over Bluetooth
        assertTrue(Orders.until(() -> "1050".equals(Orders.refresh(server, u).get("orderStatus").getAsString())));
        assertTrue(helpScreen.isFinishing());
    }
}
