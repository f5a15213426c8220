/*
 * Feeds response headers to HeaderResultSubscriber.handleHeader and checks the boolean it returns,
 * the toast it shows and the activity it starts. Headers come either from JSON built here or from
 * real calls to the test server through the ApiService that getAppComponent() provides.
 * nextStarted takes queued start intents one at a time. Each assertion on it therefore checks
 * exactly one start, and a null after it shows that no second start happened.
 */
package com.pridatra.usecar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.jess.arms.base.b_2;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.HeaderBean;
import com.pridatra.usecar.mvp.model.entity.search.RecommendStationBean;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;

import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Server error codes route the user, everything but 1000 fails the call. */
@RunWith(RobolectricTestRunner.class)
public class HeaderResultSubscriberTest {
    /**
     * Robolectric's application for this run; its shadow records every activity start checked
     * below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /**
     * Builds the header from JSON, so errorcode and errorinfo are parsed the same way the app
     * parses server responses.
     */
    private boolean handle(String code, String info) {
        return handle(new Gson().fromJson("{\"errorcode\":\"" + code + "\",\"errorinfo\":\"" + info + "\"}", HeaderBean.class));
    }

    private boolean handle(HeaderBean header) {
        // A throwaway subscriber with an empty onNext, because only handleHeader is under test.
        return new HeaderResultSubscriber<Object>(((b_2) app).getAppComponent().rxErrorHandler()) {
            @Override
            public void onNext(Object o) {
            }
        }.handleHeader(header);
    }

    private String nextStarted() {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk the starts
        // in order, and null means none are left.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void successPassesAndOtherCodesToastServerText() {
        // 1000 is the success code, so the header passes.
        assertTrue(handle("1000", ""));
        // Any other code fails the call and shows errorinfo unchanged as a toast; 2003 starts no
        // screen.
        assertFalse(handle("2003", "余额不足"));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void lostSessionClearsUserAndOpensMain() {
        UserBean user = new UserBean();
        user.setCustomerid(9);
        UserManager.saveUser(user);
        // 4004 fails the call, removes the saved user and starts MainActivity.
        assertFalse(handle("4004", ""));
        assertNull(UserManager.getUser());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void accountCodesOpenTheirScreens() {
        StandInServer server = TestServer.get();
        ApiService api = ((b_2) app).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        // no one logged in: a parking suggestion (a station sheet's report button → 停车咨询 asks for no login) goes out without a session
        assertFalse(handle(api.getRecommendStation(ApiRequestFactory.recommendStationParams(new RecommendStationBean())).blockingFirst().getHeaderBean()));
        // A call made without a session is answered with a code that opens LoginActivity; the null
        // that follows shows it was the only start.
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
        // 4010 opens the profile screen and shows a toast asking the user to get certified.
        handle("4010", "x");
        assertEquals(UserInfoActivity.class.getName(), nextStarted());
        assertEquals("当前账户未认证，请先认证", ShadowToast.getTextOfLatestToast());

        // a certified user who applied for the deposit back books a car
        String key = "{\"sessionkey\":\"" + TestLogin.loginCertified(server, "13800000511").getSessionkey() + "\"";
        // These calls share one session key and build on each other: the license is agreed, the
        // deposit is paid through the server's completePayment, the first listed violation gets a
        // proof image, and then the refund is applied for.
        TestLogin.call(server, "agreeLicense", key + "}");
        server.completePayment(TestLogin.call(server, "getpayinfo", key + ",\"servicetype\":\"deposit\"}").getAsJsonObject("body").get("tradeno").getAsString());
        String violation = TestLogin.call(server, "infringeList", key + "}").getAsJsonObject("body").getAsJsonArray("infringeList")
                .get(0).getAsJsonObject().get("infringeId").getAsString();
        TestLogin.call(server, "uploadInfringeCertificate", key + ",\"infringeId\":\"" + violation + "\",\"imgUrlList\":\"proof.jpg\"}");
        TestLogin.call(server, "applyrefund", key + "}");
        HashMap<String, String> car = new HashMap<>();
        car.put("stationid", "101");
        car.put("vehicleid", "1");
        car.put("isRedVehicle", "0");
        car.put("vehicletypeid", "1");
        // The server refuses the order, and the code in its header opens DepositActivity and
        // nothing else.
        assertFalse(handle(api.generateOrder(ApiRequestFactory.createGenerateOrderRequest(car)).blockingFirst().getHeader()));
        assertEquals(DepositActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
    }
}
