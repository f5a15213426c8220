/*
 * Drives a refundable user with no card on file from the deposit screen's refund button to the
 * bank-card entry screen, and checks that the refund application reaches both the server and the
 * deposit screen. The deposit activity stays alive for the whole test, so its state label can
 * still be watched after the card screen has finished. The card screen is built from the intent
 * the deposit screen started, so the order of the taps matters. Every wait goes through
 * DepositFixture.waitFor, which idles the main looper while the network answers arrive.
 */
package com.pridatra.usecar.deposit;

import static com.pridatra.usecar.deposit.DepositFixture.tap;
import static com.pridatra.usecar.deposit.DepositFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.PledgeMoenyBlack4Dialog;
import com.pridatra.usecar.mvp.ui.main.BankInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** With no card on file the refund goes to a bank card the user enters. */
@RunWith(RobolectricTestRunner.class)
public class BankCardRefundTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static TextView view(android.app.Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    @Test
    public void refundIsSentToTheEnteredBankCard() {
        // No other test here uses this phone number, so this user's deposit state does not mix
        // with the state of other tests' users.
        UserBean u = DepositFixture.refundableUser("13906000021");
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        // The screen loads its state over the network, so the label is polled instead of being
        // read right after setup.
        waitFor(() -> "已缴纳".equals(view(deposit, R.id.tv_deposit_state).getText().toString()));
        tap(deposit.findViewById(R.id.tv_deposit1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // getNextStartedActivity removes the recorded intent, so it is read once here and then
        // reused to build the card screen.
        Intent next = shadowOf(deposit).getNextStartedActivity();
        assertEquals(BankInfoActivity.class.getName(), next.getComponent().getClassName());

        BankInfoActivity a = Robolectric.buildActivity(BankInfoActivity.class, next).setup().get();
        // The phone field is filled asynchronously. Waiting for any text keeps the comparison from
        // running against a still-empty field.
        waitFor(() -> view(a, R.id.et_phone).getText().length() > 0);
        assertEquals("13906000021", view(a, R.id.et_phone).getText().toString());
        // nothing typed: the first empty field is named
        tap(a.findViewById(R.id.tv_commit));
        assertEquals("储蓄卡号不能为空", ShadowToast.getTextOfLatestToast());

        // The card number is typed with spaces. DepositRefundTest sends the same digits to the
        // server without spaces.
        view(a, R.id.et_card_num).setText("6222 0202 0011 2233 445");
        view(a, R.id.et_bank_adress).setText("渝中支行");
        tap(a.findViewById(R.id.tv_commit));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PledgeMoenyBlack4Dialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("银行卡信息提交成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        // The server's status is queried directly, apart from anything the screens show.
        assertEquals(4, DepositFixture.depositStatus(u));
        // The card screen stays open while the result dialog is up, and finishes only when that
        // dialog is dismissed.
        assertFalse(a.isFinishing());
        tap(done.findViewById(R.id.tv_ikonw));
        assertTrue(a.isFinishing());
        // the deposit screen heard of it and shows the application
        waitFor(() -> "退款申请中".equals(view(deposit, R.id.tv_deposit_state).getText().toString()));
        assertEquals("退款申请中", view(deposit, R.id.tv_deposit_state).getText().toString());
    }
}
