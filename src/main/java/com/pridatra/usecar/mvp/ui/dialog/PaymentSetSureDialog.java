/*
 * A confirmation dialog with two prompt lines and confirm and cancel buttons. The caller picks the
 * prompt with one of the two show methods and registers a PaymentSetSureListener. Confirm reports
 * to the listener and then closes; cancel only closes.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class PaymentSetSureDialog extends BaseDialog {


    @BindView(R.id.tv_lable1)
    TextView tvLable1;
    @BindView(R.id.tv_lable2)
    TextView tvLable2;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private PaymentSetSureListener listener;


    public interface PaymentSetSureListener {
        void onConfirm();
    }

    public PaymentSetSureDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_sure;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(PaymentSetSureListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogId() {
        return 100;
    }

    /**
     * 关闭免密支付界面内容
     */
    public void showDisableNoPwdContent() {
        tvLable1.setText("您是否确认关闭");
        // Made visible again because showUnbindCardContent hides it, so the text is right
        // whichever method ran last.
        tvLable2.setVisibility(View.VISIBLE);
        tvLable2.setText("一网通银行卡免密支付服务？");

    }

    /**
     * 解绑银行卡界面内容
     */
    public void showUnbindCardContent() {
        tvLable1.setText("您是否确认解绑一网通银行卡？");
        // GONE rather than INVISIBLE, so the unused line takes no space.
        tvLable2.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // With no listener set, a confirm tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
