package com.pridatra.usecar.app;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.baidu.mapapi.BMapManager;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.a_2;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J01: the manifest's application starts with GlobalConfiguration; SDKs wait for consent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromManifestAndSdkInitWaitsForConsent() {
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
        hooks.get(0).b(app);
    }
}
