/*
 * Checks the address the mall screen's web view loads, first with no user logged in and then after
 * a login. Logged out, the address is the server's base URL plus act/mall.html; logged in, it is
 * the same address with ?token= and that user's session key appended. The order matters: both
 * calls build a fresh activity, so what changes between them is only the login. openMall builds
 * the activity with the extra mall_in=mall_side and idles the main looper until a URL has been
 * recorded.
 */
package com.pridatra.usecar.info;

import static com.pridatra.usecar.info.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.WebMallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points mall opens without login, and with the login token once logged in. */
@RunWith(RobolectricTestRunner.class)
public class WebMallTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void mallOpensWithoutLoginAndWithTheTokenWhenLoggedIn() throws Exception {
        String mall = TestServer.get().baseUrl() + "act/mall.html";
        // This call runs before any login in this test, so the address is expected to have no
        // token.
        assertEquals(mall, openMall());

        UserBean user = TestLogin.login(TestServer.get(), "13800100021");
        assertEquals(mall + "?token=" + user.getSessionkey(), openMall());
    }

    /** Opens the mall from the drawer and answers the address its web view loads. */
    private static String openMall() throws InterruptedException {
        WebMallActivity mall = Robolectric.buildActivity(WebMallActivity.class,
                new Intent().putExtra("mall_in", "mall_side")).setup().get();
        WebView web = mall.findViewById(R.id.webView);
        // Waiting lets a load queued on the main looper after setup run before the URL is read;
        // the assert fails if none is recorded in about ten seconds.
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        return shadowOf(web).getLastLoadedUrl();
    }
}
