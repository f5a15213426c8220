package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;


import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.OldNewDialog;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J32: a finished trip is paid from the balance: the server takes the fee and closes the order; J13: the end-of-pay promotion follows. */
@RunWith(RobolectricTestRunner.class)
public class PayMoneyTest {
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
    public void tripIsPaidFromBalance() {
        UserBean u = TestLogin.loginCertified(server, "13800005321");
        OrderBean order = TestOrder.finishedTrip(server, u);
        assertEquals("1050", order.getOrderStatus());

        MainActivity host = Wait.open(Robolectric.buildActivity(MainActivity.class));   // the home screen shows the pay panel for a trip to pay
        assertTrue(Wait.until(() -> host.getSupportFragmentManager().findFragmentById(R.id.popup_content) instanceof PayMoneyFragment));
        Button button = host.findViewById(R.id.pay_money);
        assertTrue(Wait.until(() -> button.getText().toString().startsWith("余额支付")));
        String fee = button.getText().toString().replace("余额支付 ¥ ", "");

        Wait.tap(button);
        String key = "{\"sessionkey\":\"" + u.getSessionkey() + "\"}";
        assertTrue(Wait.until(() -> TestLogin.call(server, "getProceedingOrder", key).getAsJsonObject("body").get("order").isJsonNull()));
        JsonObject acc = TestLogin.call(server, "querymyaccount", key);
        double balance = acc.getAsJsonObject("body").getAsJsonArray("accounts").get(0).getAsJsonObject().get("availableamount").getAsDouble();
        assertEquals(100 - Double.parseDouble(fee), balance, 0.001);
        // the running share promotion shows once the trip is paid
        assertTrue(Wait.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof OldNewDialog && d.isShowing())));
    }
}
