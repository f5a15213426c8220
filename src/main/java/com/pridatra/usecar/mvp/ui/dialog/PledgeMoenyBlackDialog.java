/*
 * Builds the notice in its constructor. Type 101 replaces the layout's message and confirm label
 * with the refund-cancel wording; any other type keeps the texts from dialog_pledge_money_black.
 * tv_ikonw calls onKnow and the confirm button calls onConfirm, and each then dismisses.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pridatra.usecar.R;

/**
 * Two-button notice on the deposit screen. Type 101: the refund is being applied for; "我知道了"
 * keeps it (onKnow), "取消退款" cancels it (onConfirm). Either tap closes the dialog.
 */
public class PledgeMoenyBlackDialog extends BaseDialog {

    /**
     * Null until setListener is called; it is checked at tap time, so it can be set after
     * construction. Without it the buttons only dismiss.
     */
    private PledgeActionListener listener;

    public PledgeMoenyBlackDialog(@NonNull Context context, int type) {
        super(context);
        TextView message = (TextView) findViewById(R.id.tv_message);
        TextView confirm = (TextView) findViewById(R.id.tv_confirm);
        // Only the literal 101 changes the texts; for any other value the layout's own texts are
        // shown.
        if (type == 101) {
            message.setText("您的退款申请正在处理中，确定要取消退款吗？");
            confirm.setText("取消退款");
        }
        findViewById(R.id.tv_ikonw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onKnow();
                }
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pledge_money_black;
    }

    public void setListener(PledgeActionListener listener) {
        this.listener = listener;
    }

    public interface PledgeActionListener {
        void onKnow();

        void onConfirm();
    }
}
