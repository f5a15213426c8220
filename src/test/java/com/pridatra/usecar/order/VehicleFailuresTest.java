/*
 * Reports a fault on a car in use through VehicleFailuresActivity. After the pick-up, the test
 * checks the two refusals the submit button gives, then picks a fault type, adds one photo by
 * replaying the camera screen's EventBus result, and submits. Each RecyclerView is measured and
 * laid out by hand so its item views exist to be clicked. The main looper is idled between steps
 * so queued work runs before the next check.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.activity.VehicleFailuresActivity;
import com.pridatra.usecar.mvp.ui.camera.TakeCarPhotoActivity;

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
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** Report a fault of the car in use: fault type, a photo (through Qiniu), submit. */
@RunWith(RobolectricTestRunner.class)
public class VehicleFailuresTest {
    private static StandInServer server;
    /**
     * Kept in a field so freeTheCar can pass the same user to Orders.cleanUp after the test.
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
    public void faultWithTypeAndPhotoIsReported() throws IOException, InterruptedException {
        UserBean u = user = Orders.bookHeld(server, "13800004009");
        Orders.call(server, u, "takeVehicle", "\"orderNo\":\"" + Orders.refresh(server, u).get("orderNo").getAsString() + "\"");
        Orders.refresh(server, u);
        // From here on, Robolectric reports CAMERA as granted, so any permission check on the
        // camera path passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleFailuresActivity.class).putExtra("refundId", 1);
        VehicleFailuresActivity activity = Orders.open(Robolectric.buildActivity(VehicleFailuresActivity.class, intent));
        RecyclerView faults = activity.findViewById(R.id.vehicle_recyclerView);
        // The fault list fills after loading, so the test waits until it holds 6 types before
        // tapping.
        assertTrue(Orders.until(() -> faults.getAdapter().getItemCount() == 6));

        activity.findViewById(R.id.tv_commit).performClick();
        // With no type chosen, submit is refused with a toast asking for a fault type.
        assertEquals("请选择故障类型", ShadowToast.getTextOfLatestToast());

        // Under Robolectric a RecyclerView lays out no children until it is measured and laid out;
        // without these two calls, findViewHolderForAdapterPosition returns null. The 1000 by 2000
        // bounds leave room for the items to bind.
        faults.measure(0, 0);
        faults.layout(0, 0, 1000, 2000);
        faults.findViewHolderForAdapterPosition(1).itemView.performClick(); // 轮胎异常
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_commit).performClick();
        // A type alone is still refused: the toast says the fault photo cannot be empty.
        assertEquals("故障照片不能为空", ShadowToast.getTextOfLatestToast());
        RecyclerView photos = activity.findViewById(R.id.rv_others);
        // Same manual layout as the fault list, so the add tile at position 0 has a holder.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 2000);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add tile: the camera
        assertNotNull(Orders.started(activity, TakeCarPhotoActivity.class));
        // A file of a few bytes in the cache dir gives the posted result a path that exists.
        File photo = new File(activity.getCacheDir(), "fault.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 7, (byte) 0xff, (byte) 0xd9});
        }
        EventBus.getDefault().post(new ImgEntity(photo.getPath(), "CarReportActivity")); // the camera screen's result
        TextView count = activity.findViewById(R.id.tv_photo_other_num);
        // The counter reads 1/4 once the posted photo has been taken in.
        assertTrue(Orders.until(() -> "1/4".equals(count.getText().toString())));

        // Runs queued main-thread work before the final submit.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_commit).performClick();
        // Success shows as the activity finishing; after that, the last toast must read 提交成功
        // (submitted successfully).
        assertTrue(Orders.until(activity::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
