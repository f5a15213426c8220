/*
 * Hosts a WebView page and turns certain page-requested URLs into native actions. The static
 * starters put the page address, and for startWithShare a title and share fields, into intent
 * extras; b binds the views, reads those extras and configures the WebView through initWebView,
 * and a(Bundle) then loads the address, so b must run first. Navigations are matched in
 * shouldOverrideUrlLoading against fixed callback URLs that open InviteRewardActivity, close the
 * screen, or call shareContent, which builds a ShareAction for a numbered platform and reports the
 * outcome through shareListener. The title-bar button opens ShareDialog with the shared fields,
 * and onDestroy tears the WebView down.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.share.ShareDialog;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 帮助中心
 */
public class WebsActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * These views are looked up by id in b, and any of them is null if the layout lacks that id,
	 * which is why the click listeners are attached only to non-null views.
	 */
	RelativeLayout backView;
	TextView titleView;
	WebView webView;
	ProgressBar progressBar;
	FrameLayout contentFrame;
	LinearLayout rightButton;

	/**
	 * A new action is built on every shareContent call, and only the latest one is kept.
	 */
	private ShareAction shareAction;
	/**
	 * This wraps webView. b shows its content at once and never switches it to another state
	 * afterwards.
	 */
	private LoadingAndRetryManager loadAndRetryManager;

	//h5回调接口
	private static final String TURNTABLE_TOKEN100_URL = "http://act.rental.example/turntable/token=100";
	/**
	 * Navigations to exactly these strings are intercepted: the token=100 form opens
	 * InviteRewardActivity at position 1, and the token=200 form finishes this activity.
	 */
	private static final String TURNTABLE_TOKEN200_URL = "http://act.rental.example/turntable/token=200";
	//福袋活动h5回调接口
	private static final String TRANSITION_BAG_TOKEN100_URL = "http://act.rental.example/transitionbag/transitionBag.html/token=100";
	/**
	 * These get the same token=100 and token=200 handling as the pair above.
	 */
	private static final String TRANSITION_BAG_TOKEN200_URL = "http://act.rental.example/transitionbag/transitionBag.html/token=200";

	/**
	 * Each of these callbacks maps to one shareContent platform code (wechart 0, wxCircle 1, weibo
	 * 2, qq 3) and always shares the festival title, the festival text and TRANSITION_BAG_URL.
	 */
	private static final String TRANSITION_BAG_WECHAT_URL = "http://act.rental.example/transitionbag/transitionBag.html/wechart";		//微信转发回调
	private static final String TRANSITION_BAG_WEIBO_URL = "http://act.rental.example/transitionbag/transitionBag.html/weibo";			//微博转发回调
	private static final String TRANSITION_BAG_QQ_URL = "http://act.rental.example/transitionbag/transitionBag.html/qq";				//qq转发回调
	private static final String TRANSITION_BAG_WXCIRCLE_URL = "http://act.rental.example/transitionbag/transitionBag.html/wxCircle";	//朋友圈转发回调

	/**
	 * The mapping is the same as for the bag callbacks, but with the bill title, the bill text and
	 * BILL_YEAR_URL. Matching uses exact equals, so a query string or a trailing slash falls
	 * through to ordinary loading.
	 */
	private static final String BILL_YEAR_WECHAT_URL = "https://act.rental.example/ShareBillYear/index.html/wechart";		//微信转发回调
	private static final String BILL_YEAR_WXCIRCLE_URL = "https://act.rental.example/ShareBillYear/index.html/wxCircle";		//朋友圈转发回调
	private static final String BILL_YEAR_QQ_URL = "https://act.rental.example/ShareBillYear/index.html/qq";			//qq转发回调
	private static final String BILL_YEAR_WEIBO_URL = "https://act.rental.example/ShareBillYear/index.html/weibo";			//微博转发回调

	private static final String WAP_BASE_URL = "https://www.rental.example/wap2.0/";

	private static final String SHARE_TITLE_FESTIVAL = "畅行福袋，喜迎新春";
	private static final String SHARE_CONTENT_FESTIVAL = "福袋天天拆，优惠券到碗里来。100%中奖，全是无门槛大额券！";
	/**
	 * CommonUtils.appendAppInfoAmp is applied to this address first, so shareContent sends the
	 * result rather than the bare constant.
	 */
	private static final String TRANSITION_BAG_URL ="http://act.rental.example/transitionbag/transitionBag.html";

	private static final String SHARE_TITLE_BILL = "畅行用车账单竟暗藏我的狗年关键词！";
	private static final String SHARE_CONTENT_BILL = "报！你的畅行车年度账单已出，还不快来批阅？";
	private static final String BILL_YEAR_URL ="https://act.rental.example/ShareBillYear/index.html";

	/**
	 * This comes from the help_url extra and may be a full URL or a relative path. ShareDialog
	 * receives it exactly as stored, with no prefix added.
	 */
	private String helpUrl;
	/**
	 * The share fields default to empty so the isEmpty checks hide or skip sharing when an extra
	 * is missing. An extra that is present but null also counts as empty.
	 */
	private String shareTitle = "";
	private String shareContent = "";
	private String shareImageUrl = "";
	/**
	 * This is set to true only by startWithShare; start leaves it false, which keeps the share
	 * button hidden.
	 */
	private boolean webShare = false;
	/**
	 * This is created in a(Bundle) before any page loads, so the share callbacks that call
	 * shareContent always find it set.
	 */
	private UMImage shareImage;

	public static void start(Context context, String helpUrl) {
		Intent intent = new Intent(context, WebsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("help_url", helpUrl);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * The share button appears only if shareTitle, shareDesc and shareLogo are all non-empty.
	 * helpTitle stays in the bar until a loaded page supplies a usable title.
	 */
	public static void startWithShare(Context context, String helpUrl, String helpTitle, String shareTitle, String shareDesc, String shareLogo) {
		Intent intent = new Intent(context, WebsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("help_url", helpUrl);
		bundle.putString("help_title", helpTitle);
		bundle.putBoolean("web_share", true);
		bundle.putString("share_title", shareTitle);
		bundle.putString("share_content", shareDesc);
		bundle.putString("share_image", shareLogo);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public void a(com.jess.arms.b.a.a_2 appComponent) {
	}

	/**
	 * Returns the layout that holds the back, title, webView, progressBar, fl_content and
	 * right_btn views which b looks up.
	 */
	@Override
	public int c0() {
		return R.layout.activity_help_web;
	}

	/**
	 * Loading is left to a(Bundle), which needs the helpUrl stored here.
	 */
	@Override
	public void b(Bundle savedInstanceState) {
		backView = (RelativeLayout) findViewById(R.id.back);
		titleView = (TextView) findViewById(R.id.title);
		webView = (WebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		contentFrame = (FrameLayout) findViewById(R.id.fl_content);
		rightButton = (LinearLayout) findViewById(R.id.right_btn);

		if (backView != null)
			backView.setOnClickListener(this);

		if (rightButton != null)
			rightButton.setOnClickListener(this);

		// The retry callback is empty, so an inflated retry view gets no behaviour.
		loadAndRetryManager = LoadingAndRetryManager.create(webView, new LoadingAndRetryCallback() {
			@Override
			public void onRetryViewInflated(View retryView) {

			}
		});
		loadAndRetryManager.showContent();
		Bundle bundle = getIntent().getExtras();
		// Without extras, every field keeps its default and the share button keeps the visibility
		// the layout declares.
		if (bundle != null){
			if (bundle.containsKey("help_title")){
				String mainTitle = bundle.getString("help_title");
				titleView.setText(mainTitle);
			}
			if (bundle.containsKey("help_url")) {
				helpUrl = bundle.getString("help_url");
			}
			if (bundle.containsKey("web_share")) {
				webShare = bundle.getBoolean("web_share");
			}
			if (bundle.containsKey("share_title")) {
				shareTitle = bundle.getString("share_title");
			}
			if (bundle.containsKey("share_content")) {
				shareContent = bundle.getString("share_content");
			}
			if (bundle.containsKey("share_image")) {
				shareImageUrl = bundle.getString("share_image");
			}
			// All four values must be present. For example, calling startWithShare with an empty
			// shareLogo leaves shareImageUrl empty and hides the button.
			if (webShare && !TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(shareContent) & !TextUtils.isEmpty(shareImageUrl)) {
				rightButton.setVisibility(View.VISIBLE);
			} else {
				rightButton.setVisibility(View.GONE);
			}
		}
		initWebView();
	}

	/**
	 * The later setBuiltInZoomControls(true) overrides the earlier false, and
	 * setDisplayZoomControls(false) hides the on-screen buttons while pinch zoom still works.
	 */
	private void initWebView() {
		WebSettings webSettings = webView.getSettings();
		webSettings.setAllowFileAccess(true);
		webSettings.setAllowContentAccess(true);
		webSettings.setBuiltInZoomControls(false);
		// GBK is used only for pages that declare no charset.
		webSettings.setDefaultTextEncodingName("GBK");
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAppCacheEnabled(false);
		webSettings.setDomStorageEnabled(true);
		//设置缓存
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		//隐藏缩放控件
		webSettings.setDisplayZoomControls(false);
		//启用地理定位
		webSettings.setGeolocationEnabled(true);
		// This lets an https page load http subresources. The version check is needed because
		// setMixedContentMode exists only from Lollipop onward.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Exact matches are handled natively and return true, so the WebView never loads
				// them.
				if (TURNTABLE_TOKEN100_URL.equals(url)) {
					InviteRewardActivity.startAtPosition(WebsActivity.this, 1);  //跳转到邀请有奖页面
					return true;
				} else if (TURNTABLE_TOKEN200_URL.equals(url)) {
					finish();
					return true;
				} else if (TRANSITION_BAG_TOKEN100_URL.equals(url)) {
					InviteRewardActivity.startAtPosition(WebsActivity.this, 1);  //跳转到邀请有奖页面
					return true;
				} else if (TRANSITION_BAG_TOKEN200_URL.equals(url)) {
					finish();
					return true;
				} else if (TRANSITION_BAG_WECHAT_URL.equals(url)) { //微信转发回调
					shareContent(0, SHARE_TITLE_FESTIVAL, SHARE_CONTENT_FESTIVAL, CommonUtils.appendAppInfoAmp(TRANSITION_BAG_URL));
					return true;
				} else if (TRANSITION_BAG_WEIBO_URL.equals(url)) { //微博转发回调
					shareContent(2, SHARE_TITLE_FESTIVAL, SHARE_CONTENT_FESTIVAL, CommonUtils.appendAppInfoAmp(TRANSITION_BAG_URL));
					return true;
				} else if (TRANSITION_BAG_QQ_URL.equals(url)) {//qq转发回调
					shareContent(3, SHARE_TITLE_FESTIVAL, SHARE_CONTENT_FESTIVAL, CommonUtils.appendAppInfoAmp(TRANSITION_BAG_URL));
					return true;
				} else if (TRANSITION_BAG_WXCIRCLE_URL.equals(url)) { //朋友圈转发回调
					shareContent(1, SHARE_TITLE_FESTIVAL, SHARE_CONTENT_FESTIVAL, CommonUtils.appendAppInfoAmp(TRANSITION_BAG_URL));
					return true;
				} else if (BILL_YEAR_WECHAT_URL.equals(url)) { //微信转发回调
					shareContent(0, SHARE_TITLE_BILL, SHARE_CONTENT_BILL, CommonUtils.appendAppInfoAmp(BILL_YEAR_URL));
					return true;
				} else if (BILL_YEAR_WXCIRCLE_URL.equals(url)) { //朋友圈转发回调
					shareContent(1, SHARE_TITLE_BILL, SHARE_CONTENT_BILL, CommonUtils.appendAppInfoAmp(BILL_YEAR_URL));
					return true;
				} else if (BILL_YEAR_QQ_URL.equals(url)) {//qq转发回调
					shareContent(3, SHARE_TITLE_BILL, SHARE_CONTENT_BILL, CommonUtils.appendAppInfoAmp(BILL_YEAR_URL));
					return true;
				} else if (BILL_YEAR_WEIBO_URL.equals(url)) { //微博转发回调
					shareContent(2, SHARE_TITLE_BILL, SHARE_CONTENT_BILL, CommonUtils.appendAppInfoAmp(BILL_YEAR_URL));
					return true;
				}
				// Any other http or https URL is loaded explicitly and false is returned. Any
				// other scheme, such as tel:, returns true and is not loaded.
				if (url.startsWith("http:") || url.startsWith("https:")) {
					view.loadUrl(url);
					return false;
				}
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Page cookies are persisted after each load, using CookieSyncManager below API 21
				// and CookieManager.flush from 21 on.
				if (Build.VERSION.SDK_INT < 21) {
					CookieSyncManager.getInstance().sync();
				} else {
					CookieManager.getInstance().flush();
				}
				String tvTitle = view.getTitle();
				if (!TextUtils.isEmpty(tvTitle) && !tvTitle.startsWith("http")) {
					titleView.setText(tvTitle);
				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// 证书错误时取消加载
				handler.cancel();
			}

		});

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				// Geolocation is granted to every origin, with retain set to true; the super call
				// runs only after the callback has already been answered.
				callback.invoke(origin, true, true);
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				if (progressBar != null) {
					// The bar is hidden at 100, and any lower value shows it again, so the next
					// navigation brings it back.
					if (newProgress == 100) {
						progressBar.setVisibility(View.GONE);
					} else {
						progressBar.setVisibility(View.VISIBLE);
						progressBar.setProgress(newProgress);
					}
				}
			}
		});
	}

	/**
	 * Creates the share logo and then loads helpUrl. A value containing "http" anywhere is loaded
	 * as is, any other value is appended to WAP_BASE_URL, and an empty value loads nothing.
	 */
	@Override
	public void a(Bundle savedInstanceState) {
		shareImage = new UMImage(this, R.drawable.ic_share_logo);
		if (TextUtils.isEmpty(helpUrl))
			return;
		if (helpUrl.contains("http")) {
			webView.loadUrl(helpUrl);
		} else {
			webView.loadUrl(WAP_BASE_URL + helpUrl);
		}
		LogUtils.debug("zminadfadf..........", "......打开连接地址..." + webView.getUrl());

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.right_btn:
				// Unlike the visibility check in b, this also requires helpUrl to be non-empty.
				if (!TextUtils.isEmpty(shareTitle) && !TextUtils.isEmpty(helpUrl) && !TextUtils.isEmpty(shareContent) && !TextUtils.isEmpty(shareImageUrl)) {
					ShareDialog.newBuilder()
							.setTitle(shareTitle)
							.setUrl(helpUrl)
							.setImageUrl(shareImageUrl)
							.setContent(shareContent)
							.create(WebsActivity.this)
							.show();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result, whatever its request code, is passed on to UMShareAPI after the base class
		// has handled it.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		// The WebView is released before the base teardown runs.
		releaseWebView();
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Loads an empty page to stop the current content, clears the history, detaches the view and
	 * destroys it. Setting webView to null turns a second call into a no-op.
	 */
	public void releaseWebView() {
		if (null != webView) {
			webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			webView.clearHistory();
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
			webView = null;
		}
	}

	/**
	 * Every ShareAction built in shareContent uses this listener. EMAIL and SMS get no success
	 * toast, while errors and cancels show a toast on any platform.
	 */
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			if (platform == SHARE_MEDIA.EMAIL || platform == SHARE_MEDIA.SMS) {

			} else {
				ToastUtils.show("分享成功");
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {

			ToastUtils.show("分享失败");
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {

			ToastUtils.show("分享取消");
		}
	};

	//platform：0-微信ToSession，1-微信朋友圈ToTimeline，2-新浪微博，3-QQ，4-QQ空间，5-email发送，6-短信发信
	public void shareContent(int platform, String mainTitle, String content, String shareUrl) {
		// Platform 2 shares the image with the title and URL joined straight together as plain
		// text, with no separator. Every other code wraps the link in a UMWeb with a title,
		// thumbnail and description.
		UMWeb web;
		if (platform == 2) {
			shareAction = new ShareAction(this)
					.withMedia(shareImage)
					.withText(mainTitle + shareUrl)
					.setCallback(shareListener);
		} else {
			web = new UMWeb(shareUrl);
			web.setTitle(mainTitle);
			web.setThumb(shareImage);
			web.setDescription(content);
			shareAction = new ShareAction(this)
					.withMedia(web)
					.setCallback(shareListener);
		}

		// Each code logs an analytics event before sharing, except 5, which logs none. Codes
		// outside 0 to 6 build an action but share nothing.
		switch (platform) {
			case 0:
				AnalyticsUtils.getInstance().onShareWechat();
				shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
						.share();
				break;
			case 1:
				AnalyticsUtils.getInstance().onShareWechatCircle();
				shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
						.share();
				break;
			case 2:
				AnalyticsUtils.getInstance().onShareWeibo();
				shareAction.setPlatform(SHARE_MEDIA.SINA)
						.share();
				break;
			case 3:
				AnalyticsUtils.getInstance().onShareQQ();
				shareAction.setPlatform(SHARE_MEDIA.QQ)
						.share();
				break;
			case 4:
				AnalyticsUtils.getInstance().onShareQzone();
				shareAction.setPlatform(SHARE_MEDIA.QZONE)
						.share();
				break;
			case 5:
				shareAction.setPlatform(SHARE_MEDIA.EMAIL)
						.share();
				break;
			case 6:
				AnalyticsUtils.getInstance().onShareSms();
				shareAction.setPlatform(SHARE_MEDIA.SMS)
						.share();
				break;
			default:
				break;
		}
	}
}
