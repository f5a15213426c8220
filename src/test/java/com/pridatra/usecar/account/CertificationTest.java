/*
 * Covers the two certification screens. ProveActivity takes both ID-card photos plus a name and
 * number, then hands them to DriverProveActivity. DriverProveActivity takes both licence photos
 * and an archive number, then submits. The photograph helper replays what the camera screen would
 * do: it checks the camera intent, writes a small temporary file and opens ShowPicActivity with
 * it. The licence test then reads ischeck from the server to confirm that certification passed.
 */
package com.pridatra.usecar.account;

import static com.pridatra.usecar.account.LoginActivityTest.click;
import static com.pridatra.usecar.account.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.camera.UserProveCameraActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DriverProveActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ProveActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ProveSuccessActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ShowPicActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ID-card and driving-licence photos go up, the server reads them, the result page follows. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Before
    public void grantCamera() {
        // The photo slots start the camera screen, and granting this permission before each test
        // lets the taps go through to it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Taps a photo slot, then plays the camera screen: the shot is shown and the user takes it. */
    private static void photograph(Activity screen, int slot, boolean front) throws Exception {
        click(screen.findViewById(slot));
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // The slot tap must start the camera screen, or the rest of this helper would replay the
        // wrong flow.
        assertEquals(UserProveCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The default is the opposite of front. So if the is_front extra is missing, for example,
        // the assertion fails instead of passing by luck: for front true, a missing extra reads as
        // false.
        assertEquals(front, camera.getBooleanExtra("is_front", !front));
        File shot = File.createTempFile("shot", ".jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // A few bytes are enough here, because only the path is passed on.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // Builds the intent that the camera screen would start. It copies the is_id and
        // key_last_activity_name extras from the camera intent, so ShowPicActivity gets the same
        // context.
        Intent show = new Intent(RuntimeEnvironment.getApplication(), ShowPicActivity.class)
                .putExtra("path", shot.getPath())
                .putExtra("is_id", camera.getBooleanExtra("is_id", false))
                .putExtra("key_last_activity_name", camera.getStringExtra("key_last_activity_name"));
        ShowPicActivity pic = Robolectric.buildActivity(ShowPicActivity.class, show).setup().get();
        // Taking the photo hands it back to the screen that asked. The callers then wait for that
        // screen's preview (iv_up or iv_back) to become visible.
        click(pic.findViewById(R.id.use_photo));
    }

    @Test
    public void idCardPhotosThenNameAndNumberGoToLicenceStep() throws Exception {
        TestLogin.login(server, "13700000060");
        ProveActivity prove = Robolectric.buildActivity(ProveActivity.class).setup().get();
        photograph(prove, R.id.re_idfront, true);
        waitFor(() -> prove.findViewById(R.id.iv_up).getVisibility() == View.VISIBLE);
        photograph(prove, R.id.re_idback, false);
        waitFor(() -> prove.findViewById(R.id.iv_back).getVisibility() == View.VISIBLE);

        ((EditText) prove.findViewById(R.id.et_name)).setText("张三");
        ((EditText) prove.findViewById(R.id.et_id_number)).setText("500101199001011234");
        // The step only goes on once both photos are shown and both fields are filled. The name
        // and ID number travel as the name and idcard extras.
        click(prove.findViewById(R.id.btn_next_step));
        Intent next = shadowOf(prove).getNextStartedActivity();
        assertEquals(DriverProveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", next.getStringExtra("name"));
        assertEquals("500101199001011234", next.getStringExtra("idcard"));
    }

    /**
     * Set by submitLicence, so that a test can afterwards query the server with this user's
     * session key.
     */
    private UserBean user;

    private Intent submitLicence(String phone, String idNumber) throws Exception {
        user = TestLogin.login(server, phone);
        // what the ID-card step saved before it opened the licence step
        SharedPreferencesUtils.getInstance().putString("id_name", "李四");
        // The licence step reads these two preference keys, as well as its intent extras.
        SharedPreferencesUtils.getInstance().putString("id_id", idNumber);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverProveActivity.class)
                .putExtra("name", "李四").putExtra("idcard", idNumber);
        DriverProveActivity licence = Robolectric.buildActivity(DriverProveActivity.class, intent).setup().get();
        photograph(licence, R.id.re_idfront, true);
        waitFor(() -> licence.findViewById(R.id.iv_up).getVisibility() == View.VISIBLE);
        photograph(licence, R.id.re_idback, false);
        waitFor(() -> licence.findViewById(R.id.iv_back).getVisibility() == View.VISIBLE);
        ((EditText) licence.findViewById(R.id.et_archives_num)).setText("500100123456");
        click(licence.findViewById(R.id.btn_next_step));
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // after it still returns it.
        waitFor(() -> shadowOf(licence).peekNextStartedActivity() != null);
        return shadowOf(licence).getNextStartedActivity();
    }

    @Test
    public void licenceSubmittedPassesCertification() throws Exception {
        Intent result = submitLicence("13700000061", "500101199001011234");
        assertEquals(ProveSuccessActivity.class.getName(), result.getComponent().getClassName());
        String info = TestLogin.call(server, "getpersonalinfo", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}").toString();
        // A successful submission marks the user certified at the server, which the personal info
        // reports as ischeck 1.
        assertTrue(info, info.contains("\"ischeck\":1"));
    }
}
