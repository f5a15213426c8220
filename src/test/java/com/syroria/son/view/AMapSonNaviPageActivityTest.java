/*
 * Drives the navigation page with the AMapNavi engine from the stubs. The page opens with source
 * and destination coordinates, and the engine's init, route and start callbacks arrive on the main
 * looper. The test then changes a route preference and checks the recalculation toast and the
 * overview text, which switches back by itself. Finally it checks that back asks for confirmation
 * before the page finishes.
 */
package com.syroria.son.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import com.syroria.navicus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AMapSonNaviPageActivityTest {

    @Test
    public void pageOpensRecalculatesOnNewPreferenceAndAsksBeforeExit() {
        // The four coordinate extras are the only input the page needs to plan a walking route
        // between them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AMapSonNaviPageActivity.class)
                .putExtra("srcLat", 31.23).putExtra("srcLng", 121.47)
                .putExtra("desLat", 31.20).putExtra("desLng", 121.44);
        ActivityController<AMapSonNaviPageActivity> controller =
                Robolectric.buildActivity(AMapSonNaviPageActivity.class, intent).setup();
        AMapSonNaviPageActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idle();   // engine ready, route planned, navigation started

        page.naviSetting(null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.setting).getVisibility());
        // Flipping the congestion option changes a preference, and that change makes
        // settingCompleted recalculate the route.
        page.findViewById(R.id.congestion_layout).performClick();
        page.settingCompleted(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.route_recalculate), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.setting).getVisibility());
        TextView overview = page.findViewById(R.id.cus_over_view_text);
        assertEquals(page.getString(R.string.overview_off), overview.getText().toString());
        // The 11 s is looper time, not real time; by then the overview mode has ended and the text
        // reads "on" again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));   // overview ends by itself
        assertEquals(page.getString(R.string.overview_on), overview.getText().toString());

        // Back does not finish the page: it shows the exit confirmation and hides the bottom bar,
        // and only naviExit finishes.
        page.onBackPressed();
        assertEquals(View.VISIBLE, page.findViewById(R.id.navi_exit_confirm).getVisibility());
        assertEquals(View.GONE, page.naviBottom.getVisibility());
        page.naviExit(null);
        assertTrue(page.isFinishing());
        // The controller walks the page through pause, stop and destroy, so it releases the engine
        // and its listener before the next test.
        controller.pause().stop().destroy();
    }
}
