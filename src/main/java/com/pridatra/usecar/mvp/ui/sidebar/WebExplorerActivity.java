/*
 * Shows a web page in a WebView, with an optional share action. b reads the URL, title and share
 * fields from the intent extras into fields and sets up the WebView and its callbacks. a(Bundle)
 * then loads the stored URL. Because of that, a(Bundle) must run after b, since it relies on the
 * fields b has already filled. Page progress drives the progress bar, and the page's own title
 * fills the header when no title was passed. onDestroy detaches and destroys the WebView.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.share.ShareDialog;

/**
 * Web page opened from messages, ads, help and the consent dialog. Extras: web_url (a full URL, or
 * a page name under the wap site), web_title, and for the share button web_share_title,
 * web_share_content, web_share_url, web_share_img.
 */
public class WebExplorerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Prefix used when web_url has no "http" in it, which turns a page name into a full address
     * under the wap site.
     */
    private static final String WAP_BASE_URL = "https://www.rental.example/wap2.0/";

    TextView titleView;
    WebView webView;
    ProgressBar progressBar;
    LinearLayout rightButton;

    /**
     * Filled from the extras in b and read later by a(Bundle) and onClick. All stay null when the
     * intent has no extras.
     */
    private String webUrl;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareImg;

    /**
     * Left empty, so this screen sets up no component or presenter.
     */
    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
    }

    @Override
    public int c0() {
        return R.layout.activity_help_web;
    }

    /**
     * Finds the views, reads the extras, then configures the WebView. Both click listeners point
     * at this activity's onClick.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        rightButton = (LinearLayout) findViewById(R.id.right_btn);
        findViewById(R.id.back).setOnClickListener(this);
        rightButton.setOnClickListener(this);

        // Without extras nothing is read, so the share button ends up hidden and a(Bundle) later
        // loads nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webUrl = bundle.getString("web_url");
            String title = bundle.getString("web_title");
            // An empty or missing title leaves the header as the layout defines it, which lets
            // onPageFinished fill it in later.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            shareTitle = bundle.getString("web_share_title");
            shareContent = bundle.getString("web_share_content");
            shareUrl = bundle.getString("web_share_url");
            shareImg = bundle.getString("web_share_img");
        }
        // The share button shows only when the page was opened with something to share.
        rightButton.setVisibility(TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareUrl) ? View.GONE : View.VISIBLE);

        // JavaScript and DOM storage are turned on for the page. Wide viewport together with
        // overview mode starts the page zoomed out to the screen width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only web pages open inside; other schemes are dropped.
                return !(url.startsWith("http:") || url.startsWith("https:"));
            }

            // Runs on every page finish, but it only writes a title while the header is still
            // empty, so the first page that has a usable title wins.
            @Override
            public void onPageFinished(WebView view, String url) {
                String pageTitle = view.getTitle();
                // Titles starting with "http" are skipped, so an address shown in place of a real
                // title never becomes the header.
                if (TextUtils.isEmpty(titleView.getText()) && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    titleView.setText(pageTitle);
                }
            }
        });
        // The bar is visible while loading and hidden at 100. For example, at 40 it is shown at
        // 40, and at 100 it disappears.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
    }

    /**
     * Uses the webUrl left by b. If it is null or empty the WebView stays blank.
     */
    @Override
    public void a(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(webUrl))
            return;
        webView.loadUrl(webUrl.contains("http") ? webUrl : WAP_BASE_URL + webUrl);
    }

    @Override
    public void onClick(View view) {
        // back closes the screen and right_btn opens sharing; any other id is ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_btn:
                // The button is shown only when the share title and URL are non-empty, but the
                // image and content passed here may still be null.
                ShareDialog.newBuilder()
                        .setTitle(shareTitle)
                        .setUrl(shareUrl)
                        .setImageUrl(shareImg)
                        .setContent(shareContent)
                        .create(this)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy and then nulled, so a second pass
        // through onDestroy skips this block.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
