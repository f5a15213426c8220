/*
 * Starts from a home whose map already shows the three stations and exercises two screens the home
 * opens. On the city list, picking the second city must close the list and change the home's city
 * name. On the station search, tapping a found station must add it to the local history. Each test
 * enables clicks and consent before it runs and closes all screens afterwards, so screens from one
 * test do not carry into the next.
 */
package com.pridatra.usecar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.activity.SelectCityActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.StationSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Select a city, search stations with the local search history. */
@RunWith(RobolectricTestRunner.class)
public class FindStationTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Before
    public void setUp() {
        HomeUi.enableClicks();
        HomeUi.consented();
    }

    @After
    public void tearDown() {
        HomeUi.closeAll();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 size so its view holders exist.
     * findViewHolderForAdapterPosition returns null for a position that was never laid out, so
     * callers wait for the adapter's count first.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void choosingAnotherCityMovesTheHomeThere() throws Exception {
        MainActivity main = HomeMapTest.homeWithStations();
        main.findViewById(R.id.ll_cityname).performClick();
        SelectCityActivity cities = HomeUi.open(SelectCityActivity.class, HomeUi.started(main, SelectCityActivity.class));
        RecyclerView list = cities.findViewById(R.id.city_recyclerView);
        // Two cities are expected, and row 1 is the second of them.
        HomeUi.waitUntil(() -> list.getAdapter().getItemCount() == 2, 5000);
        row(list, 1).performClick();
        assertTrue(cities.isFinishing());
        TextView city = main.findViewById(R.id.tv_city_name);
        // contentEquals compares the label's CharSequence directly, without calling toString on
        // it.
        HomeUi.waitUntil(() -> "成都".contentEquals(city.getText()), 3000);
    }

    @Test
    public void aFoundStationIsKeptInTheSearchHistory() throws Exception {
        MainActivity main = HomeMapTest.homeWithStations();
        main.findViewById(R.id.search).performClick();
        StationSearchActivity search = HomeUi.open(StationSearchActivity.class, HomeUi.started(main, StationSearchActivity.class));
        ((TextView) search.findViewById(R.id.search_edit)).setText("解放");
        // Clicks are enabled again before this test's second click, as setUp does before its
        // first.
        HomeUi.enableClicks();
        search.findViewById(R.id.search_go).performClick();
        RecyclerView results = search.findViewById(R.id.station_recycleView);
        HomeUi.waitUntil(() -> results.getAdapter().getItemCount() > 0, 5000);
        View first = row(results, 0);
        assertTrue(((TextView) first.findViewById(R.id.station_address_name)).getText().toString().contains("解放碑站"));
        first.performClick();
        assertTrue(search.isFinishing());

        // A new search screen opened without an intent must show the history saved by the pick
        // above.
        StationSearchActivity again = HomeUi.open(StationSearchActivity.class, null);
        RecyclerView history = again.findViewById(R.id.history_recycleView);
        assertEquals(3, history.getAdapter().getItemCount()); // header, the station, the clear-history footer
    }
}
