/*
 * Non-full-screen dialog with one tv_takePicture action. onClick notifies the
 * OnTakePictureListener stored by setListener, then dismisses.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class TakePictureDialog extends BaseDialog {
    private OnTakePictureListener listener;

    public TakePictureDialog(@NonNull Context context) {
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
        return R.layout.dialog_take_picture;
    }

    @OnClick(R.id.tv_takePicture)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_takePicture:
                listener.onTakePicture();
                dismiss();
                break;
        }
    }

    /**
     * Callback invoked when the take-picture action is chosen.
     */
    public interface OnTakePictureListener {
        void onTakePicture();
    }

    public void setListener(OnTakePictureListener listener) {
        this.listener = listener;
    }
}
