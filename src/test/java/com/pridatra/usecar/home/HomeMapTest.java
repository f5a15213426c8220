/*
 * Opens the home screen against the test server and checks what the map and the station sheet
 * show. Station markers are collected by asking the Baidu map for every marker within near-global
 * bounds and dropping those without a station id. The home counts as loaded once three such
 * markers exist and the city name is filled in. A station is tapped by calling the activity's
 * private map listener with the station's marker, which opens the station fragment under the tag
 * "tag". Other tests recreate the home while a sheet is open, and check that the orientation
 * listener is registered while the home is open and removed once it closes.
 */
package com.pridatra.usecar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.OrientationListener;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.MapEventHandler;
import com.pridatra.usecar.mvp.ui.main.MapHelper;
import com.pridatra.usecar.mvp.ui.fragment.StationDetailsMaterialDesignFragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

/** Home map and station sheet: the located city's stations come onto the map; a tap opens the station. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void tearDown() {
        HomeUi.closeAll();
    }

    @Before
    public void clicks() {
        HomeUi.enableClicks();
        HomeUi.consented();
    }

    static List<Marker> stationMarkers() {
        // The corners at -89,-179 and 89,179 take in nearly the whole globe, so every marker
        // placed on the map falls inside the bounds.
        LatLngBounds all = new LatLngBounds.Builder().include(new LatLng(-89, -179)).include(new LatLng(89, 179)).build();
        List<Marker> markers = MapHelper.getInstance().getBaiduMap().getMarkersInBounds(all);
        // Bundle.getInt returns 0 when the key is missing, so this drops markers with no extra
        // info, no station id, or an id of 0.
        markers.removeIf(m -> m.getExtraInfo() == null || m.getExtraInfo().getInt("marker_stion_id") == 0);
        return markers;
    }

    @Test
    public void homeShowsTheCityAndItsStations() throws Exception {
        MainActivity main = HomeUi.open(MainActivity.class, null);
        TextView city = main.findViewById(R.id.tv_city_name);
        // The 8 s limit covers both filling the city name and drawing the three station markers.
        HomeUi.waitUntil(() -> stationMarkers().size() == 3 && city.getText().length() > 0, 8000);
        assertEquals("重庆", city.getText().toString());
    }

    /**
     * Also used by FindStationTest as its starting home.
     */
    static MainActivity homeWithStations() throws Exception {
        MainActivity main = HomeUi.open(MainActivity.class, null);
        TextView city = main.findViewById(R.id.tv_city_name);
        HomeUi.waitUntil(() -> stationMarkers().size() == 3 && city.getText().length() > 0, 8000);
        return main;
    }

    static void tapStation(MainActivity main, int stationId) throws Exception {
        // mapListener is private, so it is read by reflection, and onMarkerClick is then called as
        // the map itself would call it.
        Field f = MainActivity.class.getDeclaredField("mapListener");
        f.setAccessible(true);
        MapEventHandler map = (MapEventHandler) f.get(main);
        for (Marker m : stationMarkers()) {
            // If no marker has the id, nothing is clicked, and the caller's wait for the sheet
            // times out.
            if (m.getExtraInfo().getInt("marker_stion_id") == stationId) map.onMarkerClick(m);
        }
    }

    @Test
    public void tappingAStationOpensItsSheetWithItsCars() throws Exception {
        MainActivity main = homeWithStations();
        tapStation(main, 102);
        HomeUi.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tag") != null, 5000);
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("tag");
        assertTrue(sheet instanceof StationDetailsMaterialDesignFragment);
        View v = sheet.getView();
        assertEquals("观音桥站", ((TextView) v.findViewById(R.id.tv_station_name)).getText().toString());
        RecyclerView cars = v.findViewById(R.id.rv);
        // Station 102 is expected to list two cars.
        assertEquals(2, cars.getAdapter().getItemCount());
    }

    @Test
    public void turningTheScreenWithAStationOpenBringsTheHomeBack() throws Exception {
        // Built as a controller here instead of through HomeUi.open, because recreate needs the
        // controller.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = home.get();
            TextView city = main.findViewById(R.id.tv_city_name);
            HomeUi.waitUntil(() -> stationMarkers().size() == 3 && city.getText().length() > 0, 8000);
            tapStation(main, 102);
            HomeUi.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("tag") != null, 5000);
            home.recreate(); // the station sheet is made anew from its saved state
            // recreate swaps in a new activity instance. A different instance that still has the
            // city view shows the home came back after the sheet was rebuilt.
            assertTrue(home.get() != main && home.get().findViewById(R.id.tv_city_name) != null);
        } finally {
            try {
                home.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that fails to close must not hide the test's own result
            }
        }
    }

    @Test
    public void closingTheHomeStopsItsCompass() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The shadow sensor manager has no orientation sensor until one is added here.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        HomeUi.open(MainActivity.class, null);
        assertTrue(shadowOf(sensors).getListeners().stream().anyMatch(l -> l instanceof OrientationListener));
        HomeUi.closeAll();
        // After every screen is closed, no OrientationListener may remain registered.
        assertTrue(shadowOf(sensors).getListeners().stream().noneMatch(l -> l instanceof OrientationListener));
    }
}
