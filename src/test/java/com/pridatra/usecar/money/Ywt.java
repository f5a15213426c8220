package com.pridatra.usecar.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pridatra.usecar.mvp.ui.YWTWebActivity;

import org.robolectric.Robolectric;

/** The bank's web page as a user goes through it: it is opened, and at the end it returns to the app's /pay address. */
final class Ywt {
    private Ywt() {
    }

    static YWTWebActivity open(Intent intent) {
        return Wait.open(Robolectric.buildActivity(YWTWebActivity.class, intent));
    }

    static void returnToApp(Activity page) {
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/pay");
    }

    /** The trade number in the stand-in's pay info ("...&trade_no=T123&..."). */
    static String tradeNo(String payInfo) {
        return payInfo.replaceAll(".*trade_no=([^&]*).*", "$1");
    }
}
