/*
 * Robolectric tests that start from a station's sheet on the home map: the station page with its
 * pick-up fees, the photo viewer, handing navigation to an external map app, reserving a car, and
 * the reminder offered for a station with no free car. sheet taps a station through HomeMapTest,
 * waits for the fragment tagged "tag" and returns its view. next opens whichever screen the given
 * activity started. In the reservation test the class itself subscribes to the event bus to catch
 * the MainStatus that is posted. Setup re-arms clicks and records consent; teardown closes the
 * opened screens.
 */
package com.pridatra.usecar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.ui.activity.station.StationDetailAloneActivity;
import com.pridatra.usecar.mvp.ui.dialog.NavigationDialog;
import com.pridatra.usecar.mvp.ui.main.CarDetailsActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.StationImgBrowsingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** "notify me", station page, navigation hand-off, image viewer, choose a car and reserve it — from the station sheet. */
@RunWith(RobolectricTestRunner.class)
public class StationTest {

    /**
     * Runs once for the class, so the shared server is available before any login.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void tearDown() {
        HomeUi.closeAll();
    }

    @Before
    public void setUp() {
        HomeUi.enableClicks();
        HomeUi.consented();
    }

    /**
     * Waits up to 5000 ms for the fragment tagged "tag" to be added, and throws AssertionError if
     * it never is. It then idles the looper so pending work on the sheet runs before the caller
     * searches its view.
     */
    static View sheet(MainActivity main, int stationId) throws Exception {
        HomeMapTest.tapStation(main, stationId);
        HomeUi.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tag") != null, 5000);
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("tag");
        ShadowLooper.idleMainLooper();
        return sheet.getView();
    }

    /**
     * Opens the new screen with the exact intent the activity sent, so it sees the same extras. If
     * no such start exists, open receives a null intent.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return HomeUi.open(type, HomeUi.started(from, type));
    }

    @Test
    public void stationPageShowsTheStationAndItsFees() throws Exception {
        MainActivity main = HomeMapTest.homeWithStations();
        sheet(main, 101).findViewById(R.id.ll_station_content).performClick();
        StationDetailAloneActivity page = next(main, StationDetailAloneActivity.class);
        TextView name = page.findViewById(R.id.tv_station_name);
        // contentEquals compares the CharSequence from getText by its characters, which is needed
        // because the text need not be a String.
        HomeUi.waitUntil(() -> "解放碑站".contentEquals(name.getText()), 5000);
        assertEquals("渝中区民权路 1 号", ((TextView) page.findViewById(R.id.tv_station_address)).getText().toString());
        // the station charges 5 yuan for night pick-ups: today's slot of the pick-up schedule
        assertEquals(View.GONE, page.findViewById(R.id.tv_fetch_car_free).getVisibility());
        RecyclerView fees = page.findViewById(R.id.rv_fetch_car_cycle_content);
        // A RecyclerView creates no view holders until it is measured and laid out. The fixed 1080
        // x 1920 bounds let position 0 be bound, so findViewHolderForAdapterPosition does not
        // return null.
        fees.measure(0, 0);
        fees.layout(0, 0, 1080, 1920);
        View slot = fees.findViewHolderForAdapterPosition(0).itemView;
        // The first slot is the one that spans midnight. Its fee of 5 yuan is rendered as "¥ 5".
        assertEquals("22:00 ~ 05:59", ((TextView) slot.findViewById(R.id.tv_cycle_time)).getText().toString());
        assertEquals("¥ 5", ((TextView) slot.findViewById(R.id.tv_cycle_money)).getText().toString());
    }

    @Test
    public void photosOpenFullScreen() throws Exception {
        MainActivity main = HomeMapTest.homeWithStations();
        sheet(main, 101).findViewById(R.id.iv_station_imags).performClick();
        StationImgBrowsingActivity viewer = next(main, StationImgBrowsingActivity.class);
        ViewPager pager = viewer.findViewById(R.id.guide_viewPager);
        assertTrue(pager.getAdapter().getCount() > 0);
        // A tap on the pager closes the viewer. isFinishing is already true once finish has been
        // called.
        pager.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void navigationHandsTheStationToTheBaiduMapApp() throws Exception {
        // Records a package with the map app's name in the package manager before the home screen
        // is built, so that app counts as installed when the navigation dialog is built.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new android.content.pm.ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        MainActivity main = HomeMapTest.homeWithStations();
        sheet(main, 101).findViewById(R.id.ll_navigation).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // After this check, the loop below drains every earlier start. The next
        // getNextStartedActivity then returns the intent from the tv_baidu click and not a
        // leftover from the home screen.
        assertTrue(dialog instanceof NavigationDialog);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        HomeUi.enableClicks();
        dialog.findViewById(R.id.tv_baidu).performClick();
        String uri = shadowOf(main).getNextStartedActivity().getDataString();
        // The uri is also the failure message. It must be a direction link whose destination names
        // the station with its coordinates.
        assertTrue(uri, uri.startsWith("baidumap://map/direction?") && uri.contains("destination=name:解放碑站|latlng:29.5574,106.577"));
    }

    /**
     * Null until onStatus receives a MainStatus; the reservation test polls for it to become
     * non-null.
     */
    private MainStatus posted;

