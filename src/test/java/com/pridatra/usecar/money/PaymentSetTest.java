/*
 * Takes one account through the full no-password payment cycle on PaymentSetActivity and checks
 * the state label after each step. The two bank-page steps are finished by having the server
 * accept the sign data and then sending the page's return link back to the app. The two closing
 * steps tap a confirm button in a dialog. Each step relies on the state the previous one left.
 */
package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.sidebar.PaymentSetActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Binding the card and opening no-password payment go through the bank's pages; closing it and releasing the card go to the server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSetTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        Wait.closeAll();
    }

    /** Taps the row; the bank page it opens is finished by the customer and returns to the app. */
    private static void throughBankPage(PaymentSetActivity a, String from, String extra) {
        Intent[] page = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled for. getNextStartedActivity
        // removes each intent it returns, so the first non-null one must be kept.
        assertTrue(Wait.until(() -> (page[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(from, page[0].getStringExtra("onenet_pay_from"));
        // The caller names the extra that carries the data the server must accept as signed; if
        // the server refuses it, the test fails.
        assertTrue(server.completeSign(page[0].getStringExtra(extra)));
        Ywt.returnToApp(Ywt.open(page[0]));
    }

    private static Dialog menuTap(PaymentSetActivity a, int item) {
        Wait.tap(a.findViewById(R.id.ywt_layout));
        Dialog menu = ShadowDialog.getLatestDialog();
        Wait.tap(menu.findViewById(item));
        return menu;
    }

    @Test
    public void bindOpenCloseRelease() {
        TestLogin.login(server, "13800005371");
        PaymentSetActivity a = Wait.open(Robolectric.buildActivity(PaymentSetActivity.class));
        TextView state = a.findViewById(R.id.ywt_state);
        assertTrue(Wait.until(() -> "未开通".contentEquals(state.getText())));

        // While nothing is bound, a tap on the row opens the bank page directly. Once a card is
        // bound, the same row opens a menu, which is what menuTap relies on.
        Wait.tap(a.findViewById(R.id.ywt_layout));
        throughBankPage(a, "2018", "signData");
        assertTrue(Wait.until(() -> "已绑卡，未开免密".contentEquals(state.getText())));

        menuTap(a, R.id.no_pwd_pay);
        throughBankPage(a, "2019", "noPWDData");
        assertTrue(Wait.until(() -> "已开通".contentEquals(state.getText())));

        // Tapping the same menu item again, with no-password payment already open, asks for
        // confirmation instead of opening a bank page.
        menuTap(a, R.id.no_pwd_pay);
        Wait.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(Wait.until(() -> "已绑卡，未开免密".contentEquals(state.getText())));

        menuTap(a, R.id.no_release_card);
        Wait.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(Wait.until(() -> "未开通".contentEquals(state.getText())));
    }
}
