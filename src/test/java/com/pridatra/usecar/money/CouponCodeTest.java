/*
 * Redeems a typed code and checks the result in three places. After login the coupon screen is
 * opened, its input entry tapped, and the intent it starts is used to open the input screen. The
 * code is submitted with surrounding spaces; the test then waits for the input screen to finish
 * and checks the toast and the server's coupon count. The coupon screen stays open and reloads its
 * list, so that list is laid out inside each poll until the new row appears.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.CouponActivity;
import com.pridatra.usecar.mvp.ui.sidebar.CouponInputActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A code entered from the coupon screen adds a coupon, and the coupon list shows it. */
@RunWith(RobolectricTestRunner.class)
public class CouponCodeTest {
    /**
     * Set once before the tests and shared by them.
     */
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
    public void redeemCode() {
        UserBean user = TestLogin.login(server, "13800005391");
        CouponActivity coupons = Wait.open(Robolectric.buildActivity(CouponActivity.class));
        Wait.tap(coupons.findViewById(R.id.tv_discount_input));
        // Removes the started intent so it can be passed to the input screen.
        Intent open = shadowOf(coupons).getNextStartedActivity();
        CouponInputActivity a = Wait.open(Robolectric.buildActivity(CouponInputActivity.class, open));
        EditText code = a.findViewById(R.id.tv_discount_input);

        // The surrounding spaces stay in the entered text; the test expects the redemption to
        // succeed anyway.
        code.setText(" zhe8 ");   // a discount coupon: 8 折, at most 0.05 yuan off
        Wait.tap(a.findViewById(R.id.tv_commit));
        // The input screen finishing is taken as the sign that the server accepted the code.
        assertTrue(Wait.until(a::isFinishing));
        assertEquals("成功获取优惠券", ShadowToast.getTextOfLatestToast());
        JsonObject acc = TestLogin.call(server, "querymyaccount", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}");
        // The count is expected to be two once this coupon is added.
        assertEquals("2", acc.getAsJsonObject("body").get("couponNum").getAsString());
        RecyclerView rv = coupons.findViewById(R.id.coupon_recycle);   // the list reloads, newest first after its header
        // Layout runs inside the poll, since a reload can change the rows after any single layout.
        assertTrue(Wait.until(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            return rv.getChildCount() > 1 && "折扣券".equals(((TextView) rv.getChildAt(1).findViewById(R.id.coupon_name)).getText().toString());
        }));
        // Price and maximum are read from the same row the poll found.
        assertEquals("8 折", ((TextView) rv.getChildAt(1).findViewById(R.id.coupon_price)).getText().toString());
        assertEquals("最高抵扣0.05元", ((TextView) rv.getChildAt(1).findViewById(R.id.coupon_max_count)).getText().toString());
    }
}
