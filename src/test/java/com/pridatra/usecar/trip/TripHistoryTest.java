/*
 * Robolectric tests of the trip history list against the shared test server. They cover a finished
 * trip's row, its details intent and the invoice button. They also check that the end footer is
 * not duplicated when paging past the end, and that pull-to-refresh re-renders a running order
 * after it is cancelled or its car is taken. Orders are set up with raw server calls through book.
 * drag sends touch events to the pull layout, and laidOut lays the window out again, because
 * RecyclerView only has child rows after a layout pass.
 */
package com.pridatra.usecar.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.order.Orders;
import com.pridatra.usecar.mvp.ui.sidebar.DrawBillActivity;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The trip history lists the user's finished trip; a row opens its details. */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void listsFinishedTripAndOpensDetails() {
        TestLogin.login(TestServer.get(), "13900005401");
        TripHistoryActivity activity = Robolectric.buildActivity(TripHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_history_order);
        // Polls until the adapter holds the one finished trip.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Lays the list out so that getChildAt(0) returns the row's view.
        Ui.layout(list);
        TextView station = list.getChildAt(0).findViewById(R.id.tv_take_car_station_name);
        assertTrue(station.getText().toString().startsWith("取车  "));
        TextView money = list.getChildAt(0).findViewById(R.id.tv_money_order_finish);
        assertTrue(money.getText().toString().startsWith("¥"));

        Ui.click(list.getChildAt(0));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the order as a parcelable under "serializable_data", with
        // status 1070 for this trip.
        Orders order = details.getParcelableExtra("serializable_data");
        assertNotNull(order);
        assertEquals(1070, order.getOrderstatus());

        Ui.click(activity.findViewById(R.id.get_invoice));
        assertEquals(DrawBillActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The invoice click leaves "行程" stored under invoice_delet.
        assertEquals("行程", SharedPreferencesUtils.getInstance().getString("invoice_delet", ""));
    }

    /** Dragging up at the end of the list twice: each time the page past the last is empty, and the end footer stays one row. */
    @Test
    public void endFooterShownOnceWhenTheEndIsReachedAgain() {
        TestLogin.login(TestServer.get(), "13900005402");
        TripHistoryActivity activity = Robolectric.buildActivity(TripHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_history_order);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 1));
        for (int i = 0; i < 2; i++) {
            // The window is laid out before each drag, so the pull layout has a size and accepts
            // the touch.
            Ui.layout(activity.getWindow().getDecorView());
            // A negative dy drags upward at the end of the list, which asks for the next page.
            drag(activity.findViewById(R.id.refresh_view), -600);
            // Two items, the trip and the end footer, after both the first and the second drag.
            assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 2));
        }
        Ui.layout(activity.getWindow().getDecorView());
        // Two laid-out children, so the footer shows as one row, not two.
        assertEquals(2, list.getChildCount());
    }

    /** Once the running order is cancelled, a pull to refresh puts the section label on the first row again. */
    @Test
    public void sectionLabelBackOnTopWhenNoOrderRunsAnyMore() {
        // The session key becomes a JSON field fragment that each raw call below wraps in braces.
        String key = "\"sessionkey\":\"" + TestLogin.loginCertified(TestServer.get(), "13900005403").getSessionkey() + "\"";
        // book returns the key plus the orderid field, ready for order calls.
        String order = book(key);
        TripHistoryActivity activity = Robolectric.buildActivity(TripHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_history_order);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 2));
        Ui.layout(activity.getWindow().getDecorView());
        // The order fragment already holds the session key, so this cancels as the same user.
        TestLogin.call(TestServer.get(), "cancelorder", "{" + order + "}");
        // A positive dy drags down at the top of the list, which refreshes it.
        drag(activity.findViewById(R.id.refresh_view), 1200);
        // Each poll lays the window out again, because rows rebuilt by the refresh appear only
        // after a layout. The cancelled layout holds tv_time_order_cancel.
        assertTrue(Ui.waitFor(() -> laidOut(activity).getChildAt(0).findViewById(R.id.tv_time_order_cancel) != null));
        // The state label shows on the first row only.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_order_state).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_order_state).getVisibility());
    }

    /** The car held for pick-up is taken: a pull to refresh shows the running order in the driving layout. */
    @Test
    public void runningOrderTakesTheLayoutOfItsNewState() {
        String key = "\"sessionkey\":\"" + TestLogin.loginCertified(TestServer.get(), "13900005404").getSessionkey() + "\"";
        // The deposit trade number comes from getpayinfo, and completePayment settles it on the
        // server.
        TestServer.get().completePayment(TestLogin.call(TestServer.get(), "getpayinfo", "{" + key + ",\"servicetype\":\"deposit\"}")
                .getAsJsonObject("body").get("tradeno").getAsString());
        String order = book(key);
        TripHistoryActivity activity = Robolectric.buildActivity(TripHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_history_order);
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 2));
        Ui.layout(activity.getWindow().getDecorView());
        // Before the take, the running order uses the reserved layout with tv_reserved_time.
        assertNotNull(list.getChildAt(0).findViewById(R.id.tv_reserved_time));
        TestLogin.call(TestServer.get(), "takeVehicle", "{" + order + "}");
        drag(activity.findViewById(R.id.refresh_view), 1200);
        // After the refresh the first row switches to the layout that has tv_take_car_time, which
        // must not be empty.
        assertTrue(Ui.waitFor(() -> laidOut(activity).getChildAt(0).findViewById(R.id.tv_take_car_time) != null));
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_take_car_time)).getText().length() > 0);
    }

    /** The user books the first free car (after agreeing to the terms); answers the order's fields for later calls. */
    private static String book(String key) {
        // The terms are agreed before any order is tried.
        TestLogin.call(TestServer.get(), "agreeLicense", "{" + key + "}");
        // Tries cars 1 to 5 in turn. The station id is 100 + (car + 1) / 2 with integer division:
        // cars 1 and 2 use 101, cars 3 and 4 use 102, and car 5 uses 103.
        for (int car = 1; car <= 5; car++) {
            JsonObject r = TestLogin.call(TestServer.get(), "generateOrder", "{" + key + ",\"vehicleid\":" + car + ",\"stationid\":" + (100 + (car + 1) / 2) + "}");
            // Only errorcode "1000" counts as booked; any other answer moves on to the next car.
            if ("1000".equals(r.getAsJsonObject("header").get("errorcode").getAsString()))
                return key + ",\"orderid\":\"" + r.getAsJsonObject("body").getAsJsonObject("order").get("orderId").getAsString() + "\"";
        }
        // Reached only when none of the five cars could be booked.
        throw new IllegalStateException("no free car");
    }

    /** Lays the screen out at phone size; answers its order list. */
    private static RecyclerView laidOut(TripHistoryActivity activity) {
        // Without this layout pass the list could still show rows from before the refresh.
        Ui.layout(activity.getWindow().getDecorView());
        return activity.findViewById(R.id.rv_my_history_order);
    }

    /** A finger drags the pull layout by dy: down at the list's top refreshes, up at its end loads more. */
    private static void drag(View layout, float dy) {
        // All events share one timestamp, t.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 360, y 1000.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 1000, 0));
        // Two moves and the lift, all at y 1000 + dy: -600 gives 400 (upward), 1200 gives 2200
        // (downward).
        for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 360, 1000 + dy, 0));
        // Idling lets the refresh or load that the gesture posted begin.
        ShadowLooper.idleMainLooper();
    }
}
