/*
 * Drives the invoice centre menu for a logged-in user: three entries are clicked in turn, and the
 * intent each one starts is checked by its target class. Only the first click is waited for, since
 * the trip-invoice screen starts some time after the click; the other two are expected to start at
 * once and are read straight after their clicks. Each read with getNextStartedActivity removes
 * that intent, so the order of clicks and reads must stay paired.
 */
package com.pridatra.usecar.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.sidebar.DrawBillActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketHistoryActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;
import com.pridatra.usecar.trip.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The invoice centre opens invoicing by trips once the switch says open, the history and the instructions. */
@RunWith(RobolectricTestRunner.class)
public class DrawBillTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void menuOpensTripInvoiceHistoryAndInstructions() {
        TestLogin.login(TestServer.get(), "13900005601");
        DrawBillActivity activity = Robolectric.buildActivity(DrawBillActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Ui.click(activity.findViewById(R.id.travel_ticket));
        // peek leaves the intent in place, so the next line can still take it.
        assertTrue(Ui.waitFor(() -> shadow.peekNextStartedActivity() != null));
        assertEquals(TravelTicketActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        Ui.click(activity.findViewById(R.id.ticket_history));
        // The trip intent was already removed, so this reads the one the history click started.
        assertEquals(TicketHistoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        Ui.click(activity.findViewById(R.id.ticket_instruction));
        Intent help = shadow.getNextStartedActivity();
        assertEquals(WebsActivity.class.getName(), help.getComponent().getClassName());
        // The instructions page travels as a bare file name in the help_url extra.
        assertEquals("InvoiceDescription.html", help.getStringExtra("help_url"));
    }
}
