/*
 * Stores a real-name certification for a refundable user through the API, then feeds the identity
 * screen three name and ID-number pairs. The first is rejected on the device for its format. The
 * second is well formed but does not match the certification, and the server refuses it. The third
 * differs from the certified number only in the case of its final letter; it applies for the
 * refund and closes the screen.
 */
package com.pridatra.usecar.deposit;

import static com.pridatra.usecar.deposit.DepositFixture.tap;
import static com.pridatra.usecar.deposit.DepositFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.IdentityActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The refund is applied for once the name and ID number match the real-name certification. */
@RunWith(RobolectricTestRunner.class)
public class IdentityRefundTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Fills both fields and taps confirm. The outcome shows as a toast, so callers read the latest
     * toast afterwards.
     */
    private static void confirm(IdentityActivity a, String name, String id) {
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_id)).setText(id);
        tap(a.findViewById(R.id.bt_confim));
    }

    @Test
    public void refundNeedsTheCertifiedNameAndIdNumber() {
        UserBean u = DepositFixture.refundableUser("13906000051");
        TestLogin.call(TestServer.get(), "submitocrcertification", DepositFixture.body(u,
                ",\"name\":\"王晓明\",\"idCardNum\":\"50010119900101123X\",\"archive_no\":\"500100123456\",\"drivingurl\":\"d.jpg\""));
        IdentityActivity a = Robolectric.buildActivity(IdentityActivity.class).setup().get();

        confirm(a, "王晓明", "500101199001011234");
        // No wait is needed here: the format error appears within the tap's looper run.
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        // a well-formed number of someone else: the server refuses it
        confirm(a, "王晓明", "110101199003077774");
        waitFor(() -> ShadowToast.getTextOfLatestToast().toString().startsWith("姓名和身份证"));
        assertEquals("姓名和身份证信息与实名认证信息不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // The lowercase x is accepted against the uppercase X certified above.
        confirm(a, "王晓明", "50010119900101123x");
        waitFor(a::isFinishing);
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Status 4 after the application, the same value the other refund tests see after
        // applying.
        assertEquals(4, DepositFixture.depositStatus(u));
    }
}
