/*
 * Shows one web page for an authorization flow and reports its outcome to the caller. onCreate
 * binds the views, reads the url extra and loads it. When the page navigates to one of two
 * custom-scheme URLs, the activity sets RESULT_OK with zmxy_auth_result 1 for success or 2 for
 * failure and then finishes. The failure case also posts OnSesameFail on the default EventBus.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.evenbus.OnSesameFail;

import org.simple.eventbus.EventBus;

public class ZMXYWebViewActivity extends Activity {

    @BindView(R.id.wv_h5_test)
    WebView mWebView;
    @BindView(R.id.title)
    TextView tvActivityTitle;

    /**
     * This is null when the launching intent carries no url extra.
     */
    String url;

    /**
     * Both are compared by exact equality. Any other URL, whatever its scheme, is loaded into this
     * same WebView.
     */
    private final String successUrl = "pelvonix://success/close";
    private final String failureUrl = "pelvonix://failure/close";

    private void loadUrlFromIntent() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
    }

    public void showPage(){
        // The bar title is fixed here, because nothing reads the page's own title.
        tvActivityTitle.setText("畅行用车");
        loadWebPage(url);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zmxy_webview);
        ButterKnife.bind(this);
        loadUrlFromIntent();
        showPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through page history and closes the screen only when no earlier page
        // remains.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void loadWebPage(String url) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (successUrl.equals(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("zmxy_auth_result", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (failureUrl.equals(url)) {
                    Intent intent = new Intent();
                    intent.putExtra("zmxy_auth_result", 2);
                    setResult(RESULT_OK, intent);
                    finish();
                    // finish only requests closing, so the event is still posted from here.
                    EventBus.getDefault().post(new OnSesameFail());
                } else {
                    view.loadUrl(url);
                }
                // Every path returns true; ordinary URLs continue only through the explicit
                // view.loadUrl call.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebView.loadUrl(url);
    }
}
