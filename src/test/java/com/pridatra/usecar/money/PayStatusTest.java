/*
 * Brings a certified user's finished trip up to the pay panel on the home screen, then posts the
 * pay-status event directly instead of going through an outside payment. No payment is ever
 * completed on the server for this order, so the status check must land on the not-paid view.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;


import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.eventbus.EventBusHelper;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Error path: back from an outside payment the user says "paid", the server keeps answering unpaid (5057), the dialog ends on "not paid". */
@RunWith(RobolectricTestRunner.class)
public class PayStatusTest {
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
    public void unpaidOrderEndsOnNotPaid() {
        UserBean u = TestLogin.loginCertified(server, "13800005322");
        TestOrder.finishedTrip(server, u);
        MainActivity host = Wait.open(Robolectric.buildActivity(MainActivity.class));   // the home screen shows the pay panel for a trip to pay
        assertTrue(Wait.until(() -> host.getSupportFragmentManager().findFragmentById(R.id.popup_content) instanceof PayMoneyFragment));
        // The event is posted only after the panel shows its balance-pay label, so the order has
        // loaded by then.
        assertTrue(Wait.until(() -> ((android.widget.Button) host.findViewById(R.id.pay_money)).getText().toString().startsWith("余额支付")));

        EventBusHelper.postPayOrderStatus();            // what the /pay return link does
        // The dialog appears asynchronously, so the test polls for it and takes the latest shown
        // dialog as the status dialog.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog status = ShadowDialog.getLatestDialog();
        Wait.tap(status.findViewById(R.id.bt_statu_check_pay));
        // The check button's answer also arrives asynchronously, so the not-paid view is polled,
        // and the OK view must still be hidden.
        assertTrue(Wait.until(() -> status.findViewById(R.id.statu_result_no_pay).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, status.findViewById(R.id.statu_result_ok).getVisibility());
    }
}
