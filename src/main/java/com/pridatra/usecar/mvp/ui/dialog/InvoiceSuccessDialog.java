/*
 * Confirms that an invoice request went through and tells the user it will arrive within five
 * working days. When emailMode is true the text says it goes to email; otherwise no channel is
 * named. The single button calls the listener's onConfirmed and then closes, so setListener must
 * come before the tap.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class InvoiceSuccessDialog extends BaseDialog {
    OnSuccessListener listener;
    public InvoiceSuccessDialog(@NonNull Context context, boolean emailMode) {
        super(context);

        // Read by initView to choose between the two hint texts.
        this.emailMode=emailMode;
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    public interface OnSuccessListener {
        void onConfirmed();
    }

    @BindView(R.id.tv_hint)
    TextView mTvHint;
    private boolean emailMode;

    @Override
    protected void initView() {
        // true gives the "至邮箱" wording; false gives the plain delivery wording.
        if (emailMode) {
            mTvHint.setText("我们将在5个工作日内发至邮箱。");
        } else {
            mTvHint.setText("我们将在5个工作日内发送。");
        }
    }

    @OnClick({R.id.bt_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confim:

                // Called without a null check; the callback runs before the dialog is dismissed.
                listener.onConfirmed();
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
        return R.layout.dialog_postage_finish;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }
}
