/*
 * Robolectric tests of features around the home screen: the drawer's user name and wallet entry,
 * the welcome popup for a new customer, deep-link routing, recommending a parking place, and the
 * long-rent tab. Each test logs its own number into the shared test server, builds the home screen
 * through HomeMapTest.homeWithStations, clicks views, and reads the started intents or the latest
 * dialog from Robolectric shadows. Setup re-arms the click debounce and records first-run consent
 * before every test. Teardown destroys the screens that HomeUi opened.
 */
package com.pridatra.usecar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.AdDialog;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.RecommendStationActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WalletActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;
import com.pridatra.usecar.mvp.ui.temp.LongCarGuideTempActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Side drawer, home popups, deep links, recommend a station, long-rent tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * Runs once per class, so the same TestServer.get() instance is available to every login and
     * home screen below.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Both steps run before each test. A debounce left disarmed by an earlier test would make the
     * first performClick do nothing. Without consent, the home screen would be built as it is
     * before the first-run terms are accepted.
     */
    @Before
    public void setUp() {
        HomeUi.enableClicks();
        HomeUi.consented();
    }

    @After
    public void tearDown() {
        // Runs after a failed assertion too, so screens left open by one test are not carried into
        // the next.
        HomeUi.closeAll();
    }

    @Test
    public void drawerShowsTheUserAndOpensTheWallet() throws Exception {
        UserBean user = TestLogin.login(TestServer.get(), "13800000311");
        MainActivity main = HomeMapTest.homeWithStations();
        TextView name = main.findViewById(R.id.tv_user_name);
        // The name is filled in later rather than at creation. The test therefore pumps the looper
        // until the text is non-empty, for at most 5000 ms, and only then compares it with the
        // nickname.
        HomeUi.waitUntil(() -> name.getText().length() > 0, 5000);
        assertEquals(user.getNickname(), name.getText().toString());
        // a new customer has an unpaid self-pay bill from a past trip: the drawer's self-pay entry carries a dot
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_red_self_pay).getVisibility());
        // The drawer click disarms the debounce until a main-looper post re-arms it, so
        // enableClicks runs before the wallet click or that click would be swallowed.
        main.findViewById(R.id.slide_bar).performClick();
        HomeUi.enableClicks();
        main.findViewById(R.id.ll_wallet).performClick();
        // started drains the home screen's started intents and passes over other starts, so the
        // wallet does not have to be the first one.
        assertTrue(HomeUi.started(main, WalletActivity.class) != null);
    }

    @Test
    public void aNewCustomerGetsTheWelcomePopup() throws Exception {
        // Each test logs in its own number, so actions by other tests on the shared server do not
        // affect this customer.
        TestLogin.login(TestServer.get(), "13800000312");
        HomeMapTest.homeWithStations();
        // Passes as soon as the latest dialog is an AdDialog. If none appears within 5000 ms,
        // waitUntil throws AssertionError and the test fails.
        HomeUi.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AdDialog, 5000);
    }

    @Test
    public void linksOpenTheHomeAndTheInviteLinkAsksALoggedOutUserToLogIn() {
        // resolveActivity checks the manifest's intent filters: both the pay link and the invite
        // link, sent as browsable views, must resolve to MainActivity.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent pay = new Intent(Intent.ACTION_VIEW, Uri.parse("usecar://app/pay")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), pm.resolveActivity(pay, 0).activityInfo.name);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("usecar://app/invite")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), pm.resolveActivity(link, 0).activityInfo.name);
        // No login is done in this test, so opening the home screen with the invite link must
        // start LoginActivity.
        MainActivity main = HomeUi.open(MainActivity.class, link);
        assertTrue(HomeUi.started(main, LoginActivity.class) != null);
    }

    @Test
    public void parkingConsultRecommendsTheCurrentPlace() throws Exception {
        TestLogin.login(TestServer.get(), "13800000313");
        MainActivity main = HomeMapTest.homeWithStations();
        // The report button opens a dialog whose fl_main_report entry starts
        // RecommendStationActivity. That page is then opened with the exact intent the home screen
        // sent.
        main.findViewById(R.id.iv_report).performClick();
        HomeUi.enableClicks();
        ShadowDialog.getLatestDialog().findViewById(R.id.fl_main_report).performClick();
        RecommendStationActivity page = HomeUi.open(RecommendStationActivity.class, HomeUi.started(main, RecommendStationActivity.class));
        HomeUi.enableClicks();
        // Picks the current place as the address before the description is typed. Each click is
        // preceded by enableClicks because the previous click disarmed the debounce.
        page.findViewById(R.id.current_address).performClick();
        ((TextView) page.findViewById(R.id.station_describe_et)).setText("小区门口有空地");
        HomeUi.enableClicks();
        page.findViewById(R.id.station_commit).performClick();
        // The page finishes only after the commit is answered, so the test waits for finishing
        // before it reads the latest toast.
        HomeUi.waitUntil(page::isFinishing, 5000);
        assertEquals("感谢推荐，我们会尽快评估", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longRentTabLeadsToTheCityOffer() throws Exception {
        // No login here: the long-rent tab and its offer are reached without a session.
        MainActivity main = HomeMapTest.homeWithStations();
        TabLayout tabs = main.findViewById(R.id.service_select_tab_layout);
        // Selects tab 1. Idling the looper lets the tab switch take effect before fl_long_rent_car
        // and its button are looked up.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        ViewGroup page = main.findViewById(R.id.fl_long_rent_car);
        page.findViewById(R.id.btn_long_rent_subscribe).performClick();
        LongCarGuideTempActivity guide = HomeUi.open(LongCarGuideTempActivity.class, HomeUi.started(main, LongCarGuideTempActivity.class));
        assertEquals("价格低至1399元/月", ((TextView) guide.findViewById(R.id.tv_long_car_price)).getText().toString());
        guide.findViewById(R.id.btn_subscribe).performClick();
        // The offer's subscribe button starts WebsActivity with the survey address in the help_url
        // extra, rather than an outside browser.
        Intent web = shadowOf(guide).getNextStartedActivity();
        assertEquals(WebsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.wjx.cn/jq/72353267.aspx", web.getStringExtra("help_url"));
    }
}
