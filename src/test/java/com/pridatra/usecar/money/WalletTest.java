/*
 * Opens the wallet for a freshly logged-in user and checks four summary values against what the
 * server holds for this account. It then taps recharge and checks which screen the captured intent
 * names. The wait covers both the balance and the unpaid count, because both are filled
 * asynchronously.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.sidebar.RemineMoneyActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WalletActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet shows balance, coupons, no-password state and unpaid bills, and leads to recharge. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        Wait.closeAll();
    }

    @Test
    public void walletShowsAccountAndOpensRecharge() {
        TestLogin.login(server, "13800005331");
        WalletActivity a = Wait.open(Robolectric.buildActivity(WalletActivity.class));
        TextView price = a.findViewById(R.id.price);
        TextView unpaid = a.findViewById(R.id.tv_unpayed);
        assertTrue(Wait.until(() -> price.getText().toString().contains("100") && unpaid.getText().length() > 0));
        assertEquals("￥ 100.0", price.getText().toString());
        // This account starts with one coupon, the unopened no-password state and one bill to pay.
        assertEquals("1", ((TextView) a.findViewById(R.id.coupon)).getText().toString());
        assertEquals("未开通", ((TextView) a.findViewById(R.id.payment)).getText().toString());
        assertEquals("1项待支付", unpaid.getText().toString());

        Wait.tap(a.findViewById(R.id.recharge_layout));
        // Robolectric only records the intent, so the check is on the class it names; the recharge
        // screen is never started.
        assertEquals(RemineMoneyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
