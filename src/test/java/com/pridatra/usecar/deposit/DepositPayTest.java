package com.pridatra.usecar.deposit;

import static com.pridatra.usecar.deposit.DepositFixture.tap;
import static com.pridatra.usecar.deposit.DepositFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.dialog.PayBaseDialog;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The deposit screen shows the state and pays the deposit through the pay dialog. */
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
        DepositActivity a = Robolectric.buildActivity(DepositActivity.class).setup().get();
        waitFor(() -> "未缴纳".equals(text(a, R.id.tv_deposit_state)));
        assertEquals("未缴纳", text(a, R.id.tv_deposit_state));
        assertEquals("缴纳押金", text(a, R.id.tv_deposit1));

        tap(a.findViewById(R.id.tv_deposit1));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayBaseDialog);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥ 1000.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        // the first way (Alipay) is chosen; the Alipay stand-in answers "cancelled"
        tap(pay.findViewById(R.id.pay_money));
        waitFor(() -> "取消支付".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());

        // the channel's notice for the trade the app opened; the screen opened again shows it paid
        assertTrue(s.completePayment(s.lastTradeNo()));
        DepositActivity again = Robolectric.buildActivity(DepositActivity.class).setup().get();
        waitFor(() -> "已缴纳".equals(text(again, R.id.tv_deposit_state)));
        assertEquals("已缴纳", text(again, R.id.tv_deposit_state));
        assertEquals("¥ 1000.0", text(again, R.id.tv_money));
    }
}
