/*
 * Wires the two buttons of dialog_refund_pledge in the constructor. Cancel only dismisses; confirm
 * calls RefundPledgeListener.onConfirm when a listener is set and then dismisses.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pridatra.usecar.R;

/**
 * Asks before a deposit refund. "确定" calls the listener and closes, "取消" only closes.
 */
public class RefundPledgeDialog extends BaseDialog {

    /**
     * Read at tap time, so setListener can come after construction. While it is null, confirm acts
     * like cancel.
     */
    private RefundPledgeListener listener;

    public RefundPledgeDialog(@NonNull Context context) {
        super(context);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_refund_pledge;
    }

    public void setListener(RefundPledgeListener listener) {
        this.listener = listener;
    }

    public interface RefundPledgeListener {
        void onConfirm();
    }
}
