/*
 * A one-button dialog built from the dialog_pledge_money_black2 layout. Tapping the button reports
 * to an optional listener and then closes the dialog.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class PledgeMoenyBlack2Dialog extends BaseDialog {


    PledgeMoenyBlack2Listener listener;

    public PledgeMoenyBlack2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pledge_money_black2;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(PledgeMoenyBlack2Listener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogId() {
        return 100;
    }

    @OnClick(R.id.tv_ikonw)
    public void onViewClicked() {
        if (listener != null) {
            listener.onConfirm();
        }
        // Runs whether or not a listener is set, unlike the confirm handling in
        // PaymentSetSureDialog.
        dismiss();
    }

    interface PledgeMoenyBlack2Listener {
        void onConfirm();
    }
}
