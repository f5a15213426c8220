/*
 * Shows the dialog_voice_code layout with a single OK button that closes it; touches outside the
 * dialog do not close it.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class VoiceCodeDialog extends BaseDialog {

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_code;
    }

    public VoiceCodeDialog(@NonNull Context context) {
        super(context);

    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        // Only tv_ok is bound to this handler, so any click that reaches it dismisses the dialog.
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }
}
