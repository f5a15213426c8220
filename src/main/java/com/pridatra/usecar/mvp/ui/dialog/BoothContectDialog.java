/*
 * Full-width confirm dialog with a cancel button and a connect button. Each button reports to an
 * optional BoothContectListener and then dismisses the dialog. Touching outside can close it, and
 * that route does not notify the listener.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class BoothContectDialog extends BaseDialog {
    public BoothContectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Optional. When it is null, both buttons still dismiss the dialog.
     */
    BoothContectListener listener;

    public void setListener(BoothContectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        // Adds nothing to BaseDialog's own setup.
        super.initView();
    }

    public interface BoothContectListener {
        void onConnect();
        void onCancel();
    }

    @OnClick({R.id.tv_cancle, R.id.tv_connect})
    public void onViewClicked(View view) {
        // The view id chooses the callback: tv_cancle calls onCancel and tv_connect calls
        // onConnect. In both cases the listener runs before dismiss(), and any other id does
        // nothing.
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
        return R.layout.dialog_booth_connect;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        // Returns true to BaseDialog's touch-outside hook. Because the listener is called only
        // from onViewClicked, closing by an outside touch reaches neither callback.
        return true;
    }
}
