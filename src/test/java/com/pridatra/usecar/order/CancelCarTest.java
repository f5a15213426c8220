/*
 * Drives the reservation-cancel flow end to end under Robolectric. A user with a paid, held
 * booking opens the home screen, waits for the waiting fragment and taps cancel, and the cancel
 * screen is built from the intent that tap started. The test checks the reason list and both
 * counters. It then checks that submitting with no reason, and with the free-text reason but no
 * text, each raise a warning toast. Finally it checks that a listed reason finishes the screen and
 * leaves no order in progress.
 */
package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.CancelCarActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.WaitFetchCarFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cancel a reservation with a reason, from the waiting screen that tells the day's cancel counts. */
@RunWith(RobolectricTestRunner.class)
public class CancelCarTest {
    private static StandInServer server;
    /**
     * Kept in a field so closeScreens can still close the screens and end this user's order when
     * an assertion fails midway.
     */
    private UserBean user;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        Orders.cleanUp(server, user);
    }

    @Test
    public void cancelWithReasonEndsTheOrder() throws InterruptedException {
        UserBean u = user = Orders.bookHeld(server, "13800004001");
        MainActivity main = Orders.open(Robolectric.buildActivity(MainActivity.class));
        assertTrue(Orders.until(() -> WarrantyTest.shown(main) instanceof WaitFetchCarFragment));
        main.findViewById(R.id.cancel_order).performClick();
        // Orders.started skips intents aimed at other classes, so the cancel screen gets exactly
        // the extras the home screen put in its intent.
        CancelCarActivity activity = Orders.open(Robolectric.buildActivity(CancelCarActivity.class, Orders.started(main, CancelCarActivity.class)));
        RecyclerView reasons = activity.findViewById(R.id.ry_reason_list);
        assertTrue(Orders.until(() -> reasons.getAdapter().getItemCount() == 5));
        assertEquals("每日您可以取消3次，之后将无法下单", ((TextView) activity.findViewById(R.id.tv_cancle_sum)).getText().toString());
        assertEquals("当前为您的第1次取消订单。", ((TextView) activity.findViewById(R.id.tv_cancel_count)).getText().toString());

        activity.findViewById(R.id.bt_left).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());

        // Robolectric does not lay views out on its own; without this measure and layout the list
        // has no bound holders and findViewHolderForAdapterPosition answers null.
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        reasons.findViewHolderForAdapterPosition(4).itemView.performClick(); // 其他原因 needs a text
        Thread.sleep(600); // the button takes one tap in 500 ms
        activity.findViewById(R.id.bt_left).performClick();
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        Thread.sleep(600); // the button takes one tap in 500 ms
        activity.findViewById(R.id.bt_left).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), Orders.until(activity::isFinishing));
        assertTrue(ShadowToast.showedToast("订单取消成功"));
        // refresh answers null once the server reports no order in progress, so this proves the
        // cancel ended the order rather than only closing the screen.
        assertNull(Orders.refresh(server, u));
    }
}
