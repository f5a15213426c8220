/*
 * Checks the deposit transaction list in two cases. A user who paid once opens the list from the
 * deposit screen's detail entry and sees exactly one payment row. A user who is logged in but has
 * never paid sees the empty text. Each test uses its own phone number, so the server's records for
 * the two do not overlap.
 */
package com.pridatra.usecar.deposit;

import static com.pridatra.usecar.deposit.DepositFixture.tap;
import static com.pridatra.usecar.deposit.DepositFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.main.PledgeDetailActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The deposit transactions, from the deposit screen's "押金明细". */
@RunWith(RobolectricTestRunner.class)
public class PledgeDetailTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void paidDepositIsListed() {
        DepositFixture.paidUser("13906000031");
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        tap(deposit.findViewById(R.id.deposit_detail));
        // Built from the intent the detail tap started, so the test also covers how the entry
        // leads to this screen.
        PledgeDetailActivity a = Robolectric.buildActivity(PledgeDetailActivity.class, shadowOf(deposit).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyview);
        // The rows appear only after the list has loaded. The single deposit payment made by
        // paidUser gives exactly one row.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("缴纳押金", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+ ¥1000.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void noTransactionsShowTheEmptyView() {
        // Logged in but never paid, so the server has no transactions for this user.
        TestLogin.login(TestServer.get(), "13906000032");
        PledgeDetailActivity a = Robolectric.buildActivity(PledgeDetailActivity.class).setup().get();
        TextView empty = (TextView) a.findViewById(R.id.tv_empty);
        // isShown is true only when the view and all of its parents are visible.
        waitFor(() -> empty.isShown());
        assertEquals("暂无押金明细", empty.getText().toString());
        assertTrue(empty.isShown());
    }
}
