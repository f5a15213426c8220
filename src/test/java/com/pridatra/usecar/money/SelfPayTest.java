/*
 * Pays one unpaid bill end to end on PaySelfActivity and follows it to the paid tab. The bill's
 * pay button opens a pay dialog, and its fourth way leads to the bank page. The server marks that
 * trade number paid before the page returns to the home opened by Ywt.home(). Tabs are fragments
 * found by their "type" argument, and rows are read only after a forced layout.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.home.HomeUi;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.dialog.PayBaseDialog;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.StationImgBrowsingActivity;
import com.pridatra.usecar.mvp.ui.sidebar.PaySelfActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An unpaid bill is paid through the bank's page, then shows under "paid" with its certificate. */
@RunWith(RobolectricTestRunner.class)
public class SelfPayTest {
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
     * Searches every fragment the activity holds for the one whose "type" argument matches (0 is
     * the unpaid tab and 1 the paid tab, as used below) and returns its list; if no tab matches,
     * the test fails.
     */
    private static RecyclerView list(PaySelfActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("type") == type) return f.getView().findViewById(R.id.rv);
        throw new AssertionError("no tab " + type);
    }

    /**
     * The same forced layout as in the other tests; without it getChildAt returns null.
     */
    private static View row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    @Test
    public void billIsPaidAndItsCertificateShown() {
        TestLogin.login(server, "13800005361");
        ActivityController<MainActivity> home = Ywt.home();
        PaySelfActivity a = Wait.open(Robolectric.buildActivity(PaySelfActivity.class));
        RecyclerView unpaid = list(a, 0);
        // The test needs at least two unpaid rows, and it reads row 1 as the ¥20 bill.
        assertTrue(Wait.until(() -> unpaid.getAdapter().getItemCount() >= 2));
        assertEquals("¥ 20.00", ((TextView) row(unpaid, 1).findViewById(R.id.tv_num)).getText().toString());

        Wait.tap(row(unpaid, 1).findViewById(R.id.tvpay));
        // The pay dialog opens asynchronously, so it is polled by class.
        assertTrue(Wait.until(() -> Wait.shown(PayBaseDialog.class) != null));
        Dialog pay = Wait.shown(PayBaseDialog.class);
        RecyclerView ways = pay.findViewById(R.id.pay_way_recyclerView);
        Wait.tap(row(ways, 3).findViewById(R.id.pay_item_layout));      // 一网通
        Wait.tap(pay.findViewById(R.id.pay_money));
        Intent[] page = new Intent[1];
        assertTrue(Wait.until(() -> (page[0] = HomeUi.started(a, YWTWebActivity.class)) != null));

        YWTWebActivity web = Ywt.open(page[0]);
        // Unlike the recharge case, the server completes the payment first, using the trade number
        // parsed from the page's pay info, and only then does the page return.
        assertTrue(server.completePayment(Ywt.tradeNo(page[0].getStringExtra("onenet_pay_info"))));
        Ywt.returnToHome(web, home);
        ViewPager pager = a.findViewById(R.id.msg_viewPager);
        RecyclerView paid = list(a, 1);
        // After the return, the screen switches to the paid tab, the bill appears there, and the
        // unpaid list drops from at least two rows to exactly one.
        assertTrue(Wait.until(() -> pager.getCurrentItem() == 1 && paid.getAdapter().getItemCount() >= 1
                && unpaid.getAdapter().getItemCount() == 1));
        View bill = row(paid, 0);
        assertEquals("¥ 20.00", ((TextView) bill.findViewById(R.id.tv_num)).getText().toString());

        // The certificate link starts the image browser with the bill's image paths, and the first
        // path must be served from the server's files/selfpay location.
        Wait.tap(bill.findViewById(R.id.tv_order_voucher));
        Intent[] photos = new Intent[1];
        assertTrue(Wait.until(() -> (photos[0] = HomeUi.started(a, StationImgBrowsingActivity.class)) != null));
        assertTrue(photos[0].getStringArrayListExtra("imgPaths").get(0).startsWith(server.baseUrl() + "files/selfpay"));
    }
}
