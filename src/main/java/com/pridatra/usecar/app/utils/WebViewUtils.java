/*
 * Applies all settings in one call. A plain WebViewClient keeps link navigation inside the view,
 * and a chrome client mirrors page progress into an optional ProgressBar. initWebView is the same
 * call under a second name.
 */
package com.pridatra.usecar.app.utils;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** Common WebView settings: JavaScript and DOM storage on, pages stay inside the view. */
public class WebViewUtils {

    public static void setup(WebView webView, ProgressBar progressBar) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays pages out at their viewport width and zooms out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar may be null, and progress is then ignored.
                if (progressBar == null) return;
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again once a new load reports less.
                progressBar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        });
    }

    public static void initWebView(WebView webView, ProgressBar progressBar) {
        setup(webView, progressBar);
    }
}
