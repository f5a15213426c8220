/*
 * Submits an e-invoice for one trip and checks a refused tax number. Both tests go through
 * selectTripAndGoOn, which waits for the invoiceable total, picks the first trip, checks that one
 * trip is counted and returns the intent that the next step starts. open builds the form step by
 * step, so a marker can be put in the e-mail field before the main looper runs, then waits until
 * the loaded details replace it. fill must run after that, or the load would overwrite its e-mail.
 * The valid test confirms the invoice through the server's history; the refusal test expects a
 * toast and no dialog.
 */
package com.pridatra.usecar.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.dialog.SendEmailResultDialog;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TravelTicketSendActivity;
import com.pridatra.usecar.trip.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pick a trip, fill the company title, tax number and e-mail, submit the e-invoice. */
@RunWith(RobolectricTestRunner.class)
public class TravelTicketTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void invoicesSelectedTrip() {
        String key = TestLogin.login(TestServer.get(), "13900005701").getSessionkey();
        Intent next = selectTripAndGoOn();
        // The normal send mode is what the trip screen passes on.
        assertEquals("invoice_send_normal", next.getStringExtra("invoice_send"));
        TravelTicketSendActivity send = open(next);
        fill(send, "91500000MA5U00000X");
        Ui.click(send.findViewById(R.id.tv_commit));
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SendEmailResultDialog));
        Dialog result = ShadowDialog.getLatestDialog();
        // The result dialog's label carries the success text.
        assertEquals("提交成功", ((TextView) result.findViewById(R.id.tv_lable1)).getText().toString());

        // Asks the server directly, so the check does not depend on any screen.
        JsonObject history = TestLogin.call(TestServer.get(), "getInvoiceHistory", "{\"sessionkey\":\"" + key + "\",\"pageIndex\":1}");
        JsonObject inv = history.getAsJsonObject("body").getAsJsonArray("invoiceList").get(0).getAsJsonObject();
        assertEquals("重庆某某科技有限公司", inv.get("invoiceTitle").getAsString());
        // The invoiced amount must equal the selectPrice extra within 0.001; a missing extra reads
        // as 0.
        assertEquals(next.getDoubleExtra("selectPrice", 0), inv.get("invoiceAmount").getAsDouble(), 0.001);
    }

    /** A tax number that is not 15, 18 or 20 digits or capitals is refused before anything is sent. */
    @Test
    public void refusesMalformedTaxNumber() {
        TestLogin.login(TestServer.get(), "13900005702");
        TravelTicketSendActivity send = open(selectTripAndGoOn());
        // Differs from the accepted number only in lower-case letters, so the case rule alone
        // triggers the refusal.
        fill(send, "91500000ma5u00000x");
        Ui.click(send.findViewById(R.id.tv_commit));
        assertEquals("纳税人识别号需为15、18、20位数字或者大写字母", ShadowToast.getTextOfLatestToast());
        // No result dialog means the submit stopped at the check.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static Intent selectTripAndGoOn() {
        TravelTicketActivity activity = Robolectric.buildActivity(TravelTicketActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.travel_recycleView);
        TextView total = activity.findViewById(R.id.price_can_use);
        // The list loads after setup; the total label changes once it has, so the list is ready to
        // lay out.
        assertTrue(Ui.waitFor(() -> total.getText().toString().startsWith("可开票总额")));
        Ui.layout(list);
        // Clicking the first row selects that trip; the count label confirms one is picked.
        Ui.click(list.getChildAt(0));
        assertEquals("1个行程", ((TextView) activity.findViewById(R.id.travel_num)).getText().toString());
        Ui.click(activity.findViewById(R.id.next_step));
        // Takes the intent the next-step click started and removes it from the activity's queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TravelTicketSendActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the form and lets it load the last invoice's details (they overwrite the e-mail field). */
    private static TravelTicketSendActivity open(Intent next) {
        // Only create runs here, so the marker can be set before the looper handles any reply.
        ActivityController<TravelTicketSendActivity> controller = Robolectric.buildActivity(TravelTicketSendActivity.class, next).create();
        TravelTicketSendActivity send = controller.get();
        TextView mail = send.findViewById(R.id.tv_mail);
        mail.setText("?"); // the answer is handled on the main looper, which has not run yet
        // These steps finish the same lifecycle that setup would have run.
        controller.start().postCreate(null).resume().visible();
        // Fails if no reply replaces the marker within the wait.
        assertTrue(Ui.waitFor(() -> !"?".contentEquals(mail.getText())));
        return send;
    }

    /**
     * Sets the company title, the given tax number and an e-mail; only the tax number differs
     * between tests.
     */
    private static void fill(TravelTicketSendActivity send, String taxNumber) {
        ((EditText) send.findViewById(R.id.et_name)).setText("重庆某某科技有限公司");
        ((EditText) send.findViewById(R.id.ev_tax_num)).setText(taxNumber);
        ((TextView) send.findViewById(R.id.tv_mail)).setText("finance@example.com");
    }
}
