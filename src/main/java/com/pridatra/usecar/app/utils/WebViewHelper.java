/*
 * Forwards to WebViewUtils.setup, so both names configure a WebView the same way.
 */
package com.pridatra.usecar.app.utils;

import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebViewHelper {

    public static void setup(WebView webView, ProgressBar progressBar) {
        WebViewUtils.setup(webView, progressBar);
    }
}
