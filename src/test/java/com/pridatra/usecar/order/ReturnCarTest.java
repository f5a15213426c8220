/*
 * Drives one car return through the real screens against the shared StandInServer. A held booking
 * is taken through Orders, so MainActivity opens on its control fragment; then the return button,
 * the photo hint, the check list and the report hint are tapped in turn. The report screen itself
 * is not run: its image upload and its EventBus notice are replayed by hand. The test then polls
 * the server until the order reaches status 1050.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.dialog.KnowDialog;
import com.pridatra.usecar.mvp.ui.dialog.ReturnCarTakePictureDialog;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.CarReportActivity;
import com.pridatra.usecar.mvp.ui.main.ControlCarFragment;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.ReturnCarFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

/** Return the car: the doors are locked, the conditions checked, the return photos taken, the car returned. */
@RunWith(RobolectricTestRunner.class)
public class ReturnCarTest {
    /**
     * Set once for the class by startServer and shared by the test and its cleanup.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        // Runs after the test, whether it passed or failed.
        Orders.cleanUp(server, null);
    }

    @Test
    public void lockCheckPhotographAndReturn() {
        UserBean u = Orders.bookHeld(server, "13800004007");
        // The order number is read from the refreshed order and sent back with takeVehicle, and
        // the order is fetched again after the pick-up call.
        JsonObject order = Orders.refresh(server, u);
        String no = order.get("orderNo").getAsString();
        Orders.call(server, u, "takeVehicle", "\"orderNo\":\"" + no + "\"");
        Orders.refresh(server, u);
        MainActivity main = Orders.open(Robolectric.buildActivity(MainActivity.class));
        // Orders.settled must confirm the control fragment before the return button is tapped.
        assertTrue(Orders.settled(main, ControlCarFragment.class));

        main.findViewById(R.id.tv_return_car).performClick(); // the doors are locked first, then a photo hint
        assertTrue(Orders.until(() -> Orders.dialog(ReturnCarTakePictureDialog.class) != null));
        Orders.dialog(ReturnCarTakePictureDialog.class).findViewById(R.id.tv_konw).performClick();
        assertTrue(Orders.until(() -> WarrantyTest.shown(main) instanceof ReturnCarFragment));
        RecyclerView checks = main.findViewById(R.id.rv_content);
        assertEquals(3, checks.getAdapter().getItemCount()); // station, doors, photos

        main.findViewById(R.id.tv_show_return).performClick(); // photos still missing: the report comes first
        // Runs the work the first tap queued on the main looper before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle(); // a frame passes between two taps
        Orders.dialog(KnowDialog.class).findViewById(R.id.tv_konw).performClick();
        // Orders.started gives the intent MainActivity raised for CarReportActivity. The
        // isReturnCar extra defaults to false here, so the assertion fails if the extra is
        // missing.
        Intent report = Orders.started(main, CarReportActivity.class);
        assertTrue(report.getBooleanExtra("isReturnCar", false));
        // what the report screen does: the photos go up, then it posts its notice
        Orders.call(server, u, "uploadImg", "\"orderNo\":\"" + no + "\",\"flow\":\"after\",\"imgUrlList\":\"1.jpg,2.jpg,3.jpg\"");
        EventBus.getDefault().post("return_car_report_success");

        // Each poll refreshes the order from the server, so the status checked is the server's,
        // not the screen's.
        assertTrue(Orders.until(() -> "1050".equals(Orders.refresh(server, u).get("orderStatus").getAsString())));
    }
}
