package com.pridatra.usecar.deposit;

import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Users in the deposit states the tests start from, set up at the server stand-in; waiting for the screens. */
final class DepositFixture {
    private DepositFixture() {
    }

    /** Lets the main looper and the network run until the condition holds (at most ~10 s). */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** A tap, then the main looper runs (the click debounce lets the next tap through). */
    static void tap(android.view.View v) {
        // ButterKnife's click debounce is static: a test that ended right after a click leaves it
        // shut (its re-enable was dropped with that test's looper)
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The latest pay dialog on screen (the home behind may show its own popups), or null. */
    static android.app.Dialog payDialog() {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof com.pridatra.usecar.mvp.ui.dialog.PayBaseDialog && shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    static String body(UserBean u, String more) {
        return "{\"sessionkey\":\"" + u.getSessionkey() + "\"" + more + "}";
    }

    /** A logged-in user who has paid the deposit through a pay channel. */
    static UserBean paidUser(String phone) {
        StandInServer s = TestServer.get();
        UserBean u = TestLogin.login(s, phone);
        JsonObject r = TestLogin.call(s, "getpayinfo", body(u, ",\"servicetype\":\"deposit\",\"paytype\":\"1002\",\"amount\":1000"));
        s.completePayment(r.getAsJsonObject("body").get("tradeno").getAsString());
        return u;
    }

    /** paidUser() whose traffic violation has its proof uploaded, so the deposit can be refunded. */
    static UserBean refundableUser(String phone) {
        StandInServer s = TestServer.get();
        UserBean u = paidUser(phone);
        JsonObject list = TestLogin.call(s, "infringeList", body(u, ""));
        String id = list.getAsJsonObject("body").getAsJsonArray("infringeList").get(0).getAsJsonObject().get("infringeId").getAsString();
        TestLogin.call(s, "uploadInfringeCertificate", body(u, ",\"infringeId\":\"" + id + "\",\"imgUrlList\":\"proof.jpg\""));
        return u;
    }

    /** The deposit state the stand-in reports for the user. */
    static int depositStatus(UserBean u) {
        return TestLogin.call(TestServer.get(), "getDepositStatus", body(u, "")).getAsJsonObject("body").get("depositStatus").getAsInt();
    }
}
