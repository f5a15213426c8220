/*
 * Shows an agreement page in a full-width WebView dialog with agree and disagree buttons. The
 * constructor copies the URL, title and licenseId from a LicenseEntity body, and onInit prepares
 * the WebView, loads the URL and shows the title. Either button reports the choice to the
 * DealListener as a boolean and then dismisses.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.WebViewUtils;
import com.pridatra.usecar.mvp.model.entity.LicenseEntity;

public class UserDealDialog extends BaseDialog {

    @BindView(R.id.wv_content_user_deal)
    WebView content;
    @BindView(R.id.tv_title_user_deal)
    TextView mTvTitle;

    private String url, title, licenseId;
    private DealListener listener;

    /**
     * entity must not be null, since its getters are called right away.
     */
    public UserDealDialog(@NonNull Context context, LicenseEntity.BodyBean entity) {
        super(context);
        url = entity.getUrl();
        title = entity.getTitle();
        licenseId = entity.getLicenseId();
    }

    public void setListener(final DealListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onInit() {
        super.onInit();
        WebViewUtils.initWebView(content, null);
        // This runs after initWebView, so it replaces any cache mode set there: a cached copy is
        // used when present, otherwise the page loads from the network.
        content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        content.loadUrl(url);
        mTvTitle.setText(title);
    }

    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onClick(View view) {
	switch (view.getId()) {
	    case R.id.tv_agree:
		if (listener != null) listener.onAgreeResult(true);
		break;
	    case R.id.tv_disagree:
		if (listener != null) listener.onAgreeResult(false);
		break;
	}
	// The listener hears the choice before the dialog closes; a null listener still lets either
	// button close it.
	dismiss();
    }

    @Override
    protected int getWidthPercent() {
	return 100;
    }

    @Override
    protected int getLayoutId() {
	return R.layout.dialog_user_deal;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
	return false;
    }

    public interface DealListener {
	void onAgreeResult(boolean isAgree);
    }
}
