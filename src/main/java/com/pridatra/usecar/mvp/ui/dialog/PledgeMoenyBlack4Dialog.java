/*
 * A one-button result dialog whose title, message and button text are chosen in the constructor
 * from a type code. Tapping the button reports to an optional listener and then closes the dialog.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class PledgeMoenyBlack4Dialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_message)
    TextView mMessage;
    @BindView(R.id.tv_ikonw)
    TextView mIkonw;

    private PledgeMoenyBlack4Listener listener;

    public PledgeMoenyBlack4Dialog(@NonNull Context context, int type) {
        super(context);
        // Writes to the bound views right after super(context), so they must already be bound at
        // that point. Example: type 105 sets the title to refund applied and the message to a
        // refund to the bank card. A type outside 104 to 107 keeps the layout's own text.
        switch (type) {
            case 104://支付成功
                // Only type 104 hides the title and changes the button text, which becomes use car
                // now.
                mTvTitle.setVisibility(View.GONE);
                mMessage.setText("支付成功");
                mIkonw.setText("立刻用车");
                break;
            case 105://退押金申请成功，退回银行卡
                mTvTitle.setText("退押金申请成功");
                mMessage.setText("押金将退回您的银行卡，请注意查收。");
                break;
            case 106://银行卡信息提交成功
                mTvTitle.setText("银行卡信息提交成功");
                mMessage.setText("押金将退回您的银行卡，请注意查收。");
                break;
            case 107://退押金申请成功，退回原支付账户
                mTvTitle.setText("退押金申请成功");
                mMessage.setText("押金将退回原支付账户，请注意查收。");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pledge_money_black4;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(PledgeMoenyBlack4Listener listener) {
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
        dismiss();
    }

    public interface PledgeMoenyBlack4Listener {
        void onConfirm();
    }
}
