/*
 * Drives a WeChat sign-in from LoginActivity against the shared test server and checks that an
 * unknown openId leads to BindPhoneActivity with that openId attached. On the bind screen the test
 * accepts the agreement, types the image captcha and the SMS code, both read back from the server,
 * and submits. The screen must finish with RESULT_OK, and the stored user must carry the phone. A
 * direct loginByThird call with the same openId must then return that phone, which shows the
 * binding was kept at the server.
 */
package com.pridatra.usecar.account;

import static com.pridatra.usecar.account.LoginActivityTest.click;
import static com.pridatra.usecar.account.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.ui.sidebar.BindPhoneActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** WeChat sign-in of an unknown account asks for the phone; binding it logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {
    /**
     * Set once before any test of the class runs and shared by all of them.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void weChatLoginBindsPhoneThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_wechat));
        // The start happens asynchronously after the click; peek leaves the intent queued, so the
        // next line can still take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // This openId must match the one sent in the direct loginByThird call below, or that call
        // would not reach the bound account.
        assertEquals("standin-openid", bind.getStringExtra("openId"));

        String phone = "13700000147";
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        // Ticking the agreement opens a dialog, and its agree button has to be tapped before a
        // code can be requested.
        click(activity.findViewById(R.id.iv_agreement));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        click(activity.findViewById(R.id.tv_checkcode));
        // Read right after the tap, so this is the captcha dialog that the code button opened.
        Dialog captcha = ShadowDialog.getLatestDialog();
        // The server has a captcha only after the image has been fetched, so the test waits for it
        // before typing it.
        waitFor(() -> server.captcha() != null);
        ((EditText) captcha.findViewById(R.id.txt_pin_entry)).setText(server.captcha());
        // The SMS code appears at the server only after the captcha is accepted.
        waitFor(() -> server.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_verification)).setText(server.smsCode(phone));
        click(activity.findViewById(R.id.bt_login));
        // Binding runs asynchronously, and the screen finishing marks that the server has
        // answered.
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(phone, UserManager.getUser().getPhone());
        // the WeChat account now logs in without the phone
        String again = TestLogin.call(server, "loginByThird", "{\"provider\":\"WeChat\",\"openId\":\"standin-openid\",\"unionId\":\"standin-unionid\"}").toString();
        assertTrue(again, again.contains("\"phone\":\"" + phone + "\""));
    }
}
