package com.pridatra.usecar.social;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Waiting for the network and the main looper, reading a screen, and raw calls to the stand-in. */
final class Social {
    private Social() {
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    /** A shown view under root: a TextView whose text contains the text. */
    static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap: ButterKnife takes one click per main-looper turn, so the looper runs first. */
    static void click(View v) {
        ShadowLooper.idleMainLooper();
        v.performClick();
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** One service called as the given user, straight to the stand-in. */
    static JsonObject call(UserBean as, String service, String fields) {
        return TestLogin.call(TestServer.get(), service, "{\"sessionkey\":\"" + as.getSessionkey() + "\"" + (fields.isEmpty() ? "" : "," + fields) + "}");
    }
}
