/*
 * A one-button dialog built from the dialog_pledge_money_black3 layout. Tapping the button reports
 * to an optional listener and then closes the dialog.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class PledgeMoenyBlack3Dialog extends BaseDialog {


    PledgeMoenyBlack3Listener listener;

    public PledgeMoenyBlack3Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pledge_money_black3;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(PledgeMoenyBlack3Listener listener) {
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
        // Runs whether or not a listener is set, so the button always closes the dialog.
        dismiss();
    }

    public interface PledgeMoenyBlack3Listener {
        void onConfirm();
    }
}
