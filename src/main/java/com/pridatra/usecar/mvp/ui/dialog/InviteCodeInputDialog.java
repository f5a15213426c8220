/*
 * Collects an invite code. Confirm trims the text, refuses an empty result with a toast and keeps
 * the dialog open; otherwise it hands the code to the optional listener and closes. Cancel just
 * closes.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.ToastUtils;

public class InviteCodeInputDialog extends BaseDialog {

    @BindView(R.id.invite_code_edit) EditText etInviteCode;

    public interface OnInviteCodeListener {
        void onInviteCodeEntered(String code);
    }

    /**
     * Optional: when null, the code is dropped but the dialog still closes.
     */
    private OnInviteCodeListener listener;

    public InviteCodeInputDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnInviteCodeListener listener) {
        this.listener = listener;
    }

    /**
     * No setup beyond binding; this override does not call super.initView().
     */
    @Override
    protected void initView() {

    }

    @OnClick({R.id.cancel_text, R.id.confirm_text})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_text:
                dismiss();
                break;

            case R.id.confirm_text:
                // Trimming first means input made only of spaces counts as empty, and "  AB12 " is
                // delivered as "AB12".
                String code = etInviteCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入邀请码");
                    // Returning here skips dismiss, so the user can correct the input and retry.
                    return;
                }

                if (listener != null) {
                    listener.onInviteCodeEntered(code);
                }

                dismiss();
                break;
        }
    }

    @Override
    protected int getWidthPercent() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_invite_code_input;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }


}
