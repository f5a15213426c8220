/*
 * Presents the first-launch consent text with two tappable links, one to the user agreement and
 * one to the privacy policy. It reports the user's agree or decline choice to a
 * DialogActionListener and then closes. initView builds the styled text. The user-agreement link
 * sends a bare page name to WebsActivity, while the privacy link goes through openPage, which adds
 * app info and opens WebExplorerActivity. setListener must be called before either button is
 * tapped.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.mvp.ui.sidebar.WebExplorerActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

public class FirstStartAppDialog extends BaseDialog {
    @BindView(R.id.tv_content)
    TextView tvContent;

    private DialogActionListener listener;

    public FirstStartAppDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        // Without LinkMovementMethod the ClickableSpans are drawn but ignore taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString("请你务必审慎阅读、充分理解服务协议和“隐私政策”各条款，包括但不限于:为了向你提供分时租赁等服务,我们需要收集你的设备信息、操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        // The offsets 76–82 and 83–89 are hard-coded, end-exclusive character ranges in the
        // sentence above, so editing the text shifts what they cover and they must be recounted.
        spannableString.setSpan(new UserAgreementSpan(), 76, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyAgreementSpan(), 83, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color spans reuse the click ranges so that only the linked words are tinted.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#A6D5B0")), 76, 82, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#A6D5B0")), 83, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // A transparent highlight hides the background that LinkMovementMethod draws behind a
        // tapped span.
        tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // listener is dereferenced without a null check, so setListener must come first. The
            // callback runs before dismiss.
            case R.id.tv_ok:
                listener.onConfirm();
                dismiss();
                break;
            case R.id.tv_cancel:
                listener.onCancel();
                dismiss();
                break;
        }
    }

    public void setListener(DialogActionListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the page name unchanged under "help_url" to WebsActivity; the privacy link goes
     * through openPage instead.
     */
    private class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(getContext(), WebsActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("help_url","UserAgreement.html");
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the link color applied by the superclass but removes the underline.
            ds.setUnderlineText(false);
        }
    }

    private class PrivacyAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            openPage("PrivacyAgreement.html");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * 跳转网页
     */
    private void openPage(String url) {
        Intent intent = new Intent(getContext(), WebExplorerActivity.class);
        Bundle bundle = new Bundle();
        // The page name has app info appended by CommonUtils.appendAppInfo before it is sent under
        // "web_url".
        bundle.putString("web_url", CommonUtils.appendAppInfo(url));
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    @Override
    protected int getWidthPercent() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_first_start_app;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    /**
     * Button callbacks; each fires once per accepted tap, just before the dialog closes.
     */
    public interface DialogActionListener {
        void onConfirm();

        void onCancel();
    }
}
