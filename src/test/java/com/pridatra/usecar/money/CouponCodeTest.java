package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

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

/** A code entered from the coupon screen adds a coupon. */
@RunWith(RobolectricTestRunner.class)
public class CouponCodeTest {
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
        Intent open = shadowOf(coupons).getNextStartedActivity();
        CouponInputActivity a = Wait.open(Robolectric.buildActivity(CouponInputActivity.class, open));
        EditText code = a.findViewById(R.id.tv_discount_input);

        code.setText(" welcome10 ");
        Wait.tap(a.findViewById(R.id.tv_commit));
        assertTrue(Wait.until(a::isFinishing));
        assertEquals("成功获取优惠券", ShadowToast.getTextOfLatestToast());
        JsonObject acc = TestLogin.call(server, "querymyaccount", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}");
        assertEquals("2", acc.getAsJsonObject("body").get("couponNum").getAsString());
    }
}
