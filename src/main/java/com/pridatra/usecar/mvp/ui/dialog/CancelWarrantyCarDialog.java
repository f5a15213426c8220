/*
 * Confirm dialog shown before a booking is cancelled. It shows the daily booking-cancellation
 * limit and which number this cancellation would be, both read from the order in progress. Two
 * buttons notify an optional listener and then dismiss the dialog, and touching outside does not
 * close it. Its logic matches CancelCarDialog; only the wording and the layout differ.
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

public class CancelWarrantyCarDialog extends BaseDialog {
    public CancelWarrantyCarDialog(@NonNull Context context) {
        super(context);
    }

    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.tv_tip_content)
    TextView mTvTipsContent;

    CancelWarrantyListener listener;

    public void setListener(CancelWarrantyListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        // When there is no order in progress, the method returns early and the text views keep the
        // layout's text.
        OrderBean order = BusinessUtils.getProceedingOrder();
        if (order == null) {
            return;
        }

        // Adds 1 so the message names the cancellation about to happen. For example, 0 earlier
        // cancellations gives the message for the 1st.
        int cancelTimes = order.getCancelTimes() + 1;
        // The limit comes from the same getter CancelCarDialog uses. It is only displayed here,
        // never checked.
        int applyCancelTimes = order.getOrderCancelTimes();

        mTvTipsContent.setText("每日您可以取消" + applyCancelTimes + "次预约，之后将无法下单。");
        mTvMessage.setText("当日为您第" + cancelTimes + "次取消订预约。");
    }

    public interface CancelWarrantyListener {
        void onCancel();

        void onConfirm();
    }

    @OnClick({R.id.bt_cancel, R.id.bt_confim})
    public void onViewClicked(View view) {
        // bt_cancel calls onCancel and bt_confim calls onConfirm, each before dismiss(). Other ids
        // fall through and do nothing.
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
        return R.layout.dialog_cancel_warranty;
    }

    @Override
    protected boolean isTouchOutsideCancelable() {
        return false;
    }
}
