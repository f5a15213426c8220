/*
 * Logs a fresh phone in and drives BindThirdInfoActivity through binding WeChat and Alipay,
 * unbinding WeChat again, and saving an e-mail. The static click and waitFor helpers from
 * LoginActivityTest tap a view and then run the main looper until the status texts change. Finally
 * it asks the server directly, with the user's session key, whether each change really reached it.
 */
package com.pridatra.usecar.account;

import static com.pridatra.usecar.account.LoginActivityTest.click;
import static com.pridatra.usecar.account.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.BindThirdInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** WeChat and Alipay are bound and unbound at the server, and an e-mail is bound. */
@RunWith(RobolectricTestRunner.class)
public class BindThirdInfoActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        // All the test classes share one server through TestServer, so each test uses its own
        // phone number to keep its account apart.
        server = TestServer.get();
    }

    @Test
    public void bindsAndUnbindsAccounts() throws Exception {
        UserBean user = TestLogin.login(server, "13700000050");
        BindThirdInfoActivity activity = Robolectric.buildActivity(BindThirdInfoActivity.class).setup().get();
        TextView weChat = activity.findViewById(R.id.weixin_status_text);
        TextView ali = activity.findViewById(R.id.alipay_status_text);
        TextView mail = activity.findViewById(R.id.email_status_text);
        // The screen starts by loading the bound state from the server. Waiting for the "未绑定" text
        // ensures that load has landed before the first tap, so its late arrival cannot overwrite
        // the bound state.
        waitFor(() -> "未绑定".equals(weChat.getText().toString()));

        // A tap on an unbound row binds it; the wait holds until the server's answer has turned
        // the text to "已绑定".
        click(activity.findViewById(R.id.bind_weixin_layout));
        waitFor(() -> "已绑定".equals(weChat.getText().toString()));
        click(activity.findViewById(R.id.bind_alipay_layout));
        waitFor(() -> "已绑定".equals(ali.getText().toString()));
        assertEquals("已绑定", weChat.getText().toString());
        assertEquals("已绑定", ali.getText().toString());

        // On a row that is already bound, the tap opens a dialog instead. Its un_bind_text is what
        // sends the unbind request.
        click(activity.findViewById(R.id.bind_weixin_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.un_bind_text));
        waitFor(() -> "未绑定".equals(weChat.getText().toString()));
        assertEquals("未绑定", weChat.getText().toString());

        click(activity.findViewById(R.id.bind_email_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_email)).setText("bear@bamboo.example");
        click(dialog.findViewById(R.id.tv_save));
        waitFor(() -> "bear@bamboo.example".equals(mail.getText().toString()));

        // The server's record must agree with the screen: WeChat shows isBound 0 with a null id,
        // and Alipay shows isBound 1 with the code the server issued when it bound.
        String info = TestLogin.call(server, "getThirdAccountInfo", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}").toString();
        assertTrue(info, info.contains("\"weChatInfo\":{\"id\":null,\"isBound\":0}"));
        assertTrue(info, info.contains("\"aliInfo\":{\"id\":\"standin-auth-code\",\"isBound\":1}"));
        String person = TestLogin.call(server, "getpersonalinfo", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}").toString();
        // The mail field of the personal info shows that the e-mail dialog's save reached the
        // server.
        assertTrue(person, person.contains("\"mail\":\"bear@bamboo.example\""));
    }
}
