/*
 * Shows the outcome of an email request in two labels. When the OK view is tapped, it dismisses
 * and notifies an optional SendEmailCallback. updateResult fills both labels with a fixed success
 * or failure text, while showResultMessage hides the second label and shows a caller-supplied
 * message in the first; each call resets the visibility the other set.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class SendEmailResultDialog extends BaseDialog {
    @BindView(R.id.tv_lable1)
    TextView tvLable1;
    @BindView(R.id.tv_lable2)
    TextView tvLable2;
    private boolean success = true;
    private SendEmailCallback callback;

    public SendEmailResultDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallback(SendEmailCallback callback) {
        this.callback = callback;
    }


    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_ok:
                    // Dismisses first, so the callback runs after the dialog is closed.
                    dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    break;
            }
    }

    /**
     * The Boolean is unboxed when tested, so passing null throws a NullPointerException.
     */
    public void updateResult(Boolean result) {
        success = result;
        tvLable2.setVisibility(View.VISIBLE);
        if (success) {
            tvLable1.setText("提交成功");
            tvLable2.setText("请在5分钟后查看邮箱收取");
        } else {
            tvLable1.setText("提交失败");
            tvLable2.setText("请稍后再试");
        }
    }
    public void showResultMessage(Boolean result,String result_msg) {
        success = result;
        tvLable2.setVisibility(View.GONE);
        // Only result_msg decides what is shown; the result argument changes no text.
        tvLable1.setText(result_msg);
    }

    @Override
    protected int getWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_send_email;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    public interface SendEmailCallback {
        void onConfirm();
    }
}
