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

/** J16 "notify me", J17 station page, J18 navigation hand-off, J19 image viewer, J20 choose a car and reserve it — from the station sheet. */
@RunWith(RobolectricTestRunner.class)
public class FixesScratchTest {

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

    static View sheet(MainActivity main, int stationId) throws Exception { return StationTest.sheet(main, stationId); }

    @Test
    public void reserveThenHome() throws Exception {
        TestLogin.loginCertified(TestServer.get(), "13800000301");
        MainActivity main = HomeMapTest.homeWithStations();
        View sheet = sheet(main, 101);
        RecyclerView cars = sheet.findViewById(R.id.rv);
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 1920);
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = HomeUi.started(main, CarDetailsActivity.class);
        CarDetailsActivity details = HomeUi.open(CarDetailsActivity.class, open);
        ShadowLooper.idleMainLooper();
        details.findViewById(R.id.tv_reserve).performClick();
        HomeUi.enableClicks();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        HomeUi.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null, 5000);
        HomeUi.enableClicks();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        HomeUi.waitUntil(() -> details.isFinishing(), 5000);
        HomeUi.waitUntil(() -> false, 3000);
        System.out.println("SCRATCH " + main.getSupportFragmentManager().findFragmentById(R.id.popup_content));
    }
}
