/*
 * Tests the photo report made before a held car is picked up. The first test opens the report for
 * a fresh order and checks that reporting with no photo is refused. It then feeds three shots by
 * posting the camera screen's result on the event bus instead of running a camera. It checks the
 * counter, the finish and that the server stores three single images. The second starts from an
 * order with three stored images, retakes one, opens and leaves another, and adds an extra. Each
 * test's @After closes its screens and ends the order.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.camera.TakeCarPhotoActivity;
import com.pridatra.usecar.mvp.ui.main.CarReportActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** The pick-up photo report: three fixed shots, uploaded through Qiniu (to the stand-in), then submitted. */
@RunWith(RobolectricTestRunner.class)
public class CarReportTest {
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
    public void threeShotsUploadedAndReported() throws IOException {
        UserBean u = user = Orders.bookHeld(server, "13800004004");
        JsonObject order = Orders.refresh(server, u);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The extras describe a pick-up report, not a return, for this order in status 1010, with
        // a 600 countdown and no photos stored yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarReportActivity.class)
                .putExtra("isReturnCar", false).putExtra("carNumber", order.getAsJsonObject("vehicle").get("license").getAsString())
                .putExtra("orderNo", order.get("orderNo").getAsString()).putExtra("orderStatus", "1010")
                .putExtra("cuntdownTime", 600).putExtra("isExisted", false);
        CarReportActivity activity = Orders.open(Robolectric.buildActivity(CarReportActivity.class, intent));
        TextView count = activity.findViewById(R.id.tv_photo_num);

        // With nothing taken the confirm dialog still appears, and confirming it is refused with a
        // toast naming the first missing angle.
        activity.findViewById(R.id.btn_report).performClick(); // nothing taken yet
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请上传左前45度照片", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // a frame passes between two taps

        int[] shots = {R.id.iv_left, R.id.iv_right, R.id.iv_back};
        for (int i = 0; i < shots.length; i++) {
            activity.findViewById(shots[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // camera launch made by its own tap.
            Intent camera = shadowOf(activity).getNextStartedActivity();
            assertEquals(TakeCarPhotoActivity.class.getName(), camera.getComponent().getClassName());
            File photo = new File(activity.getCacheDir(), "shot" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // The third byte is the loop index, so the three files written here differ in
                // content as well as in name.
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i, (byte) 0xff, (byte) 0xd9});
            }
            EventBus.getDefault().post(new ImgEntity(photo.getPath(), "CarReportActivity")); // the camera screen's result
            // A fresh local is needed for the lambda to capture; across the passes it reads 1/3,
            // 2/3 and then 3/3.
            String want = (i + 1) + "/3";
            assertTrue(count.getText().toString(), Orders.until(() -> want.equals(count.getText().toString())));
        }

        activity.findViewById(R.id.btn_report).performClick(); // pick-up asks to confirm first
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(Orders.until(activity::isFinishing));
        // Reads back from the server the pick-up images, flow before, that the report stored for
        // this user's order.
        JsonArray imgs = Orders.call(server, u, "getReportImgs", "\"flow\":\"before\"").getAsJsonObject("body").getAsJsonArray("reportImgs");
        assertEquals(3, imgs.size());
        String first = imgs.get(0).getAsJsonObject().get("img").getAsString(); // one photo a row, as uploaded
        // Each row must hold a single image value, so no bracket or quote from a serialized list
        // may appear in it.
        assertTrue(first, !first.contains("[") && !first.contains("\""));
    }

    @Test
    public void photosStillInUseAreNotDropped() throws IOException {
        UserBean u = user = Orders.bookHeld(server, "13800004006");
        JsonObject order = Orders.refresh(server, u);
        String no = order.get("orderNo").getAsString();
        // Seeds the order with three pick-up images directly on the server, so the screen opens
        // with isExisted true and shows the stored shots.
        Orders.call(server, u, "uploadImg", "\"orderNo\":\"" + no + "\",\"flow\":\"before\",\"imgUrlList\":\"left.jpg,right.jpg,back.jpg\"");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarReportActivity.class)
                .putExtra("isReturnCar", false).putExtra("orderNo", no).putExtra("orderStatus", "1010").putExtra("isExisted", true);
        CarReportActivity activity = Orders.open(Robolectric.buildActivity(CarReportActivity.class, intent));
        TextView count = activity.findViewById(R.id.tv_photo_num);
        assertTrue(count.getText().toString(), Orders.until(() -> "3/3".equals(count.getText().toString()))); // the stored shots

        shoot(activity, activity.findViewById(R.id.iv_right), 0); // the right shot is taken again
        activity.findViewById(R.id.iv_left).performClick(); // the left one is looked at, the camera left without a shot
        // The camera intent is taken off the queue and never answered, so the left image stays as
        // it was stored.
        shadowOf(activity).getNextStartedActivity();
        RecyclerView others = activity.findViewById(R.id.rv_others);
        // The extra-photo list fills in later; the loop runs until it has a child to tap.
        assertTrue(Orders.until(() -> others.getChildCount() > 0));
        shoot(activity, others.getChildAt(0), 1); // an extra photo

        activity.findViewById(R.id.btn_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // After the report the retaken right image's old name must be gone, while the left one,
        // opened but not replaced, must remain.
        assertTrue(Orders.until(() -> !imgs(u).contains("right.jpg")));
        assertTrue(imgs(u), imgs(u).contains("left.jpg"));
    }

    /**
     * Retakes the photo in one slot. It taps the slot, drops the camera intent, writes a new file,
     * posts it as the camera result and waits for the upload toast. Idling first and resetting
     * toasts keep a pending tap or an earlier toast from satisfying that wait.
     */
    private static void shoot(CarReportActivity activity, android.view.View slot, int i) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        slot.performClick();
        shadowOf(activity).getNextStartedActivity();
        // i keeps each retake's file name and its third byte distinct from the others.
        File photo = new File(activity.getCacheDir(), "again" + i + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) i, (byte) 0xff, (byte) 0xd9});
        }
        EventBus.getDefault().post(new ImgEntity(photo.getPath(), "CarReportActivity"));
        assertTrue(Orders.until(() -> ShadowToast.showedToast("照片上传成功")));
    }

    /**
     * Answers the stored pick-up images as JSON text, so the checks can look for a file name with
     * contains.
     */
    private String imgs(UserBean u) {
        return Orders.call(server, u, "getReportImgs", "\"flow\":\"before\"").getAsJsonObject("body").getAsJsonArray("reportImgs").toString();
    }
}
