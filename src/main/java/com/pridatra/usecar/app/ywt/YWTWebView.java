/*
 * A WebView whose three constructors all apply the same settings: JavaScript on, zoom off, and no
 * saving of form data or passwords.
 */
package com.pridatra.usecar.app.ywt;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class YWTWebView extends WebView {
    public YWTWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        // Pages loaded in this view can run JavaScript, and zooming is turned off.
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setSupportZoom(false);
    }

    public YWTWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YWTWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


}
