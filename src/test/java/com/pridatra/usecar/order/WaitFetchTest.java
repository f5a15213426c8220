/*
 * Follows an order held for pick-up. MainActivity must open on the waiting fragment showing the
 * station name, and the find-car button must raise its success toast. The pick-up button must lead
 * through the photo dialog to CarReportActivity for this order. The report's EventBus notice is
 * then posted by hand, after which the screen switches to the control fragment and the server
 * shows status 1030.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.dialog.TakePictureDialog;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.CarReportActivity;
import com.pridatra.usecar.mvp.ui.main.ControlCarFragment;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.WaitFetchCarFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** Waiting for pick-up: find the car, the pick-up photo report, take the car. */
@RunWith(RobolectricTestRunner.class)
public class WaitFetchTest {
    private static StandInServer server;
    /**
     * Kept so freeTheCar passes this test's user to Orders.cleanUp.
     */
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
    public void findCarReportAndTakeCar() {
        UserBean u = user = Orders.bookHeld(server, "13800004003");
        MainActivity main = Orders.open(Robolectric.buildActivity(MainActivity.class));
        // WarrantyTest.shown reads whichever fragment sits in the popup_content container.
        assertTrue(Orders.until(() -> WarrantyTest.shown(main) instanceof WaitFetchCarFragment));
        assertEquals("解放碑站", ((TextView) main.findViewById(R.id.zoom_title)).getText().toString());

        main.findViewById(R.id.iv_find_car).performClick();
        assertTrue(Orders.until(() -> ShadowToast.showedToast("寻车成功，注意车辆双闪")));

        main.findViewById(R.id.fetch_car).performClick(); // the pick-up report comes first
        Orders.dialog(TakePictureDialog.class).findViewById(R.id.tv_takePicture).performClick();
        // getNextStartedActivity takes the next intent Robolectric recorded for MainActivity; its
        // component class name tells which screen was asked for.
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(CarReportActivity.class.getName(), report.getComponent().getClassName());
        // The orderNo extra must match the order the server holds for this user.
        assertEquals(Orders.refresh(server, u).get("orderNo").getAsString(), report.getStringExtra("orderNo"));

        EventBus.getDefault().post("report_success"); // what the report screen posts once the photos are in
        assertTrue(Orders.until(() -> WarrantyTest.shown(main) instanceof ControlCarFragment));
        // Checked once, right after the fragment switch, rather than polled.
        assertEquals("1030", Orders.refresh(server, u).get("orderStatus").getAsString());
    }
}
