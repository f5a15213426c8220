package com.pridatra.usecar.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.pridatra.usecar.app.eventbus.EventBusHelper;
import com.pridatra.usecar.app.ywt.YWTWebView;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The bank's one-net (YWT) web pages, for phones without the bank app. The caller names the
 * purpose in "onenet_pay_from": "onenet_pay", "onenet_remine" and "onenet_pledge" pay with the
 * request in "onenet_pay_info"; "2018" binds a card with "signData"; "2019" opens no-password
 * payment with "noPWDData". The request is posted to the page as jsonRequestData. When the page
 * comes back to the app's "/pay" address this screen closes: a card-binding or no-password page
 * tells the waiting screen, a payment hands the link to the home, which acts on it by the stored
 * "pay_url".
 */
public class YWTWebActivity extends AppCompatActivity {
    /** The bank pages (the code names no address, so these stand on the example host). */
    static final String PAY_URL = "https://ywt.example/pay";
    static final String SIGN_URL = "https://ywt.example/sign";
    static final String NO_PWD_URL = "https://ywt.example/nopwd";

    private String from;
    private YWTWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("一网通支付");
        webView = new YWTWebView(this);
        setContentView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ("/pay".equals(Uri.parse(url).getPath())) {
                    onPageDone(url);
                    return true;
                }
                return false;
            }
        });

        from = getIntent().getStringExtra("onenet_pay_from");
        String url;
        String data;
        if ("2018".equals(from)) {
            url = SIGN_URL;
            data = getIntent().getStringExtra("signData");
        } else if ("2019".equals(from)) {
            url = NO_PWD_URL;
            data = getIntent().getStringExtra("noPWDData");
        } else {
            url = PAY_URL;
            data = getIntent().getStringExtra("onenet_pay_info");
        }
        try {
            webView.postUrl(url, ("jsonRequestData=" + URLEncoder.encode(data, "utf-8")).getBytes());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The page is finished: the screen that opened it, or the one the home opens for the link,
     * checks the outcome with the server.
     */
    void onPageDone(String url) {
        if ("2018".equals(from) || "2019".equals(from)) {
            EventBusHelper.postPaymentSet();
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url), this, MainActivity.class));
        }
        finish();
    }

}