    /**
     * Receives events only while this test object is registered, between register and unregister
     * in the reservation test.
     */
    @Subscriber
    public void onStatus(MainStatus status) {
        posted = status;
    }

    @Test
    public void aCertifiedUserReservesACarAfterAcceptingTheAgreement() throws Exception {
        TestLogin.loginCertified(TestServer.get(), "13800000301");
        MainActivity main = HomeMapTest.homeWithStations();
        View sheet = sheet(main, 101);
        RecyclerView cars = sheet.findViewById(R.id.rv);
        cars.measure(0, 0);
        // Same sizing as for the fee list, so the first car's row exists and can be clicked.
        cars.layout(0, 0, 1080, 1920);
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = HomeUi.started(main, CarDetailsActivity.class);
        HomeUi.closeAll(); // the home screen's own answer to the new order is another part's job
        CarDetailsActivity details = HomeUi.open(CarDetailsActivity.class, open);
        // Registered only after the details screen is open. It is unregistered in finally so that
        // a failed wait does not leave this object on the bus.
        EventBus.getDefault().register(this);
        try {
            ShadowLooper.idleMainLooper();
            details.findViewById(R.id.tv_reserve).performClick();
            HomeUi.enableClicks();
            // Reserve opens a confirm dialog. Confirming leads to a dialog with tv_agree, which is
            // polled for, and agreeing ends with the MainStatus post. Every dialog click is
            // preceded by enableClicks.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            HomeUi.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null, 5000);
            HomeUi.enableClicks();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
            HomeUi.waitUntil(() -> posted != null, 5000);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(details.isFinishing());
        // Either of the two statuses is accepted, and the details screen must have finished.
        assertTrue(posted.getStatus() == 3 || posted.getStatus() == 4);
    }

    @Test
    public void aStationWithoutCarsOffersANotificationWhenOneComesBack() throws Exception {
        // another customer holds the only car of 大坪站
        String other = TestLogin.loginCertified(TestServer.get(), "13800000302").getSessionkey();
        // The other customer agrees to the license and orders vehicle 5 at station 103 directly
        // through the server calls. This customer's sheet for station 103 therefore opens with
        // that car taken.
        TestLogin.call(TestServer.get(), "agreeLicense", "{\"sessionkey\":\"" + other + "\"}");
        TestLogin.call(TestServer.get(), "generateOrder", "{\"sessionkey\":\"" + other + "\",\"stationid\":103,\"vehicleid\":5}");
        TestLogin.login(TestServer.get(), "13800000303");
        MainActivity main = HomeMapTest.homeWithStations();
        TextView remind = sheet(main, 103).findViewById(R.id.tv_remine);
        // trim() keeps surrounding whitespace in the label from failing the comparison.
        assertEquals("有车提醒", remind.getText().toString().trim());
        HomeUi.enableClicks();
        remind.performClick();
        // After the click, the label must change to the cancel text; waitUntil polls for that for
        // up to 5000 ms.
        HomeUi.waitUntil(() -> "取消有车提醒".equals(remind.getText().toString().trim()), 5000);
    }
}
