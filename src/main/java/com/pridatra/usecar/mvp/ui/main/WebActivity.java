/*
 * Shows a web page whose url and title come from the launching intent, keeping the page's vertical
 * scroll offset in shared preferences with the url as key. onCreate calls initWebView, which sets
 * the title, restores the offset, prepares the WebView through WebViewHelper and loads the url.
 * onStop stores the current offset back.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.Logger;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.WebViewHelper;

/**
 * <pre>
 *     desc   : webView 页面
 * </pre>
 */
public class WebActivity extends Activity         {


    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    private String title;

    private void initWebView(String webUrl) {

        TextView titleName = findViewById(R.id.title);
        // A null or empty title falls back to a fixed default title.
        if (TextUtils.isEmpty(title)) {
            titleName.setText("示例出行");
        } else {
            titleName.setText(title);
        }

        SharedPreferencesUtils helper = SharedPreferencesUtils.getInstance();
        // Restores the scroll offset saved under the page's url as the preference key.
        float fl = helper.getFloat(url);
        webView = findViewById(R.id.wvGoodsDetails);
        webView.setScrollY((int) fl);
        progressBar = findViewById(R.id.pbWeb);

        // The loaded tag starts as false before setup and loading begin.
        webView.setTag(R.id.tag_web_loaded, false);
        WebViewHelper.setup(webView, progressBar);
        webView.loadUrl(webUrl);

    }

    public void loadHtmlData(String content) {
        // Null or empty content is ignored; webView must already have been set up in onCreate.
        if (!TextUtils.isEmpty(content)) {
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        initWebView(url);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the back key navigates within it instead of closing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();//返回上个页面
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        // Saves the offset in pixels under the same url key that initWebView reads.
        float scaleY = webView.getScrollY();
        SharedPreferencesUtils helper = SharedPreferencesUtils.getInstance();
        helper.putFloat(url, scaleY);
        Logger.debug("----------------------scaleY-" + scaleY);
        super.onStop();
    }
}
