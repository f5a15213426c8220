package com.pridatra.usecar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.baidu.mapapi.BMapManager;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.b_2;
import com.jess.arms.base.delegate.a_2;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.constants.ApiCodes;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.api.service.ApiService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's application starts with GlobalConfiguration; SDKs wait for consent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** The app component's ApiService logs a phone in and reads the user back. */
    @Test
    public void appComponentServiceLogsInAndReadsUser() throws Exception {
        StandInServer server = TestServer.get();
        b_2 app = (b_2) RuntimeEnvironment.getApplication();
        ApiService api = app.getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
        app.getAppComponent().okHttpClient().newCall(new Request.Builder().url(ApiCodes.verifyCodeImageUrl).build()).execute().close();
        String phone = "13800000301";
        assertTrue(api.verifyImageCode(ApiRequestFactory.checkCodeParams(phone, server.captcha(), false)).blockingFirst().getBody().getPass());
        java.util.HashMap<String, String> login = new java.util.HashMap<>();
        login.put("username", phone);
        login.put("verifyImageCode", server.smsCode(phone));
        UserManager.saveUserInfo(api.login(ApiRequestFactory.loginParams(login)).blockingFirst().getBody());
        assertEquals(phone, api.getpersonalinfo(ApiRequestFactory.operationParams("getpersonalinfo")).blockingFirst().getBody().getPhone());
    }

    @Test
    public void appStartsFromManifestAndSdkInitWaitsForConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        // first start: no consent yet, so the map SDK was not started
        assertNotSame(app, BMapManager.getContext());

        // consent given (GuideFragment stores it); the next start runs the SDK inits
        SharedPreferencesUtils.getInstance().putBoolean("isFirstStartApp", false);
        List<a_2.a_3> hooks = new ArrayList<>();
        new GlobalConfiguration().injectAppLifecycle(app, hooks);
        hooks.get(0).a(app);
        assertSame(app, BMapManager.getContext());
        // The Umeng init (stats, push registration, share) runs off the main thread and
        // records the privacy consent when it is done
        SharedPreferencesUtils sp = SharedPreferencesUtils.getInstance();
        for (int i = 0; i < 100 && !sp.getBoolean("IS_AGREE_PRIVACY", false); i++) {
            Thread.sleep(50);
        }
        assertTrue(sp.getBoolean("IS_AGREE_PRIVACY", false));
        hooks.get(0).b(app);
    }
}
