/*
 * Shows a full-width hint dialog that closes through cancel() when its single "know" button is
 * tapped. Tapping outside the dialog does not close it.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class BambooHintDialog extends BaseDialog {
    public BambooHintDialog(@NonNull Context context) {
        super(context);
    }

    @OnClick(R.id.tv_know)
    public void onClick(View view) {
        // Uses cancel() rather than dismiss(), so any cancel listener set on the dialog also
        // fires.
        cancel();
    }

    @Override
    protected int getWidthPercent() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bamboo_hint;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        return false;
    }
}
