/*
 * Opens three demo screens directly and drives each of them. TestForNetActivity makes one API call
 * and uploads a picked picture; MapTestActivity adds markers and centres on the located position;
 * LoadMoreActivity loads more rows as the list reaches its end. The network screens talk to the
 * test server that is started once for the class. markers counts the map markers inside one fixed
 * bounding box.
 */
package com.pridatra.usecar.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.init.BaiduMapInit;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.ui.LoadMoreActivity;
import com.pridatra.usecar.mvp.ui.MapTestActivity;
import com.pridatra.usecar.mvp.ui.TestForNetActivity;
import com.pridatra.usecar.trip.Ui;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The demo screens, each opened by its explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** One API call shown as JSON, and a picked picture uploaded to Qiniu (the stand-in). */
    @Test
    public void netScreenCallsApiAndUploadsPicture() throws Exception {
        TestLogin.login(TestServer.get(), "13900001201");
        // The storage permission is granted before the screen opens, so the picture pick is not
        // held up by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestForNetActivity activity = Robolectric.buildActivity(TestForNetActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.text);
        Ui.click(activity.findViewById(R.id.bt_1));
        // The screen prints the response as JSON, and a getHomePage header with errorcode 1000
        // means the call succeeded.
        assertTrue(Ui.waitFor(() -> text.getText().toString().contains("\"service\":\"getHomePage\",\"errorcode\":\"1000\"")));

        Ui.click(activity.findViewById(R.id.iv_test));
        // The tap starts a pick for a result; that intent is answered below with the written file.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A small file in the cache directory is written and returned as the picked picture.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload runs asynchronously, so the test polls until the success toast appears.
        assertTrue(Ui.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Image and view markers, then the located position marked and centred. */
    @Test
    public void mapScreenAddsMarkersAndLocates() {
        // a later start of the app, after the privacy consent: the map SDK is set up
        SharedPreferencesUtils.getInstance().putBoolean("isFirstStartApp", false);
        // With the flag set to false, this runs the map SDK setup before the MapView is created.
        BaiduMapInit.initIfNotFirstStart();
        MapTestActivity activity = Robolectric.buildActivity(MapTestActivity.class).setup().get();
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        Ui.click(activity.findViewById(R.id.addImgMark));
        Ui.click(activity.findViewById(R.id.addViewMark));
        // Two taps give two markers inside the box that markers uses.
        assertEquals(2, markers(map));
        Ui.click(activity.findViewById(R.id.start));
        // Locating is asynchronous and adds a third marker once a position arrives.
        assertTrue(Ui.waitFor(() -> markers(map) == 3));
        // The map centres on the located position, latitude 29.558 to within 0.001.
        assertEquals(29.558, map.getMapStatus().target.latitude, 0.001);
    }

    /** Scrolling to the end loads the next ten rows (a failed load is retried by a tap on its row). */
    @Test
    public void listLoadsMoreAtTheEnd() {
        LoadMoreActivity activity = Robolectric.buildActivity(LoadMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.refreshLoad);
        // At most 30 rounds, stopping as soon as the adapter holds 31 items.
        for (int i = 0; i < 30 && list.getAdapter().getItemCount() < 31; i++) {
            // The list lays out no rows without a size, so each round measures and lays it out at
            // a fixed 720 by 400 and binds the visible rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 400);
            int last = list.getAdapter().getItemCount() - 1;
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(last);
            // If the last row is bound and has view type Integer.MAX_VALUE - 1, it is tapped,
            // which retries the failed load.
            if (row != null && list.getAdapter().getItemViewType(last) == Integer.MAX_VALUE - 1) {
                Ui.click(row.itemView);
            } else {
                // Otherwise the list scrolls to its last item, which starts the next load.
                list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            // Advances the main looper by 1100 ms, so delayed loads and scrolling finish before
            // the next round.
            ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(31, list.getAdapter().getItemCount());
        // Lays the list out again, so position 29 has a bound view holder to read.
        Ui.layout(list);
        assertEquals("item    :更多19", ((TextView) list.findViewHolderForAdapterPosition(29).itemView).getText().toString());
    }

    private static int markers(BaiduMap map) {
        // Counts the markers inside the box from (0, 0) to (60, 180), which holds the located
        // latitude of 29.558.
        return map.getMarkersInBounds(new LatLngBounds.Builder().include(new LatLng(0, 0)).include(new LatLng(60, 180)).build()).size();
    }
}
