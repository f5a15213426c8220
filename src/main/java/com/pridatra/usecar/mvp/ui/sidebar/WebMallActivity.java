/*
 * Shows the points mall in a WebView. a(appComponent) builds the screen's Dagger component and
 * injects this activity. b sets up the back button, the WebView and the progress bar. a(Bundle)
 * checks UserManager.isLoggedIn and takes the login branch or the no-login branch. showLoginUrl
 * and showNoLoginUrl each load the URL they receive into the WebView. The back button and the
 * system back both move back through the WebView history before leaving, and onDestroy tears the
 * WebView down.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.contract.WebMallContract;
import com.pridatra.usecar.di.WebMallComponent;
import com.pridatra.usecar.di.module.WebMallModule;
import com.pridatra.usecar.presenter.WebMallPresenter;

/**
 * Points mall: an H5 page. A logged-in user gets the mall address that carries the login token,
 * anyone else the address without login. Opened from the drawer (ll_mall), the bamboo garden and
 * after a login that started from the mall.
 */
public class WebMallActivity extends BaseActivity<WebMallPresenter> implements WebMallContract.View2 {
    WebView webView;
    ProgressBar progressBar;

    /**
     * Builds WebMallComponent from the app component and a WebMallModule that wraps this activity,
     * then injects this activity through it.
     */
    @Override
    public void a(a_2 appComponent) {
        WebMallComponent.builder()
                .appComponent(appComponent)
                .webMallModule(new WebMallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_web_mall;
    }

    /**
     * Unlike WebExplorerActivity, no wide-viewport or overview settings are applied here, so pages
     * render at their own width.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        p("积分商城");
        // The header back calls onBackPressed, so it also walks back through the WebView history
        // rather than closing at once.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Returning true for any other scheme means the WebView does not load it, and nothing
            // else handles it. For example, a "tel:" link is ignored.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Mall pages open inside; other schemes are dropped.
                return !(url.startsWith("http:") || url.startsWith("https:"));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // Hides the bar at 100 and shows it with the current value otherwise.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
    }

    /**
     * Login state is read once at this call, so logging in or out while the page is open does not
     * switch the URL. The login branch passes null as its argument.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        if (UserManager.isLoggedIn()) {
            d.loadLoginUrl(null);
        } else {
            d.loadNoLoginUrl();
        }
    }

    /**
     * Both show methods simply load the given URL; the only difference is which path supplied it.
     */
    @Override
    public void showNoLoginUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showLoginUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * When webView has already been cleared in onDestroy, this falls through to the default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        // Steps back through the mall's pages before leaving it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the WebView before destroy, then nulling it, also makes onBackPressed fall
        // back to the default after this point.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
