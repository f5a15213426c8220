/*
 * Asks the user to confirm or cancel returning the car and reports the choice through an optional
 * ReturnCarCallback set by setCallback.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class ReturnCarDialog extends BaseDialog {

    private ReturnCarCallback callback;

    public ReturnCarDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallback(ReturnCarCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_return_car;
    }


    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        // Dismisses before the callback runs, so a callback that opens another dialog does so
        // after this one is closed. With no callback set, either button only dismisses.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            case R.id.tv_cancel:
                if (callback != null) {
                    callback.cancel();
                }
                break;
        }
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    /**
     * One of the two methods is called for each button tap, after dismissal.
     */
    public interface ReturnCarCallback {
        void onConfirm();
        void cancel();
    }
}
