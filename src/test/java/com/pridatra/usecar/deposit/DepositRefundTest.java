/*
 * Covers three refund paths for users who paid the deposit. In the first, a refund is applied for
 * from the deposit screen, followed on the timeline and the progress screen, and then cancelled.
 * In the second, an application made through the API is cancelled from the progress screen. In the
 * third, a violation without proof blocks the refund. Each test creates its own user with a
 * distinct phone number, and the server status is checked after the UI steps. Preconditions such
 * as a stored card or an existing application are set up with direct API calls before any screen
 * opens.
 */
package com.pridatra.usecar.deposit;

import static com.pridatra.usecar.deposit.DepositFixture.tap;
import static com.pridatra.usecar.deposit.DepositFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.NotRefundPledgeDialog;
import com.pridatra.usecar.mvp.ui.dialog.PledgeMoenyBlack4Dialog;
import com.pridatra.usecar.mvp.ui.dialog.PledgeMoenyBlackDialog;
import com.pridatra.usecar.mvp.ui.dialog.RefundPledgeDialog;
import com.pridatra.usecar.mvp.ui.dialog.TakeMoneyCancelDialog;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TakeMoneyProgressActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A deposit refund is applied for, followed and cancelled; refund rules the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class DepositRefundTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * waitFor returns quietly when it times out, so the assert is what turns a label that never
     * arrived into a failure.
     */
    private static DepositActivity open(String state) {
        DepositActivity a = Robolectric.buildActivity(DepositActivity.class).setup().get();
        waitFor(() -> state.equals(text(a, R.id.tv_deposit_state)));
        assertEquals(state, text(a, R.id.tv_deposit_state));
        return a;
    }

    @Test
    public void refundIsAppliedForFollowedAndCancelled() {
        // refundableUser pays the deposit and uploads proof for the first violation, which leaves
        // the deposit refundable.
        UserBean u = DepositFixture.refundableUser("13906000011");
        // a card on file from an earlier refund: this refund goes back the original way
        TestLogin.call(TestServer.get(), "applyRefundToBankCard", DepositFixture.body(u, ",\"cardNo\":\"6222020200112233445\",\"openingBank\":\"渝中支行\""));
        // Cancelling at once puts the user back in the paid state, with the card still stored,
        // before the screen opens.
        TestLogin.call(TestServer.get(), "cancelDepositRefund", DepositFixture.body(u, ""));

        DepositActivity a = open("已缴纳");
        assertEquals("退回押金", text(a, R.id.tv_deposit1));
        tap(a.findViewById(R.id.tv_deposit1));
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirmation dialog appears within the tap's looper run, so it is read without a
        // wait.
        assertTrue(ask instanceof RefundPledgeDialog);
        tap(ask.findViewById(R.id.tv_confirm));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PledgeMoenyBlack4Dialog);
        Dialog done = ShadowDialog.getLatestDialog();
        // Because a card is on file, the refund goes back the original way here, instead of
        // opening the card screen as in BankCardRefundTest.
        assertEquals("押金将退回原支付账户，请注意查收。", ((TextView) done.findViewById(R.id.tv_message)).getText().toString());
        tap(done.findViewById(R.id.tv_ikonw));
        waitFor(() -> "退款申请中".equals(text(a, R.id.tv_deposit_state)));
        assertEquals("退款申请中", text(a, R.id.tv_deposit_state));
        assertEquals("取消退款", text(a, R.id.tv_deposit1));
        // the refund timeline: its three steps and the footer
        waitFor(() -> ((LinearLayout) a.findViewById(R.id.ll_content)).getChildCount() == 4);
        assertEquals(4, ((LinearLayout) a.findViewById(R.id.ll_content)).getChildCount());
        // The server's status is 4 alongside the applying label, the same value BankCardRefundTest
        // and IdentityRefundTest check after their applications.
        assertEquals(4, DepositFixture.depositStatus(u));

        // the progress screen shows the application
        TakeMoneyProgressActivity p = Robolectric.buildActivity(TakeMoneyProgressActivity.class).setup().get();
        // A second screen loads the same application from the server on its own, so it needs its
        // own wait.
        waitFor(() -> "预计审批通过时间".equals(text(p, R.id.tv_take_2)));
        assertEquals("预计审批通过时间", text(p, R.id.tv_take_2));
        assertTrue(text(p, R.id.tv_time_1).length() > 0);

        // cancelled from the deposit screen
        tap(a.findViewById(R.id.tv_deposit1));
        // The same deposit screen is still alive, and its button now reads as cancel, so the tap
        // brings up the cancel confirmation instead of the refund dialog.
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertTrue(cancel instanceof PledgeMoenyBlackDialog);
        tap(cancel.findViewById(R.id.tv_confirm));
        waitFor(() -> "已缴纳".equals(text(a, R.id.tv_deposit_state)));
        assertEquals("取消退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("退回押金", text(a, R.id.tv_deposit1));
        // After the cancel the status is 1, the same value progressScreenCancelsTheRefund expects.
        assertEquals(1, DepositFixture.depositStatus(u));
    }

    @Test
    public void progressScreenCancelsTheRefund() {
        UserBean u = DepositFixture.refundableUser("13906000012");
        // The refund is applied through the API so the progress screen has an application to show
        // without going through the deposit screen.
        TestLogin.call(TestServer.get(), "applyrefund", DepositFixture.body(u, ""));
        TakeMoneyProgressActivity p = Robolectric.buildActivity(TakeMoneyProgressActivity.class).setup().get();
        waitFor(() -> text(p, R.id.tv_time_1).length() > 0);
        tap(p.findViewById(R.id.bt_cancel));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof TakeMoneyCancelDialog);
        tap(d.findViewById(R.id.tv_confirm));
        // The progress screen finishing is the sign that the cancel answer has arrived.
        waitFor(p::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
        assertEquals(1, DepositFixture.depositStatus(u));
    }

    @Test
    public void openViolationKeepsTheDepositFromBeingRefunded() {
        // paidUser skips the proof upload that refundableUser adds, so the user's violation stays
        // open.
        DepositFixture.paidUser("13906000013");
        DepositActivity a = open("已缴纳");
        tap(a.findViewById(R.id.tv_deposit1));
        Dialog d = ShadowDialog.getLatestDialog();
        // Read right after the tap, with no wait.
        assertTrue(d instanceof NotRefundPledgeDialog);
        assertEquals("你还有违章尚未处理，暂不能解除授权。", ((TextView) d.findViewById(R.id.hint_info_text)).getText().toString());
    }
}
