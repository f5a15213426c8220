/*
 * Pays a new user's deposit from the deposit screen through the pay dialog. The first attempt uses
 * the default channel, whose answer cancels the payment with a toast. The second uses the 一网通
 * channel, whose bank page is completed at the server. The home controller is opened before the
 * deposit screen, because the bank page's return goes back through that home. The deposit screen
 * the home starts afterwards is then built and must show the paid state and the amount.
 */
package com.pridatra.usecar.deposit;

import static com.pridatra.usecar.deposit.DepositFixture.payDialog;
import static com.pridatra.usecar.deposit.DepositFixture.tap;
import static com.pridatra.usecar.deposit.DepositFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.home.HomeUi;
import com.pridatra.usecar.money.Ywt;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The deposit screen shows the state and pays the deposit through the pay dialog; back from the bank's page the home shows the paid deposit. */
@RunWith(RobolectricTestRunner.class)
public class DepositPayTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static String text(DepositActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidDepositIsPaidThroughTheChosenChannel() {
        StandInServer s = TestServer.get();
        TestLogin.login(s, "13906000001");
        // Kept as a controller because Ywt.returnToHome needs the home later.
        ActivityController<MainActivity> home = Ywt.home();
        DepositActivity a = Robolectric.buildActivity(DepositActivity.class).setup().get();
        waitFor(() -> "未缴纳".equals(text(a, R.id.tv_deposit_state)));
        assertEquals("未缴纳", text(a, R.id.tv_deposit_state));
        assertEquals("缴纳押金", text(a, R.id.tv_deposit1));

        tap(a.findViewById(R.id.tv_deposit1));
        // payDialog scans the shown dialogs from newest to oldest and skips any that are hidden or
        // are not pay dialogs, so popups from the home behind are ignored.
        waitFor(() -> payDialog() != null);
        Dialog pay = payDialog();
        assertEquals("¥ 1000.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        // the first way (Alipay) is chosen; the Alipay stand-in answers "cancelled"
        tap(pay.findViewById(R.id.pay_money));
        waitFor(() -> "取消支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());

        // paid at the bank's page: its return leads through the home to the deposit screen
        tap(a.findViewById(R.id.tv_deposit1));
        // The comparison with the first dialog keeps the wait from ending on the cancelled dialog
        // if that one still counts as showing.
        waitFor(() -> payDialog() != null && payDialog() != pay);
        RecyclerView ways = payDialog().findViewById(R.id.pay_way_recyclerView);
        // The RecyclerView has no children until it is measured and laid out, and getChildAt below
        // needs its rows to exist.
        ways.measure(0, 0);
        ways.layout(0, 0, 1080, 1000);
        // Child index 3 is the fourth pay way in the list.
        tap(ways.getChildAt(3).findViewById(R.id.pay_item_layout));   // 一网通
        tap(payDialog().findViewById(R.id.pay_money));
        // A one-element array lets the lambda store the found intent, because a lambda can only
        // capture effectively final locals.
        Intent[] page = new Intent[1];
        waitFor(() -> (page[0] = HomeUi.started(a, YWTWebActivity.class)) != null);
        YWTWebActivity web = Ywt.open(page[0]);
        // The trade number is read from the intent's pay-info extra. completePayment must report
        // success for the test to go on.
        assertTrue(s.completePayment(Ywt.tradeNo(page[0].getStringExtra("onenet_pay_info"))));
        Ywt.returnToHome(web, home);
        // Built from the intent the home started after the return, which checks the route back to
        // the deposit screen.
        DepositActivity again = Robolectric.buildActivity(DepositActivity.class, HomeUi.started(home.get(), DepositActivity.class)).setup().get();
        waitFor(() -> "已缴纳".equals(text(again, R.id.tv_deposit_state)));
        assertEquals("已缴纳", text(again, R.id.tv_deposit_state));
        // This amount shows one decimal, while the pay dialog showed two.
        assertEquals("¥ 1000.0", text(again, R.id.tv_money));
    }
}
