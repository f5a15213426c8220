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
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.entity.HeaderBean;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Server error codes route the user, everything but 1000 fails the call. */
@RunWith(RobolectricTestRunner.class)
public class HeaderResultSubscriberTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private boolean handle(String code, String info) {
        HeaderBean header = new Gson().fromJson(
                "{\"errorcode\":\"" + code + "\",\"errorinfo\":\"" + info + "\"}", HeaderBean.class);
        return new HeaderResultSubscriber<Object>(((b_2) app).getAppComponent().c()) {
            @Override
            public void onNext(Object o) {
            }
        }.handleHeader(header);
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void successPassesAndOtherCodesToastServerText() {
        assertTrue(handle("1000", ""));
        assertFalse(handle("2003", "余额不足"));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void lostSessionClearsUserAndOpensMain() {
        UserBean user = new UserBean();
        user.setCustomerid(9);
        UserManager.saveUser(user);
        assertFalse(handle("4004", ""));
        assertNull(UserManager.getUser());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void accountCodesOpenTheirScreens() {
        handle("4007", "");
        assertEquals(LoginActivity.class.getName(), nextStarted());
        handle("4010", "x");
        assertEquals(UserInfoActivity.class.getName(), nextStarted());
        assertEquals("当前账户未认证，请先认证", ShadowToast.getTextOfLatestToast());
        handle("5000", "x");
        assertEquals(DepositActivity.class.getName(), nextStarted());
    }
}
