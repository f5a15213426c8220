/*
 * Logs in a fresh number and checks that the account statement's first row is the welcome credit.
 * The screen is opened through Wait.open and its list is polled until the adapter has items. The
 * list is then measured and laid out by hand at 1080 by 1920, because rows exist as children only
 * after a layout. Row 0's title must match exactly, while its amount need only contain 100.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.sidebar.AccountsFlowActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account statement lists the balance movements the server holds for the user. */
@RunWith(RobolectricTestRunner.class)
public class AccountsFlowTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        // Runs after every test, whether it passed or failed.
        Wait.closeAll();
    }

    @Test
    public void statementShowsTheWelcomeCredit() {
        TestLogin.login(server, "13800005301");
        AccountsFlowActivity a = Wait.open(Robolectric.buildActivity(AccountsFlowActivity.class));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertTrue(Wait.until(() -> rv.getAdapter().getItemCount() > 0));
        // Zero as both measure specs means unspecified with no size, so the explicit layout bounds
        // decide the rows shown.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        TextView title = rv.getChildAt(0).findViewById(R.id.tv_title);
        TextView amount = rv.getChildAt(0).findViewById(R.id.tv_accouts);
        assertEquals("新用户赠送余额", title.getText().toString());
        // The text is passed as the failure message, so a mismatch shows what was displayed.
        assertTrue(amount.getText().toString(), amount.getText().toString().contains("100"));
    }
}
