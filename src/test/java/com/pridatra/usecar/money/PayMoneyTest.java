package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.OldNewDialog;
import com.pridatra.usecar.mvp.ui.main.CouponActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A finished trip is paid from the balance with a chosen coupon: the fee shown drops, the server closes the order; the end-of-pay promotion follows. */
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
        String key = "{\"sessionkey\":\"" + u.getSessionkey() + "\"}";
        TestLogin.call(server, "getcouponbycode", key.replace("}", ",\"code\":\"ZHE8\"}")); // 8 折, at most ¥0.05 off
        TestLogin.call(server, "getcouponbycode", key.replace("}", ",\"code\":\"RIDE5\"}")); // a ¥5 coupon besides the welcome one
        OrderBean order = TestOrder.finishedTrip(server, u);
        assertEquals("1050", order.getOrderStatus());

        MainActivity host = Wait.open(Robolectric.buildActivity(MainActivity.class));   // the home screen shows the pay panel for a trip to pay
        assertTrue(Wait.until(() -> host.getSupportFragmentManager().findFragmentById(R.id.popup_content) instanceof PayMoneyFragment));
        Button button = host.findViewById(R.id.pay_money);
        assertTrue(Wait.until(() -> button.getText().toString().startsWith("余额支付")));
        assertEquals("1分钟0秒", ((TextView) host.findViewById(R.id.tv_usecartime)).getText().toString()); // one started minute
        assertEquals("¥ 0.30", ((TextView) host.findViewById(R.id.tv_pay_count)).getText().toString());

        payWith(host, 0); // the pay screen's coupon list, newest first: the ¥5 one
        assertEquals("5.0元优惠券", ((TextView) host.findViewById(R.id.tv_coupon)).getText().toString());
        assertEquals("¥ 0.00", ((TextView) host.findViewById(R.id.tv_pay_count)).getText().toString());
        assertEquals("¥ 0.25", payWith(host, 1)); // then the discount coupon: 0.2 of ¥0.30 is 0.06, capped at 0.05
        assertEquals("8.0折优惠券", ((TextView) host.findViewById(R.id.tv_coupon)).getText().toString());

        double before = balance(key);
        Wait.tap(button);
        assertTrue(Wait.until(() -> TestLogin.call(server, "getProceedingOrder", key).getAsJsonObject("body").get("order").isJsonNull()));
        assertEquals(0.25, before - balance(key), 0.001); // the wallet paid what the panel showed
        // the running share promotion shows once the trip is paid
        assertTrue(Wait.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof OldNewDialog && d.isShowing())));
    }

    /** Chooses row i of the pay screen's coupon list; answers the amount the panel then asks. */
    private static String payWith(MainActivity host, int i) {
        Wait.tap(host.findViewById(R.id.ll_change_coupon));
        Intent pick = shadowOf(host).getNextStartedActivity();
        CouponActivity coupons = Wait.open(Robolectric.buildActivity(CouponActivity.class, pick));
        RecyclerView rv = coupons.findViewById(R.id.coupon_recycle);
        assertTrue(Wait.until(() -> rv.getAdapter().getItemCount() > i));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        Wait.tap(rv.getChildAt(i));
        shadowOf(host).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        return ((TextView) host.findViewById(R.id.tv_pay_count)).getText().toString();
    }

    private static double balance(String key) {
        JsonObject acc = TestLogin.call(server, "querymyaccount", key);
        return acc.getAsJsonObject("body").getAsJsonArray("accounts").get(0).getAsJsonObject().get("availableamount").getAsDouble();
    }
}
