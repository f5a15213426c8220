/*
 * Payment status dialog with four panels (request, refresh, result ok and result no pay);
 * showStatus keeps only one of them visible. Taps go to a PayPresenter. The check-paid button
 * switches to the refresh panel and asks the presenter to poll, and the other three buttons ask it
 * to dismiss the dialog. The refresh icon rotates only in the refresh state; every other state and
 * onStop clear the rotation.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.presenter.PayPresenter;

import java.util.Arrays;
import java.util.List;

public class PayDialog extends BaseDialog {
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.ll_cancel_pay_dialog)
    LinearLayout mLlCancelPayDialog;
    @BindView(R.id.bt_statu_check_pay)
    Button mBtStatuRequestPay;
    @BindView(R.id.bt_statu_check_no_pay)
    Button mBtStatuRequestNoPay;
    @BindView(R.id.bt_statu_result_no_pay)
    Button mBtStatuResultNoPay;
    @BindView(R.id.statu_refresh)
    ViewGroup mStatuRefreshView;
    @BindView(R.id.statu_request)
    ViewGroup mStatuRequestView;

    @BindView(R.id.statu_result_ok)
    ViewGroup mStatuResultOkView;
    @BindView(R.id.statu_result_no_pay)
    ViewGroup mStatuResultNoPayView;

    /**
     * Status values accepted by showStatus. STATUS_NO_ORDER reuses the no-pay panel with a
     * different message instead of a panel of its own.
     */
    public static final int STATUS_REQUEST = 0;
    public static final int STATUS_REFRESH = 1;
    public static final int STATUS_RESULT_NO_PAY = 2;
    public static final int STATUS_RESULT_OK = 3;
    public static final int STATUS_NO_ORDER = 4;

    @IntDef({STATUS_REQUEST, STATUS_REFRESH, STATUS_RESULT_NO_PAY, STATUS_RESULT_OK,  STATUS_NO_ORDER})
    public @interface PayStatus {
    }
    /**
     * Receives the poll and dismiss requests; it must be non-null, since onClick calls it without
     * a check.
     */
    private PayPresenter callback;

    public PayDialog(@NonNull Context context, PayPresenter callback) {
        super(context);
        this.callback = callback;
    }



    /**
     * A value outside the five constants matches no case and leaves the panels and the animation
     * as they were. For example, STATUS_RESULT_OK after STATUS_REFRESH stops the rotation and
     * hides the refresh panel.
     */
    public void showStatus(@PayStatus int status) {

        switch (status) {
            case STATUS_REQUEST:
                mIvRefresh.clearAnimation();
                showOnly(mStatuRequestView);
                break;
            case STATUS_REFRESH:
                showOnly(mStatuRefreshView);
                // The animation is loaded fresh on each call, so a repeated STATUS_REFRESH
                // restarts the rotation.
                Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_rotation);
                mIvRefresh.startAnimation(loadAnimation);
                break;
            case STATUS_RESULT_OK:
                mIvRefresh.clearAnimation();
                showOnly(mStatuResultOkView);
                break;
            case STATUS_RESULT_NO_PAY:
                mIvRefresh.clearAnimation();
                showOnly(mStatuResultNoPayView);
                break;
            case STATUS_NO_ORDER:
                mIvRefresh.clearAnimation();
                TextView tvMessage = mStatuResultNoPayView.findViewById(R.id.tv_message_no_pay);
                // The new message stays in the view, so a later STATUS_RESULT_NO_PAY shows this
                // text as well.
                tvMessage.setText("未查询到您的订单，若您此前已支付，工作人员核实后支付金额将在3个工作日内退回");
                showOnly(mStatuResultNoPayView);
                break;

        }
    }

    @Override
    protected void onStop() {
        // Stops the rotation when the dialog stops, so it does not keep running after the dialog
        // leaves the screen.
        mIvRefresh.clearAnimation();
        super.onStop();
    }


    /**
     * Compares by reference over the four panels: the one equal to showme becomes VISIBLE and the
     * rest GONE, and a view not in the list hides all four.
     */
    private void showOnly(ViewGroup showme) {
        List<ViewGroup> viewGroups = Arrays.asList(
                mStatuRequestView,
                mStatuRefreshView,
                mStatuResultOkView,

                mStatuResultNoPayView
        );
        for (ViewGroup view : viewGroups) {
            if (view != showme) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_dialog_layout;
    }

    @Override
    protected int getDialogType() {
        return 101;
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }


    @OnClick({R.id.ll_cancel_pay_dialog, R.id.bt_statu_check_pay, R.id.bt_statu_check_no_pay, R.id.bt_statu_result_no_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancel_pay_dialog:
                callback.dismissPayDialog();
                break;
            case R.id.bt_statu_check_pay:
                // The dialog switches itself to the refresh panel before polling, and only a later
                // showStatus call moves it out of that state.
                showStatus(STATUS_REFRESH);
                callback.pollPayStatus();
                break;
            case R.id.bt_statu_check_no_pay:
                callback.dismissPayDialog();
                break;
            case R.id.bt_statu_result_no_pay:
                callback.dismissPayDialog();
                break;
        }
    }

}
