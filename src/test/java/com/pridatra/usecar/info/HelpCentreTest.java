/*
 * Robolectric test of the help centre screen, built without a login. The fee-rules entry must
 * start the web explorer with the area's service page from the test server. The online-service
 * entry must start the chat screen, which then loads the account's chat page into its web view.
 * Starts are read from the screen's shadow, and waitFor from Screens polls until the start or the
 * loaded URL appears.
 */
package com.pridatra.usecar.info;

import static com.pridatra.usecar.info.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.hollycrm.CustomXMWebView;
import com.pridatra.usecar.app.hollycrm.HollyCRMChatActivity;
import com.pridatra.usecar.mvp.ui.sidebar.HelpActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebExplorerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Help centre (fee rules from the area's service page) and online customer-service chat. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void feeRulesOpenTheAreasServicePageAndOnlineServiceOpensTheChat() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("客服中心", ((TextView) help.findViewById(R.id.title)).getText().toString());
        ShadowActivity screen = shadowOf(help);

        help.findViewById(R.id.fl_rule).performClick();
        // peekNextStartedActivity looks without removing, so after the wait the same intent is
        // still there for getNextStartedActivity.
        assertTrue(waitFor(() -> screen.peekNextStartedActivity() != null));
        Intent page = screen.getNextStartedActivity();
        assertEquals(WebExplorerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("帮助详情", page.getStringExtra("web_title"));
        // startsWith accepts any further text after the base URL, the service page and city
        // 500100.
        assertTrue(page.getStringExtra("web_url").startsWith(TestServer.get().baseUrl() + "act/service.html?city=500100"));

        help.findViewById(R.id.online_service).performClick();
        // Read at once with no wait, so the click itself must start the chat screen.
        Intent chat = screen.getNextStartedActivity();
        assertEquals(HollyCRMChatActivity.class.getName(), chat.getComponent().getClassName());
        HollyCRMChatActivity chatScreen = Robolectric.buildActivity(HollyCRMChatActivity.class, chat).setup().get();
        assertEquals("在线客服", ((TextView) chatScreen.findViewById(R.id.title)).getText().toString());
        CustomXMWebView web = chatScreen.findViewById(R.id.xm_web_view);
        // the chat interface (here the stand-in) names the chat page of the app's account, and the web view loads it
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        // The address is compared in full, including the account and chat id parameters.
        assertEquals(TestServer.get().baseUrl() + "act/chat.html?accountId=YOUR_CLIENT_CODE&chatId=YOUR_GUID", shadowOf(web).getLastLoadedUrl());
    }
}
