package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pridatra.usecar.home.HomeUi;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The bank's web page as a user goes through it: it is opened, and at the end it returns to the app's /pay address. */
public final class Ywt {
    private Ywt() {
    }

    /** The home the user starts from (terms accepted); the bank page's return comes back to it. */
    public static ActivityController<MainActivity> home() {
        HomeUi.consented();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class);
        Wait.open(home);
        return home;
    }

    public static YWTWebActivity open(Intent intent) {
        return Wait.open(Robolectric.buildActivity(YWTWebActivity.class, intent));
    }

    static void returnToApp(Activity page) {
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/pay");
    }

    /**
     * A payment page's return: the page hands the /pay link to the home, which the system brings back
     * from below (a singleTask screen: a new intent, then restarted).
     */
    public static void returnToHome(Activity page, ActivityController<MainActivity> home) {
        returnToApp(page);
        Intent link = HomeUi.started(page, MainActivity.class);
        assertEquals("/pay", link.getData().getPath());
        home.pause().stop().newIntent(link).restart().resume();
    }

    /** The trade number in the stand-in's pay info ("...&trade_no=T123&..."). */
    public static String tradeNo(String payInfo) {
        return payInfo.replaceAll(".*trade_no=([^&]*).*", "$1");
    }
}
