/*
 * Drives the two coupon list screens under Robolectric against the server from TestServer.get().
 * Screens are opened through Wait.open so the @After hook closes them, and anything that depends
 * on the network is polled with Wait.until. Robolectric only records started activities, so each
 * test reads the captured intent or result off the shadow and builds the next screen from it.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.ui.main.CouponActivity;
import com.pridatra.usecar.mvp.ui.sidebar.CouponCardDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coupon list shows the user's coupon and its detail; on the pay screen's list a tap hands the coupon back. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    /**
     * Set once per class and shared by both tests, each of which logs in with a number no other
     * test in these files uses.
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

    /**
     * A RecyclerView creates no child views until it is laid out, so the explicit measure and
     * layout on a 1080 by 1920 frame lets getChildAt(i) return a row rather than null.
     */
    private static View row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    @Test
    public void listShowsCouponAndDetail() {
        TestLogin.login(server, "13800005381");
        // Fully qualified because the imported CouponActivity is the other class, from the main
        // package.
        Activity wallet = Wait.open(Robolectric.buildActivity(com.pridatra.usecar.mvp.ui.sidebar.CouponActivity.class));
        RecyclerView rv = wallet.findViewById(R.id.coupon_recycle);
        // Two rows are needed because row 0 holds the count text and row 1 the coupon.
        assertTrue(Wait.until(() -> rv.getAdapter().getItemCount() >= 2));
        assertEquals("共 1 张", ((TextView) row(rv, 0).findViewById(R.id.tv_count)).getText().toString());
        View coupon = row(rv, 1);
        assertEquals("¥ 10", ((TextView) coupon.findViewById(R.id.coupon_price)).getText().toString());

        Wait.tap(coupon);
        Intent detail = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CouponCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity d = Wait.open(Robolectric.buildActivity(CouponCardDetailActivity.class, detail));
        assertEquals("代金券", ((TextView) d.findViewById(R.id.coupon_name)).getText().toString());
        assertEquals("全国通用 ", ((TextView) d.findViewById(R.id.coupon_address)).getText().toString());
    }

    @Test
    public void payScreenListHandsTheChosenCouponBack() {
        TestLogin.login(server, "13800005382");
        Intent open = new Intent().putExtra("fragment_type", 100);
        CouponActivity pick = Wait.open(Robolectric.buildActivity(CouponActivity.class, open));
        RecyclerView rv = pick.findViewById(R.id.coupon_recycle);
        assertTrue(Wait.until(() -> rv.getAdapter().getItemCount() >= 1));
        Wait.tap(row(rv, 0));
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The coupon comes back as a parcelable under fragment_coupon; 10.0 is the same amount the
        // first test sees as "¥ 10".
        CouponsBean chosen = shadowOf(pick).getResultIntent().getParcelableExtra("fragment_coupon");
        assertEquals(10.0, chosen.getAmount(), 0.001);
    }
}
