package com.pridatra.usecar.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.dialog.SendEmailResultDialog;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailEmailActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailListActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketDetailViewActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TicketHistoryActivity;
import com.pridatra.usecar.trip.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Invoice history, an invoice's detail, its trips, its picture, and sending it again by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class TicketHistoryTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void historyDetailTripsPictureAndResend() {
        String key = TestLogin.login(TestServer.get(), "13900005801").getSessionkey();
        // Fails with an exception if the user has no order on page 1.
        String orderId = TestLogin.call(TestServer.get(), "getmyorder", "{\"sessionkey\":\"" + key + "\",\"page\":1}")
                .getAsJsonObject("body").getAsJsonArray("orders").get(0).getAsJsonObject().get("orderid").getAsString();
        // The title and e-mail sent here are the values the screens are later expected to show;
        // one trip id gives the count of one.
        TestLogin.call(TestServer.get(), "openInvoice", "{\"sessionkey\":\"" + key + "\",\"usagetype\":\"1\",\"type\":\"1\",\"tripids\":\""
                + orderId + "\",\"email\":\"a@example.com\",\"opentype\":\"1\",\"invoicetitle\":\"张三\"}");

        TicketHistoryActivity history = Robolectric.buildActivity(TicketHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.history_recycleView);
        // The view-type check keeps waiting while position 0 holds an item of another type.
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemViewType(0) == 0));
        // Rows exist as children only after a layout pass, so this must come before getChildAt(0).
        Ui.layout(rows);
        assertEquals("张三", text(rows.getChildAt(0), R.id.tv_invoice_title));
        assertEquals("已开具", text(rows.getChildAt(0), R.id.tv_invoice_state));
        Ui.click(rows.getChildAt(0));
        TicketDetailActivity detail = open(TicketDetailActivity.class, history);
        // The detail fills in after its own load, so the title is polled rather than read once.
        assertTrue(Ui.waitFor(() -> "张三".equals(text(detail.getWindow().getDecorView(), R.id.ticket_rise))));
        // One trip id was sent with the invoice, so the detail reports one trip.
        assertEquals("1个", text(detail.getWindow().getDecorView(), R.id.ticket_travel));

        Ui.click(detail.findViewById(R.id.ticket_travel_layout));
        TicketDetailListActivity trips = open(TicketDetailListActivity.class, detail);
        RecyclerView tripRows = trips.findViewById(R.id.detail_list_recycleView);
        assertTrue(Ui.waitFor(() -> tripRows.getAdapter().getItemCount() >= 1 && tripRows.getAdapter().getItemViewType(0) == 0));

        // The trip list stays open; clicks still go to the detail, which is the activity whose
        // started intent open reads.
        Ui.click(detail.findViewById(R.id.ticket_state_layout));
        TicketDetailViewActivity picture = open(TicketDetailViewActivity.class, detail);
        ViewPager pager = picture.findViewById(R.id.guide_viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        Ui.layout(pager);
        // Laying out the pager makes it create its page, so child 0 exists and its picture can be
        // checked.
        assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());

        Ui.click(detail.findViewById(R.id.tv_commit));
        // The form starts later than the click, so the intent is peeked for before open removes
        // it.
        assertTrue(Ui.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
        TicketDetailEmailActivity mail = open(TicketDetailEmailActivity.class, detail);
        // The form starts filled with the e-mail the invoice was opened with.
        assertEquals("a@example.com", ((EditText) mail.findViewById(R.id.editTextEmail)).getText().toString());
        ((EditText) mail.findViewById(R.id.editTextEmail)).setText("b@example.com");
        Ui.click(mail.findViewById(R.id.tv_commit));
        assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SendEmailResultDialog));
        // The result dialog names the new address, which shows the edited value was the one sent.
        assertEquals("已发送至 b@example.com", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_lable1));
    }

    /** Opens the screen the activity just started, with the intent it passed. */
    private static <T extends Activity> T open(Class<T> type, Activity from) {
        // Removes the intent, so each started screen can be opened once; if nothing was started
        // this is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Throws if the id is absent under root or the view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
