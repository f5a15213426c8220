/*
 * Non-cancelable two-button dialog. Cancel dismisses it, while confirm only calls
 * OutLoginListener.onConfirm and leaves the dialog open, so closing it after confirm is up to the
 * listener.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class OutLoginDialog extends BaseDialog {

    private OutLoginListener listener;

    public OutLoginDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(OutLoginListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_outof_login;
    }

    @Override
    protected int getDialogType() {
        return 100;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }



    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // No null check here, so setListener must have been called before confirm is
                // tapped.
                listener.onConfirm();
                break;
        }
    }

    public interface OutLoginListener {
        void onConfirm();
    }
}
