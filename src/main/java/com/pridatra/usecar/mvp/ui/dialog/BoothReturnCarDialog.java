/*
 * Full-width confirm dialog shown when returning a car, with cancel and connect buttons. Each
 * button notifies an optional BoothReturnCarListener and then dismisses the dialog. Its behavior
 * is the same as BoothContectDialog; only the layout and the listener type differ.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class BoothReturnCarDialog extends BaseDialog {
    public BoothReturnCarDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Optional. Without a listener, both buttons only dismiss the dialog.
     */
    BoothReturnCarListener listener;

    public void setListener(BoothReturnCarListener listener) {
        this.listener = listener;

    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * The order of the methods here does not affect the mapping: tv_cancle always calls onCancel
     * and tv_connect always calls onConnect.
     */
    public interface BoothReturnCarListener {
        void onCancel();
        void onConnect();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_connect})
    public void onViewClicked(View view) {
        // The listener runs first and then dismiss(), so a callback can still read the dialog's
        // state. Ids not in the switch are ignored.
        switch (view.getId()) {
            case R.id.tv_cancle:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_connect:
                if (listener != null) {
                    listener.onConnect();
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
        return R.layout.dialog_booth_return_car;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        // Returns true, so the dialog can also close by a touch outside, which does not call
        // either listener method.
        return true;
    }
}
