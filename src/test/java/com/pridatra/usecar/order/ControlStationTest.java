/*
 * Shows a station card in a bare host activity and follows it to the station's car list. The
 * station data comes from the test server as JSON and is parsed by Gson into the bean the fragment
 * takes. The test checks the card's name and address. It then builds the list screen from the
 * exact intent the card started and compares its row count with the station's vehicle list.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.ControlCarDetailActivity;
import com.pridatra.usecar.mvp.ui.main.ControlStationFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** During a trip the user looks at a return station: its card, then the cars parked there. */
@RunWith(RobolectricTestRunner.class)
public class ControlStationTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        // No order is booked here, so passing null makes cleanUp only close the opened screens.
        Orders.cleanUp(server, null);
    }

    @Test
    public void stationCardAndItsCars() {
        UserBean u = com.pridatra.usecar.TestLogin.login(server, "13800004006");
        StationDetailsBean station = new Gson().fromJson(Orders.call(server, u, "getStationDetails", "\"stationid\":103")
                .get("body"), StationDetailsBean.class);
        FragmentActivity host = Orders.open(Robolectric.buildActivity(FragmentActivity.class));
        // commitNow attaches the fragment at once, so its views can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ControlStationFragment.newInstance(station)).commitNow();
        assertEquals("大坪站", ((TextView) host.findViewById(R.id.tv_station_name)).getText().toString());
        assertEquals("渝中区大坪正街 20 号", ((TextView) host.findViewById(R.id.tv_station_ad)).getText().toString());

        host.findViewById(R.id.tv_show_stationcars).performClick();
        // The card only starts the list screen, so the test builds that screen itself from this
        // intent to look inside it.
        Intent cars = shadowOf(host).getNextStartedActivity();
        assertEquals(ControlCarDetailActivity.class.getName(), cars.getComponent().getClassName());
        ControlCarDetailActivity list = Orders.open(Robolectric.buildActivity(ControlCarDetailActivity.class, cars));
        assertEquals("大坪站", ((TextView) list.findViewById(R.id.title)).getText().toString());
        // The row count must equal the number of vehicles in the parsed station, so every parked
        // car gets a row.
        assertEquals(station.getVehicleList().size(), ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
