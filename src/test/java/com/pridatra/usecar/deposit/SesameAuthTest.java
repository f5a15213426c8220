/*
 * Hosts SesameFragment in a plain FragmentActivity and exercises its authorise button in two
 * states. A user who has not authorised is sent to ZMXYWebViewActivity; its web client is then
 * given a failure URL, and the activity must finish with RESULT_OK and result extra 2. For a
 * certified user, the trade the first tap created is completed at the server. A new host then
 * shows the in-progress state, and a second tap brings up a toast asking for Alipay to be
 * installed.
 */
package com.pridatra.usecar.deposit;

import static com.pridatra.usecar.deposit.DepositFixture.tap;
import static com.pridatra.usecar.deposit.DepositFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.sidebar.SesameFragment;
import com.pridatra.usecar.mvp.ui.sidebar.ZMXYWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Zhima credit instead of a deposit; the credit provider's page authorises only once its notice comes. */
@RunWith(RobolectricTestRunner.class)
public class SesameAuthTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static FragmentActivity host() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as host
        // returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SesameFragment()).commitNow();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void authorisationOpensTheCreditPageWhichAnswersNotAuthorised() {
        TestLogin.login(TestServer.get(), "13906000041");
        FragmentActivity a = host();
        assertEquals("暂未授权", text(a, R.id.tv_sesame_state));
        tap(a.findViewById(R.id.tv_take_potence));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(ZMXYWebViewActivity.class.getName(), page.getComponent().getClassName());

        ZMXYWebViewActivity web = Robolectric.buildActivity(ZMXYWebViewActivity.class, page).setup().get();
        WebView view = (WebView) web.findViewById(R.id.wv_h5_test);
        // The web view must load exactly the URL passed in the intent.
        assertEquals(page.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        assertTrue(page.getStringExtra("url").contains("credit-auth"));
        // shouldOverrideUrlLoading is called directly, as the page would trigger it. Handling this
        // URL finishes the activity.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "pelvonix://failure/close");
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        // The default of 0 makes a missing extra fail the check.
        assertEquals(2, shadowOf(web).getResultIntent().getIntExtra("zmxy_auth_result", 0));
    }

    @Test
    public void authorisedUserWithoutAlipayIsAskedToInstallIt() {
        StandInServer s = TestServer.get();
        TestLogin.loginCertified(s, "13906000042");
        FragmentActivity first = host();
        tap(first.findViewById(R.id.tv_take_potence));
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        // lastTradeNo refers to the trade made by the tap above, so this line has to come after
        // that tap's wait.
        assertTrue(s.completePayment(s.lastTradeNo())); // the provider's notice once the customer authorised on its page
        // A new host makes the fragment load its state again after the server has completed the
        // trade.
        FragmentActivity a = host();
        waitFor(() -> "授权中".equals(text(a, R.id.tv_sesame_state)));
        assertEquals("授权中", text(a, R.id.tv_sesame_state));
        tap(a.findViewById(R.id.tv_take_potence));
        // The wait accepts any toast, and the exact text is asserted on the next line.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请安装支付宝,进行授权代扣!", ShadowToast.getTextOfLatestToast());
    }
}
