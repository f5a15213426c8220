/*
 * Shows a full-width dialog whose password text view is filled from a VkeyResponse body. Closing
 * it by touching outside is switched off, and this class sets no click handler for the "know"
 * view.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.model.entity.carControl.VkeyResponse;

public class BlueToothPinDialog extends BaseDialog {

    public BlueToothPinDialog(@NonNull Context context) {
        super(context);
    }

    @BindView(R.id.tv_pwd)
    TextView mTvPwd;
    /**
     * Bound so the view can be reached, but no click handling is attached to it in this class.
     */
    @BindView(R.id.know)
    TextView mKnow;

    /**
     * mTvPwd must already be bound before this is called, or it will be null. The chain also needs
     * a non-null body and a non-null getSysconfig(); otherwise the call throws.
     */
    public void showPin(VkeyResponse.BodyBean body) {
        mTvPwd.setText(body.getSysconfig().getBluetoothpwd());
    }

    @Override
    protected int getWidthPercent() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_bluetooth_pw;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        return false;
    }
}
