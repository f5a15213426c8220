/*
 * Shows a payment settings menu with three entries: toggle password-free payment, unbind the bank
 * card, and close. Enabling password-free payment calls the listener at once. Disabling it or
 * unbinding the card first opens a PaymentSetSureDialog, and pendingAction records which of the
 * two was asked for. onConfirm, which that sure dialog calls back, reads pendingAction to pick the
 * listener method.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class PaymentSetMenuDialog extends BaseDialog implements PaymentSetSureDialog.PaymentSetSureListener {

    @BindView(R.id.no_pwd_pay)
    TextView noPwdPay;
    @BindView(R.id.no_release_card)
    TextView noReleaseCard;
    @BindView(R.id.exit)
    TextView exit;

    public PaymentSetMenuListener listener;
    /**
     * Read only by onConfirm; a value of 0 makes a confirmation do nothing.
     */
    int pendingAction = 0;//1 关闭免密支付待确认 2 解绑银行卡待确认
    /**
     * Starts at 0, so the first entry ignores taps until updateNoPwdText passes 1 or 2.
     */
    int noPwdState = 0;//1：未开通 2：已开通

    public interface PaymentSetMenuListener {
        void onNoPwdPayEnable();

        void onNoPwdPayDisable();

        void onCardReleased();
    }

    public PaymentSetMenuDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_payment_set;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(PaymentSetMenuListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogId() {
        return 101;
    }

    /**
     * 更新免密支付文案
     *
     * @param num 1：未开通 2：已开通
     */
    public void updateNoPwdText(int num) {
        // Stored before the switch, so any value is kept. A value such as 3 leaves the text
        // unchanged and makes the entry ignore taps.
        noPwdState = num;
        switch (num) {
            case 0:
                break;
            case 1:
                noPwdPay.setText("开通免密支付");
                break;
            case 2:
                noPwdPay.setText("关闭免密支付");
                break;
        }
    }

    @OnClick({R.id.no_pwd_pay, R.id.no_release_card, R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_pwd_pay:
                switch (noPwdState) {
                    case 0:
                        break;
                    case 1://开通免密支付
                        // Enabling needs no confirmation, so any earlier pending choice is dropped
                        // here.
                        pendingAction = 0;
                        if (listener != null) {
                            listener.onNoPwdPayEnable();
                        }
                        break;
                    case 2://关闭免密支付
                        pendingAction = 1;
                        PaymentSetSureDialog dialog = new PaymentSetSureDialog(mContext);
                        dialog.showDisableNoPwdContent();
                        dialog.show();
                        dialog.setListener(this);
                        break;
                }
                break;
            case R.id.no_release_card:
                pendingAction = 2;
                PaymentSetSureDialog dialog = new PaymentSetSureDialog(mContext);
                dialog.showUnbindCardContent();
                dialog.show();
                dialog.setListener(this);
                break;
            case R.id.exit:
                dismiss();
                break;
            default:
                break;
        }

    }


    @Override
    public void onConfirm() {//二次点击确认
        switch (pendingAction) {
            case 0:
                break;
            case 1:
                if (listener != null) {
                    listener.onNoPwdPayDisable();
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onCardReleased();
                }
                break;
            default:
                break;
        }
    }
}
