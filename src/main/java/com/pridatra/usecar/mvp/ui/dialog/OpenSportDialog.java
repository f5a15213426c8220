/*
 * Non-cancelable dialog with open and cancel buttons; either tap calls the matching
 * OpenSportListener method and then dismisses. There is no null check on the listener, so
 * setListener must be called before the user can tap.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class OpenSportDialog extends BaseDialog {

    private OpenSportListener listener;

    public OpenSportDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(OpenSportListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_sport;
    }

    @Override
    protected int getDialogType() {
        return 100;
    }

    @Override
    protected boolean isCancelable() {
        // Reported to BaseDialog as not cancelable; each of the two buttons ends in dismiss().
        return false;
    }

    @OnClick({R.id.tv_open, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                listener.onOpen();
                dismiss();
                break;
            case R.id.tv_cancel:
                listener.onCancel();
                dismiss();
                break;
        }
    }

    public interface OpenSportListener {
        void onOpen();
        void onCancel();
    }
}
