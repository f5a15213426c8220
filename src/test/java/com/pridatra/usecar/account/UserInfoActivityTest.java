/*
 * Logs a phone in at the test server, opens the profile screen and checks the nickname, phone and
 * certification labels. It then changes the nickname through the edit dialog and hands a generated
 * JPEG to the picker callback. Each change is checked both in the locally stored user and in a
 * getpersonalinfo call to the server. Finally it logs out through the confirm dialog. Every server
 * call reuses the session key from the login, so the checks read the same account the screen
 * changed.
 */
package com.pridatra.usecar.account;

import static com.pridatra.usecar.account.LoginActivityTest.click;
import static com.pridatra.usecar.account.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The profile shows the user, saves a new nickname and a new portrait at the server, logs out. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @Test
    public void profileEditsNicknameAndLogsOut() throws Exception {
        // The returned user supplies the expected nickname and the session key for the direct
        // server calls below.
        UserBean user = TestLogin.login(server, "13700000048");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TextView nick = activity.findViewById(R.id.tv_nick_name);
        assertEquals(user.getNickname(), nick.getText().toString());
        assertEquals("13700000048", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        // A freshly logged-in account shows the uncertified label.
        assertEquals("未认证", ((TextView) activity.findViewById(R.id.tv_prove)).getText().toString());

        click(activity.findViewById(R.id.name_edit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("竹林小熊");
        click(dialog.findViewById(R.id.tv_save));
        // Saving goes to the server asynchronously, and the local user changes only when the
        // server answers, so the test waits on that before reading the label.
        waitFor(() -> "竹林小熊".equals(UserManager.getUser().getNickname()));
        assertEquals("竹林小熊", nick.getText().toString());
        String info = TestLogin.call(server, "getpersonalinfo", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}").toString();
        assertTrue(info, info.contains("\"nickname\":\"竹林小熊\""));

        // the photo picker hands back a picture; it is uploaded and becomes the portrait
        File photo = File.createTempFile("head", ".jpg");
        // Writes a real 64 by 64 JPEG file, so the upload has an actual image to send.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Calls the picker's success callback directly instead of opening a picker screen.
        activity.takeSuccess(new TResult(new TImage(photo.getPath(), photo.getPath())));
        // Waits until the upload has finished and its URL has been stored on the local user.
        waitFor(() -> UserManager.getUser().getPortrait() != null);
        String portrait = UserManager.getUser().getPortrait();
        // The portrait URL points below files/ on the same server that took the upload.
        assertTrue(portrait, portrait.startsWith(server.baseUrl() + "files/"));
        info = TestLogin.call(server, "getpersonalinfo", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}").toString();
        assertTrue(info, info.contains("\"portrait\":\"" + portrait + "\""));

        click(activity.findViewById(R.id.tv_out_login));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Logout clears the stored user at once, so no wait is needed before these checks.
        assertNull(UserManager.getUser());
        assertTrue(activity.isFinishing());
    }
}
