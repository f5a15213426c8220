/*
 * Saves an emergency contact through EmergencyContactActivity for a freshly logged-in user. It
 * checks the success toast, that the screen closes, and that the server's personal info holds the
 * contact's phone.
 */
package com.pridatra.usecar.account;

import static com.pridatra.usecar.account.LoginActivityTest.click;
import static com.pridatra.usecar.account.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.EmergencyContactActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The emergency contact is saved at the server. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyContactActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    /**
     * Builds the screen, fills name and phone and taps save. It returns once any toast has
     * appeared, so the caller must check the toast text for success or failure.
     */
    private static EmergencyContactActivity save(String name, String phone) throws InterruptedException {
        EmergencyContactActivity activity = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_edit)).setText(name);
        ((EditText) activity.findViewById(R.id.phone_edit)).setText(phone);
        click(activity.findViewById(R.id.save_contact_button));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void contactIsSaved() throws Exception {
        // Each test class logs in its own phone number, so this account's contact starts unset.
        UserBean user = TestLogin.login(server, "13700000051");
        EmergencyContactActivity activity = save("王五", "13600000051");
        assertEquals("设置紧急联系人成功", ShadowToast.getTextOfLatestToast());
        // On success the screen closes itself, so isFinishing is true right after the toast.
        assertTrue(activity.isFinishing());
        String info = TestLogin.call(server, "getpersonalinfo", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}").toString();
        // The contact's phone is stored at the server as emergentPhone.
        assertTrue(info, info.contains("\"emergentPhone\":\"13600000051\""));
    }
}
