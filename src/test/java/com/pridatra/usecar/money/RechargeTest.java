/*
 * Two recharge cases on RemineMoneyActivity. The first picks the 200 tile and the fourth pay way,
 * then leaves the bank page without paying. The second clears the amount and is refused. The first
 * case opens the home through Ywt.home() before the recharge screen, because the page's /pay
 * return goes to that home, which then starts the wallet.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.home.HomeUi;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.sidebar.RemineMoneyActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WalletActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A 200 yuan recharge (20 yuan grant) left unpaid at the bank's web page: back home, the wallet shows the server's balance. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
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
    public void unpaidBankPageRechargeLeadsToTheServersBalance() {
        TestLogin.login(server, "13800005341");
        ActivityController<MainActivity> home = Ywt.home();
        RemineMoneyActivity a = Wait.open(Robolectric.buildActivity(RemineMoneyActivity.class));
        RecyclerView ways = a.findViewById(R.id.pay_way_recyclerView);
        TextView tile = a.findViewById(R.id.tv_price_131);
        // Both the four pay ways and the tile text arrive asynchronously, so the test waits for
        // both before tapping.
        assertTrue(Wait.until(() -> ways.getAdapter().getItemCount() == 4 && tile.getText().length() > 0));
        assertEquals("¥ 200", tile.getText().toString());

        // Tapping the tile copies 200 into the amount field, and the grant line shows 20 for that
        // amount.
        Wait.tap(a.findViewById(R.id.fl_13));
        assertEquals("200", ((TextView) a.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("充¥200 送¥20", ((TextView) a.findViewById(R.id.tv_prove_show)).getText().toString());

        // The pay ways are laid out by hand so that row 3 exists as a child view.
        ways.measure(0, 0);
        ways.layout(0, 0, 1080, 1000);
        Wait.tap(ways.getChildAt(3).findViewById(R.id.pay_item_layout));   // 一网通
        Wait.tap(a.findViewById(R.id.tv_pay));
        Intent[] page = new Intent[1];
        // The bank page is started asynchronously after the pay tap, so its intent is polled for.
        assertTrue(Wait.until(() -> (page[0] = HomeUi.started(a, YWTWebActivity.class)) != null));
        assertEquals("onenet_remine", page[0].getStringExtra("onenet_pay_from"));

        // No completePayment call is made before the return, so the recharge stays unpaid on the
        // server.
        Ywt.returnToHome(Ywt.open(page[0]), home);
        WalletActivity wallet = Wait.open(Robolectric.buildActivity(WalletActivity.class, HomeUi.started(home.get(), WalletActivity.class)));
        TextView price = wallet.findViewById(R.id.price);
        // The wallet shows the server's unchanged 100.0, and no success toast appears for a
        // payment that never completed.
        assertTrue(Wait.until(() -> "￥ 100.0".equals(price.getText().toString())));
        assertFalse(ShadowToast.showedToast("支付成功"));
    }

    @Test
    public void emptyAmountIsRefused() {
        TestLogin.login(server, "13800005342");
        RemineMoneyActivity a = Wait.open(Robolectric.buildActivity(RemineMoneyActivity.class));
        TextView tile = a.findViewById(R.id.tv_price_131);
        // The field is cleared only after the tile has text, so the screen has finished loading
        // when the empty amount is submitted.
        assertTrue(Wait.until(() -> tile.getText().length() > 0));
        ((TextView) a.findViewById(R.id.tv_text)).setText("");
        Wait.tap(a.findViewById(R.id.tv_pay));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        // The refusal shows only a toast; no activity is started, so no bank page opens.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
