/*
 * Shows a one-button notice; tapping the button is reported to an optional TakePictureCallback,
 * and then the dialog dismisses itself.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class ReturnCarTakePictureDialog extends BaseDialog {

    private TakePictureCallback callback;

    public ReturnCarTakePictureDialog(@NonNull Context context) {
        super(context);
    }

    public void setCallback(TakePictureCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_take_picture_return;
    }

    @OnClick(R.id.tv_konw)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_konw:
                // Unlike ReturnCarDialog, the callback runs before dismiss, so it still sees the
                // dialog showing. With no callback, the tap only dismisses.
                if (callback!=null){
                    callback.onConfirm();
                }
                dismiss();
                break;
        }
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    public interface TakePictureCallback {
        void onConfirm();
    }
}
