/*
 * Checks that XMWebView asks the gateway for a chat interface address with the account and chat
 * ids, then loads the returned address with the extra parameters added, and never calls its
 * failure callback.
 */
package com.sdk.xmwebviewsdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syroria.cloudapi.LoopbackGateway;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XMWebViewTest {

    @Test
    public void loadsTheChatPageTheInterfaceNamesWithTheParams() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XMWebView web = new XMWebView(activity);
        boolean[] failed = {false};
        // While open, the gateway is the HTTP proxy for plain-http requests, so the interface
        // lookup reaches it and gets this JSON.
        try (LoopbackGateway gw = new LoopbackGateway(200, null, null,
                "{\"success\":true,\"interface\":\"http://chat.example/im?client=1\"}")) {
            web.loadInterfaceUrl("acc1", "chat1", Collections.singletonMap("user", "u9"), () -> failed[0] = true);
            // Polls at most 100 times, about 5 s of real time. The sleep gives the network thread
            // time to work, and idling the main looper delivers whatever that thread posted back.
            for (int i = 0; i < 100 && shadowOf(web).getLastLoadedUrl() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(gw.uris.get(0), gw.uris.get(0).contains("accountId=acc1&chatId=chat1"));
        }
        // The parameter map is appended after the address's own query.
        assertEquals("http://chat.example/im?client=1&user=u9", shadowOf(web).getLastLoadedUrl());
        assertEquals(false, failed[0]);
    }
}
