/*
 * Shows an agreement page in a WebView with agree and disagree buttons. Either button reports the
 * choice to an optional listener as true or false and then closes the dialog. The page is loaded
 * from a fixed address when initView runs.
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

public class LoginUserDealDialog extends BaseDialog {
    private UserDealListener listener;

    @BindView(R.id.wv_content_user_deal)
    WebView content;
    @BindView(R.id.tv_title_user_deal)
    TextView mTvTitle;

    private String url="https://www.agreement.example/wap2.0/UserAgreement.html";

    public LoginUserDealDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(UserDealListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        WebViewUtils.setup(content,null);
        // This is set after the shared setup call, so it overrides any cache mode that call
        // applies. A cached copy is used even if stale, and the network is used only when no copy
        // exists.
        content.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Loading happens on each initView call, using the settings applied just above.
        content.loadUrl(url);
    }

    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_deal;
    }

    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onClick(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.tv_agree:
                if (listener != null) {
                    listener.onResult(true);
                }
                break;
            case R.id.tv_disagree:
                if (listener != null) {
                    listener.onResult(false);
                }
                break;
        }
        // Every click routed here closes the dialog, after the listener, if set, has received the
        // choice.
        dismiss();
    }

    public interface UserDealListener {
        void onResult(boolean isAgree);
    }
}
