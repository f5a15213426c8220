/*
 * Shows a limit message with one OK button in a full-width dialog that an outside touch does not
 * close. Callers set the text and a ConfirmListener; pressing OK dismisses the dialog first and
 * then notifies the listener, if one is set.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class TicketLimitDialog extends BaseDialog {
    @BindView(R.id.limit_content)
    TextView limitContent;

    private ConfirmListener listener;

    public TicketLimitDialog(@NonNull Context context) {
	super(context);
    }

    /**
     * Null or empty text keeps whatever text limitContent already shows; limitContent must already
     * be bound, or setText fails on null.
     */
    public void setLimitContent(final String text) {
	if (!TextUtils.isEmpty(text)) limitContent.setText(text);
    }

    @OnClick(R.id.tv_ok)
    public void onClick(final View view) {
	// Only tv_ok acts here; any other id returns without dismissing or notifying.
	if (view.getId() != R.id.tv_ok) return;
	dismiss();
	if (listener != null) listener.onConfirm();
    }

    public void setListener(final ConfirmListener listener) {
	this.listener = listener;
    }

    @Override
    protected int getWidthPercent() {
	return 100;
    }

    @Override
    protected int getLayoutId() {
	return R.layout.dialog_ticket_limit;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
	return false;
    }

    public interface ConfirmListener {
	void onConfirm();
    }
}
