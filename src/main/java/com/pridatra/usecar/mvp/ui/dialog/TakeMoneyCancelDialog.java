/*
 * Non-full-screen dialog with close and confirm actions, which TakeMoneyCancelDialog_ViewBinding
 * wires to onClick. Close dismisses the dialog. Confirm hands the decision to OnConfirmListener
 * and does not dismiss here.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class TakeMoneyCancelDialog extends BaseDialog {
    private OnConfirmListener listener;
    public TakeMoneyCancelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getDialogHeight() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_take_money_cancel_hint;
    }

    @OnClick({R.id.close, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Called without a null check, so setListener must be called before confirm can be
                // clicked.
                listener.onConfirm();
                break;
        }
    }
    /**
     * Callback for the confirm action.
     */
    public interface OnConfirmListener{
        void onConfirm();
    }
    public void setListener(OnConfirmListener listener){
        this.listener = listener;
    }
}
