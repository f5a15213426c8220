/*
 * Shows a cancelable confirmation with cancel and connect buttons. Each tap logs its own analytics
 * event, then notifies the optional OpenDoorListener, then closes the dialog. The layout comes
 * through BaseDialog, and the click routing through OpenDoorDialog_ViewBinding.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;

/**
 * 开门
 */

public class OpenDoorDialog extends BaseDialog {

    /**
     * May stay null; onViewClicked checks it before each call, so the dialog works without a
     * listener.
     */
    OpenDoorListener listener;

    public OpenDoorDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(OpenDoorListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_door;
    }

    @Override
    protected int getDialogType() {
        return 100;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected void updateView() {
        super.updateView();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                AnalyticsUtils.getInstance().trackOpenDoorCancel();
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (listener!=null) listener.onCancel();
                dismiss();
                break;
            case R.id.tv_connect:
                AnalyticsUtils.getInstance().trackOpenDoorConnect();
                if (listener!=null) listener.onConfirm();
                dismiss();
                break;
        }
    }

    public interface OpenDoorListener {
        void onConfirm();

        void onCancel();
    }

}
