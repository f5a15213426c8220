/*
 * Drives LoginActivity through phone entry, the agreement dialog, the captcha dialog and the SMS
 * code. It checks that a correct code stores the user and opens the profile, and that a wrong code
 * is refused. Its static waitFor and click helpers are reused by the other account tests: waitFor
 * runs the main looper until a condition holds, and click runs it after each tap.
 */
package com.pridatra.usecar.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Log in by phone with the captcha and the SMS code the stand-in sends. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds, then idles the looper once
     * more. It does not fail on timeout; the assertion that follows does.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A tap; the bindings drop a second tap until the main looper has run. */
    static void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types the phone, accepts the agreement, solves the captcha; answers the activity. */
    static LoginActivity requestSms(String phone) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        // Accepting the agreement opens a dialog, and only its tv_agree button records the
        // consent.
        click(activity.findViewById(R.id.iv_agreement));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        click(activity.findViewById(R.id.tv_checkcode));
        // The code button opens the captcha dialog, so it is the latest dialog right after that
        // tap.
        Dialog captcha = ShadowDialog.getLatestDialog();
        waitFor(() -> server.captcha() != null);
        ((EditText) captcha.findViewById(R.id.txt_pin_entry)).setText(server.captcha());
        // Returns only once the server has issued an SMS code for this phone, so callers can read
        // it straight away.
        waitFor(() -> server.smsCode(phone) != null);
        return activity;
    }

    @Test
    public void phoneCaptchaAndSmsCodeLogIn() throws Exception {
        String phone = "13700000046";
        LoginActivity activity = requestSms(phone);
        ((EditText) activity.findViewById(R.id.et_verification)).setText(server.smsCode(phone));
        click(activity.findViewById(R.id.bt_login));
        // The screen closes after a successful login, so isFinishing marks the end of the round
        // trip.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(phone, UserManager.getUser().getPhone());
        assertNotNull(UserManager.getUser().getSessionkey());
        // a new customer is not certified yet: the profile opens to start certification
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("skipProve", false));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        String phone = "13700000047";
        LoginActivity activity = requestSms(phone);
        // Never null here, because requestSms already waited for it.
        String code = server.smsCode(phone);
        ((EditText) activity.findViewById(R.id.et_verification)).setText(code.equals("1111") ? "2222" : "1111");
        click(activity.findViewById(R.id.bt_login));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("验证码"));

        assertFalse(activity.isFinishing());
        // A refused login must not store any user.
        assertNull(UserManager.getUser());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
