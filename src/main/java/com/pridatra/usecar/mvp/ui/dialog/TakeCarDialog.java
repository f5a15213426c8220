/*
 * Dialog for confirming car pickup. TakeCarDialog_ViewBinding routes clicks on a details icon and
 * on cancel and confirm buttons to onViewClicked. For cancel and confirm it shows a toast,
 * notifies the optional OnTakeCarListener and dismisses. The details click only notifies the
 * listener and leaves the dialog open.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.ToastUtils;

public class TakeCarDialog extends BaseDialog {
    OnTakeCarListener listener;

    public TakeCarDialog(@NonNull Context context) {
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
        return R.layout.dialog_takecar;
    }

    @OnClick({R.id.iv_details, R.id.bt_cancel, R.id.bt_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_details:
                if (listener != null) {
                    listener.onDetails();
                }
                break;
            case R.id.bt_cancel:
                // The toasts read "取消" for cancel and "确认取车" for confirming pickup.
                ToastUtils.show("取消");
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();

                break;
            case R.id.bt_confim:
                ToastUtils.show("确认取车");
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();

                break;
        }
    }

    /**
     * Each method matches one of the three views. onCancel and onConfirm run before the dialog is
     * dismissed.
     */
    public interface OnTakeCarListener {
        void onDetails();

        void onCancel();

        void onConfirm();
    }

    public void setListener(OnTakeCarListener listener) {
        this.listener = listener;
    }
}
