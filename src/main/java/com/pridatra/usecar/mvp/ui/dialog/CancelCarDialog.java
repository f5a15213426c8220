/*
 * Confirm dialog shown before an order is cancelled. It tells the user how many cancellations are
 * allowed per day and which number this cancellation would be, both read from the order in
 * progress. Two buttons notify an optional listener and then dismiss the dialog, and touching
 * outside does not close it.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.OrderBean;

public class CancelCarDialog extends BaseDialog {
    public CancelCarDialog(@NonNull Context context) {
        super(context);
    }

    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_tip_content)
    TextView mTvTipContent;

    CancelCarListener listener;

    public void setListener(CancelCarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        // When there is no order in progress, initView returns early and both text views keep
        // whatever text the layout gives them.
        OrderBean order = BusinessUtils.getProceedingOrder();
        if (order == null) {
            return;
        }

        // The stored count is for cancellations already made, so adding 1 names the one being
        // confirmed. For example, getCancelTimes() == 1 produces the message for the 2nd
        // cancellation of the day.
        int cancelTimes = order.getCancelTimes() + 1;
        // The daily limit is shown as it is; this dialog does not compare it with cancelTimes.
        int canCancelTimes = order.getOrderCancelTimes();

        mTvTipContent.setText("每日您可以取消" + canCancelTimes + "次，之后将无法下单");
        mTvMessage.setText("当日为您第"+cancelTimes+"次取消订单。");
    }

    public interface CancelCarListener {
        void onCancel();
        void onConfirm();
    }

    @OnClick({R.id.bt_cancel, R.id.bt_confim})
    public void onViewClicked(View view) {
        // bt_cancel calls onCancel and bt_confim calls onConfirm, each before dismiss(). With no
        // listener, either button only closes the dialog.
        switch (view.getId()) {
            case R.id.bt_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.bt_confim:
                if (listener != null) {
                    listener.onConfirm();
                }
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
        return R.layout.dialog_cancelcar;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        return false;
    }
}
