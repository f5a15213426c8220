/*
 * Covers the two ways out of the guarantee step of a booking made with Orders.book. In the first,
 * the deposit screen is opened, the payment is completed on the StandInServer by its trade number,
 * and the deposit notice is posted on EventBus; MainActivity then moves to the pick-up fragment
 * and the status goes from 1093 to 1010. In the second, the hold is expired on the server before
 * MainActivity opens, and the test waits for the release toast and for the order to vanish.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.WaitFetchCarFragment;
import com.pridatra.usecar.mvp.ui.main.WarrantyFragment;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/** An order waiting for its guarantee; the deposit is paid and the car is held for pick-up. */
@RunWith(RobolectricTestRunner.class)
public class WarrantyTest {
    private static StandInServer server;
    private UserBean user;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void freeTheCar() {
        Orders.cleanUp(server, user);
    }

    @Test
    public void depositPaidMovesTheOrderToPickUp() {
        UserBean u = user = Orders.book(server, "13800004002");
        // The status is checked on the server before any screen opens.
        assertEquals("1093", Orders.refresh(server, u).get("orderStatus").getAsString());
        MainActivity main = Orders.open(Robolectric.buildActivity(MainActivity.class));
        assertTrue(Orders.until(() -> shown(main) instanceof WarrantyFragment));
        assertEquals("请在15分钟内完成授权，超时车辆将不再为您保留", ((TextView) main.findViewById(R.id.tv_tips)).getText().toString());

        main.findViewById(R.id.bt_warranty).performClick(); // 去充值: the deposit screen
        assertEquals(DepositActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The trade number comes from the body of the getpayinfo reply for a deposit, and
        // completePayment must accept it.
        String trade = Orders.call(server, u, "getpayinfo", "\"servicetype\":\"deposit\"").getAsJsonObject("body").get("tradeno").getAsString();
        assertTrue(server.completePayment(trade));
        EventBus.getDefault().post("user_state_pledge_success"); // the deposit screen's notice

        assertTrue(Orders.until(() -> shown(main) instanceof WaitFetchCarFragment));
        assertEquals("1010", Orders.refresh(server, u).get("orderStatus").getAsString());
    }

    @Test
    public void guaranteeTimeOverReleasesTheCar() {
        UserBean u = user = Orders.book(server, "13800004010");
        // The hold is expired before MainActivity opens, so the screen meets an order already past
        // its time.
        server.expireHold(Orders.refresh(server, u).get("orderNo").getAsString());
        Orders.open(Robolectric.buildActivity(MainActivity.class));
        assertTrue(Orders.until(() -> ShadowToast.showedToast("未在规定时间内授权，车辆已释放。")));
        // Polls until Orders.refresh yields null, meaning the server no longer returns an order
        // for this user.
        assertTrue(Orders.until(() -> Orders.refresh(server, u) == null)); // closed on the server too
    }

    /**
     * Package-private so the other order tests can ask which fragment sits in MainActivity's
     * popup_content container.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.popup_content);
    }
}
