/*
 * Changes the logged-in user's phone through two ChangePhoneActivity screens. The first verifies
 * the current phone by SMS; the second takes and verifies the new number. typeSmsCode serves both
 * steps: it requests a code through the captcha dialog, reads the captcha and the code the server
 * issued, and submits. Afterwards the test checks the result code, the phone stored in UserManager
 * and the phone the server reports.
 */
package com.pridatra.usecar.account;

import static com.pridatra.usecar.account.LoginActivityTest.click;
import static com.pridatra.usecar.account.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ChangePhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The old phone is verified by SMS, then the new one, and the account moves to it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /** Gets an SMS code through the captcha dialog and types it in. */
    private static void typeSmsCode(ChangePhoneActivity activity, String phone) throws InterruptedException {
        click(activity.findViewById(R.id.tv_checkcode));
        // The captcha only exists once the dialog has loaded its image from the server, so the
        // wait must come before the answer is typed.
        waitFor(() -> server.captcha() != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.txt_pin_entry)).setText(server.captcha());
        // The server issues the code for whichever phone the screen sent. For the second step that
        // is the new number typed beforehand.
        waitFor(() -> server.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_verification)).setText(server.smsCode(phone));
        click(activity.findViewById(R.id.bt_login));
    }

    @Test
    public void oldThenNewPhoneVerifiedChangesThePhone() throws Exception {
        UserBean user = TestLogin.login(server, "13700000049");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Tapping the phone row on the profile starts the first step; its intent is replayed to
        // build that screen.
        click(info.findViewById(R.id.fl_phone));
        Intent first = shadowOf(info).getNextStartedActivity();
        ChangePhoneActivity old = Robolectric.buildActivity(ChangePhoneActivity.class, first).setup().get();
        typeSmsCode(old, "13700000049");
        waitFor(() -> shadowOf(old).peekNextStartedActivity() != null);
        Intent second = shadowOf(old).getNextStartedActivity();
        // The step_tag extra "change" is what makes the second screen ask for a new number instead
        // of verifying the old one.
        assertEquals("change", second.getStringExtra("step_tag"));

        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, second).setup().get();
        ((EditText) change.findViewById(R.id.et_phone)).setText("13700000149");
        typeSmsCode(change, "13700000149");
        // The second step finishes itself once the server accepts the new phone.
        waitFor(change::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals("13700000149", UserManager.getPhone());
        String now = TestLogin.call(server, "getpersonalinfo", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}").toString();
        // The server's record has to carry the new number too, not only the app's stored phone.
        assertTrue(now, now.contains("\"phone\":\"13700000149\""));
    }
}
