/*
 * Shows the user's deposit screen: it asks the injected presenter for deposit data and renders
 * what the presenter pushes back through the view-interface callbacks. The presenter drives the
 * screen by calling setStep with a code from 100 to 110. setStep stores the code in depositState
 * and rewrites the three action buttons and the state label, and onClick later branches on that
 * same stored code to decide whether a tap pays, refunds, cancels or explains. showRefundProcess
 * rebuilds the refund timeline from the server response and picks the step itself. Loading, error
 * and retry overlays go through loadService, which initData creates before any show* call can use
 * it, and payment-result strings delivered to the @Subscriber method trigger reloads or a success
 * dialog.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.d_2;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.contract.DepositRefundContract2;
import com.pridatra.usecar.presenter2.DepositPresenter;
import com.pridatra.usecar.di.DaggerPledgeMoneyComponent;
import com.pridatra.usecar.di.module.PledgeMoneyModule;
import com.pridatra.usecar.mvp.model.entity.DepositBean;
import com.pridatra.usecar.mvp.model.entity.DepositRefundResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;
import com.pridatra.usecar.mvp.ui.dialog.NotRefundPledgeDialog;
import com.pridatra.usecar.mvp.ui.dialog.PayBaseDialog;
import com.pridatra.usecar.mvp.ui.dialog.PledgeMoenyBlack2Dialog;
import com.pridatra.usecar.mvp.ui.dialog.PledgeMoenyBlack3Dialog;
import com.pridatra.usecar.mvp.ui.dialog.PledgeMoenyBlack4Dialog;
import com.pridatra.usecar.mvp.ui.dialog.PledgeMoenyBlackDialog;
import com.pridatra.usecar.mvp.ui.dialog.RefundPledgeDialog;
import com.pridatra.usecar.mvp.ui.main.BankInfoActivity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

//押金管理
public class PledgeMoneyFragment extends d_2<DepositPresenter>
        implements DepositRefundContract2.View2 {

    /**
     * PledgeMoneyFragment_ViewBinding fills these views from the inflated layout; they are null
     * before binding and again after unbind.
     */
    @BindView(R.id.tv_deposit_state)
    TextView mTvDepositState;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_deposit1)
    TextView mTvDeposit1;
    @BindView(R.id.tv_deposit2)
    TextView mTvDeposit2;
    @BindView(R.id.tv_deposit3)
    TextView mTvDeposit3;
    @BindView(R.id.fl_1)
    FrameLayout mFl1;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    /**
     * Wraps this fragment's content with loading and retry overlays; created in initData and used
     * by showLoading, showContent, showError and showNetworkError.
     */
    private LoadingAndRetryManager loadService;
    /**
     * Set through setLoading; when true, confirming the refund dialog opens BankInfoActivity with
     * refund 100 instead of asking the presenter to apply for a refund.
     */
    private boolean canRefund;
    /**
     * Reason stored by showRefundStatus, shown by NotRefundPledgeDialog in state 105 (first
     * button) and 103 (third button); nothing is shown while it is null or empty.
     */
    private String notRefundMsg;
    /**
     * Last deposit from showDepositInfo, null until then; showPayWays uses it to compute the
     * amount still owed, and setStep(110) uses it to choose between the two state labels.
     */
    private DepositBean deposit;
    /**
     * Current step code; it starts at 100, so a tap on the first button before any setStep call
     * takes the pay path.
     */
    private int depositState = 100;
    /**
     * Kept so showRefundHint can dismiss the payment dialog after a successful payment.
     */
    private PayBaseDialog payDialog;
    /**
     * Amount shown in the pay dialog and sent to pledgePay; stays 1000 until a loaded deposit lets
     * showPayWays replace it with the computed shortfall.
     */
    private double payAmount = 1000;
    /**
     * Blocking progress dialog switched on and off by setPayEnabled.
     */
    private LoadingDialog loadingDialog;

    public static PledgeMoneyFragment newInstance() {
        PledgeMoneyFragment fragment = new PledgeMoneyFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pledgemoney, container, false);
    }

    /**
     * Order matters: loadService must exist before showLoading, and setRefundEnabled(false) hides
     * the content area until setStep cases 107 to 110 reveal it; the deposit request is sent only
     * after the retry handler is wired.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        loadingDialog = new LoadingDialog(getContext());
        loadService = LoadingAndRetryManager.create(this, new LoadingAndRetryCallback() {

            @Override
            public void onRetryViewInflated(View convertView) {
                // Tapping anywhere on the retry view repeats the same loadDeposit(1) request as
                // the first load.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.loadDeposit(1);
                    }
                });
            }
        });
        loadService.showLoading();
        setRefundEnabled(false);
        mPresenter.loadDeposit(1);
        // Stores onenet_pledge under pay_url, the same tag that showRefundMessage passes as
        // onenet_pay_from to the web payment page.
        SharedPreferencesUtils.getInstance().putString("pay_url", "onenet_pledge");
    }


    @Override
    public void showContent() {
        loadService.showContent();
    }

    @Override
    public void setupFragmentComponent(a_2 appComponent) {
        DaggerPledgeMoneyComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new PledgeMoneyModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        loadService.showLoading();
    }

    /**
     * Both error variants show the retry view, whose click handler from initData reloads the
     * deposit.
     */
    @Override
    public void showError() {
        loadService.showRetry(R.drawable.failure,"加载失败，点击屏幕重试");
    }

    @Override
    public void showNetworkError() {
        loadService.showRetry(R.drawable.network,"当前网络不畅，请检查网络");
    }

    /**
     * INVISIBLE rather than GONE keeps the button frame and scroll area taking their layout space
     * while hidden.
     */
    @Override
    public void setRefundEnabled(boolean enabled) {
        if (enabled) {
            mFl1.setVisibility(View.VISIBLE);
            mScrollview.setVisibility(View.VISIBLE);
        } else {
            mFl1.setVisibility(View.INVISIBLE);
            mScrollview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only records the flag in canRefund, which showRefundDialog reads when the user confirms.
     */
    @Override
    public void setLoading(boolean b) {
        this.canRefund = b;
    }

    @Override
    public void showRefundStatus(String msg_failure) {
        this.notRefundMsg = msg_failure;
    }

    /**
     * true shows the loading dialog and false hides it; the isShowing checks make repeated calls
     * with the same value do nothing, and the dialog is rebuilt if it was never created.
     */
    @Override
    public void setPayEnabled(boolean b) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        if (b) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.showLoading();
            }
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.hideLoading();
            }
        }
    }

    /**
     * Dismisses the payment dialog if one was ever built; onEvenMsg calls this on a
     * payment-success message.
     */
    @Override
    public void showRefundHint() {
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    /**
     * deposit must be non-null; the paid amount is rounded by roundDouble2 and shown after a yuan
     * sign.
     */
    @Override
    public void showDepositInfo(DepositBean deposit) {
        this.deposit = deposit;
        mTvMoney.setText("¥ " + BusinessUtils.roundDouble2(deposit.getDeposit()));
    }

    /**
     * Clears the container first, so repeated responses replace the timeline instead of stacking
     * rows under the old ones.
     */
    @Override
    public void showRefundProcess(DepositRefundResponse depositRefund) {
        if (mLlContent.getChildCount() > 0) {
            mLlContent.removeAllViews();
        }
        List<DepositRefundResponse.BodyBean.ProcessBean> process = depositRefund.getBody().getProcess();
        int refundId = depositRefund.getBody().getRefundId();

        // Step choice: a cancellable refund gives 107; otherwise a first process entry with status
        // 2 gives 109; anything else, including a null or empty list, gives 108.
        if (depositRefund.getBody().isCanCancel()) {
            setStep(107);
        } else if (process != null && !process.isEmpty() && process.get(0) != null && process.get(0).getStatus() == 2) {
            setStep(109);
        } else {
            setStep(108);
        }

        // Rows are added in list order. Status 5 uses the result layout, status 8 uses the failure
        // layout, and any other status uses the plain step layout.
        for (int i = 0; process != null && i < process.size(); i++) {
            DepositRefundResponse.BodyBean.ProcessBean processBean = process.get(i);
            String title = processBean.getTitle();
            int status = processBean.getStatus();
            if (status == 5) {
                View inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_pledge_layout_result, null, false);
                TextView tv_time = (TextView) inflate.findViewById(R.id.tv_time);
                TextView tv_11 = (TextView) inflate.findViewById(R.id.tv_11);
                TextView tv_122 = (TextView) inflate.findViewById(R.id.tv_122);
                ImageView iv_12 = (ImageView) inflate.findViewById(R.id.iv_12);
                RelativeLayout r1 = (RelativeLayout) inflate.findViewById(R.id.rl_1);
                tv_11.setText(title);
                tv_time.setText(processBean.getDate());
                // Only the row at index 0 shows its action area, which opens BankInfoActivity with
                // this response's refundId and refund 101; later rows set it to GONE so it takes
                // no space.
                if (i == 0){
                    r1.setVisibility(View.VISIBLE);
                    tv_122.setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), BankInfoActivity.class);
                        intent.putExtra("refundId", refundId);
                        intent.putExtra("refund", 101);
                        startActivity(intent);
                    });
                }else {
                    r1.setVisibility(View.GONE);
                }
                // The icon on each status-5 row opens the same PledgeMoenyBlack3Dialog.
                iv_12.setOnClickListener(v -> {
                    new PledgeMoenyBlack3Dialog(getContext()).show();
                });
                mLlContent.addView(inflate);
            } else if (status == 8) {
                View inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_pledge_layout_result_fail, null, false);
                TextView tv_time = (TextView) inflate.findViewById(R.id.tv_time);
                TextView tv_title = (TextView) inflate.findViewById(R.id.tv_11);
                TextView tv_123 = (TextView) inflate.findViewById(R.id.tv_123);
                RelativeLayout r1 = (RelativeLayout) inflate.findViewById(R.id.rl_1);
                tv_time.setText(processBean.getDate());
                tv_title.setText(title);
                // As with status 5, only the index-0 row shows its action area, which here asks
                // the presenter to contact customer service for the host activity.
                if (i == 0){
                    r1.setVisibility(View.VISIBLE);
                    tv_123.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.callCustomerService(getActivity());
                        }
                    });
                }else {
                    r1.setVisibility(View.GONE);
                }

                // A status-8 row anywhere in the list replaces the step chosen above with 110,
                // which makes the first button the enabled return-deposit action.
                setStep(110);
                mLlContent.addView(inflate);
            } else {
                //处理退款状态
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_pledge_layout, null, false);
                ImageView iv = (ImageView) inflate.findViewById(R.id.iv);
                TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                LinearLayout ll = (LinearLayout) inflate.findViewById(R.id.ll);
                TextView tv_msg = (TextView) inflate.findViewById(R.id.tv_msg);
                TextView tv_time = (TextView) inflate.findViewById(R.id.tv_time);
                View greenview = inflate.findViewById(R.id.greenview);
                // title must be non-null here. greenview is made invisible on the row whose title
                // is the submit-application text and visible on all others.
                if (title.equals("提交申请")) {
                    greenview.setVisibility(View.INVISIBLE);
                } else {
                    greenview.setVisibility(View.VISIBLE);
                }
                tv_title.setText(title);
                tv_msg.setText(processBean.getMsg());
                tv_time.setText(processBean.getDate());
                mLlContent.addView(inflate);
            }
        }
        // The footer is appended even when process is null or empty, so the container always ends
        // with it after this call.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_foot, null, false);
        mLlContent.addView(footView);

        // This runs after setStep, so it overwrites only the label and leaves the buttons alone.
        // Example: canCancel true with a first status of 5 keeps the step-107 cancel button but
        // changes the label from the pending-application text to the refunding text.
        if (process != null && process.size() > 0) {
            int status = process.get(0).getStatus();
            if (status == 6 || status == 5) {
                mTvDepositState.setText("退款中");
            }
        }
    }

    @Override
    public void showPayWays(List<PayWayBean> appPayWays) {

        // A null or empty list leaves the screen unchanged and opens no dialog.
        if (appPayWays != null && appPayWays.size() > 0) {
            payDialog = new PayBaseDialog(getActivity());
            payDialog.setTitle("您还需充值");
            payDialog.setPayWays(appPayWays);
            if (deposit != null) {
                // The amount owed is needDeposit minus deposit through subtractDecimal; for
                // example, needing 1000 after paying 300 gives 700. It is stored in payAmount so
                // the pay listeners send the same value.
                payAmount = BusinessUtils.subtractDecimal(Double.valueOf(deposit.getNeedDeposit()), Double.valueOf(deposit.getDeposit()));
                payDialog.setMoney(payAmount);
            } else {
                payDialog.setMoney(payAmount);
            }
            // Each pay option records an analytics event with its channel name, then calls
            // pledgePay with its own channel code and the payAmount field as it is at click time.
            payDialog.setListener(new PayBaseDialog.PayBaseListener() {
                @Override
                public void onPayWay2() {
                    if (mPresenter != null)
                        AnalyticsUtils.getInstance().trackPayWay(BusinessUtils.getCustomerIdText(), "CMB");
                    mPresenter.pledgePay("1006", payAmount);
                }

                @Override
                public void onPayWay1() {
                    if (mPresenter != null)
                        AnalyticsUtils.getInstance().trackPayWay(BusinessUtils.getCustomerIdText(), "Wechat");
                    mPresenter.pledgePay("1001", payAmount);
                }

                @Override
                public void onPayWay0() {
                    if (mPresenter != null)
                        AnalyticsUtils.getInstance().trackPayWay(BusinessUtils.getCustomerIdText(), "Alipay");
                    mPresenter.pledgePay("1002", payAmount);
                }
            });

            payDialog.show();
        }
    }

    @Override
    public void showRefundMessage(String msg) {

        // The message is passed on unchanged: to the CMB app when PayUtils reports it installed,
        // otherwise to YWTWebActivity as onenet_pay_info together with the onenet_pledge source
        // tag.
        if (PayUtils.getInstance().isCmbInstalled()) {
            PayUtils.getInstance().launchCmbPay(getActivity(), msg);

        } else {
            Intent intent1 = new Intent(getActivity(), YWTWebActivity.class);
            intent1.putExtra("onenet_pay_from", "onenet_pledge");
            intent1.putExtra("onenet_pay_info", msg);
            startActivity(intent1);
        }


    }

    /**
     * Every action branches on depositState as last set by setStep, so what a button does depends
     * on the current step and not only on which view was tapped.
     */
    @OnClick({R.id.tv_deposit1, R.id.tv_deposit2, R.id.tv_deposit3, R.id.iv_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deposit1:
                // The refund analytics event fires whenever the first button shows the
                // return-deposit text, whatever the state branch below then does.
                if ("退回押金".equals(mTvDeposit1.getText().toString())) {
                    AnalyticsUtils.getInstance().trackRefundDeposit(BusinessUtils.getCustomerIdText(), p(), depositState);
                }
                // 100 and 101 load pay ways, 106 loads the refund timeline, 104, 109 and 110 open
                // the refund dialog, 107 offers to cancel the pending refund, and 105 shows the
                // stored reason; 102, 103, 108 and other codes do nothing on this button.
                if (depositState == 100 || depositState == 101) { //未缴纳 缴纳押金
                    AnalyticsUtils.getInstance().trackPayDeposit(BusinessUtils.getCustomerIdText(), p(), depositState);
                    mPresenter.loadPayWayList();
                } else if (depositState == 106) {
                    mPresenter.loadRefundProcess();
                } else if (depositState == 104 || depositState == 110 || depositState == 109) {
                    showRefundDialog();
                } else if (depositState == 107) {
                    //退款申请中 取消
                    PledgeMoenyBlackDialog dialog = new PledgeMoenyBlackDialog(getContext(), 101);
                    dialog.show();
                    // Only onConfirm acts, by cancelling the refund; onKnow leaves everything as
                    // it is.
                    dialog.setListener(new PledgeMoenyBlackDialog.PledgeActionListener() {
                        @Override
                        public void onKnow() {

                        }

                        @Override
                        public void onConfirm() {
                            mPresenter.cancelRefund();
                        }
                    });
                } else if (depositState == 105) {
                    if (!TextUtils.isEmpty(notRefundMsg)) {
                        showNotRefundDialog(notRefundMsg);
                    }
                }
                break;
            case R.id.tv_deposit2:
                // Always loads pay ways, whatever the state; setStep makes this button visible
                // only in 102 and 103.
                mPresenter.loadPayWayList();   //缴纳押金
                break;
            case R.id.tv_deposit3:
                // In 102 the third button starts a refund; in 103 it shows the stored reason, or
                // does nothing if no reason was stored.
                if (depositState == 102) {   //押金不足 退款
                    showRefundDialog();
                } else if (depositState == 103) {
                    if (!TextUtils.isEmpty(notRefundMsg)) {
                        showNotRefundDialog(notRefundMsg);
                    }
                }
                break;
            case R.id.iv_tip:
                new PledgeMoenyBlack2Dialog(getContext()).show();
                break;
        }
    }

    private void showNotRefundDialog(String notRefundMsg) {
        new NotRefundPledgeDialog(getActivity(), notRefundMsg).show();
    }

    /**
     * On confirm, a true canRefund opens BankInfoActivity with refund 100; false asks the
     * presenter to apply for the refund.
     */
    private void showRefundDialog() {
        RefundPledgeDialog dialog = new RefundPledgeDialog(getActivity());
        dialog.setListener(() -> {
            if (canRefund) {
                Intent intent = new Intent(getActivity(), BankInfoActivity.class);
                intent.putExtra("refund", 100);
                startActivity(intent);
            } else {
                mPresenter.applyRefund();
            }
        });
        dialog.show();
    }

    /**
     * Updates the deposit buttons and the state label for the given deposit state code.
     *
     * @param i 押金状态
     */
    @Override
    public void setStep(int i) {
        depositState = i;
        // Every case sets all three buttons' visibility and the label. Cases 107 to 110 also
        // reveal the refund area through setRefundEnabled(true), and lower codes never hide it
        // again. A code outside 100 to 110 changes only depositState.
        switch (depositState) {
            case 100://未缴纳
            case 101:
                mTvDeposit1.setEnabled(true);
                mTvDeposit1.setVisibility(View.VISIBLE);
                mTvDeposit1.setText("缴纳押金");
                mTvDeposit1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

                mTvDeposit2.setVisibility(View.GONE);
                mTvDeposit3.setVisibility(View.GONE);
                mTvDepositState.setText("未缴纳");
                break;
            case 102://押金不足
                mTvDeposit1.setVisibility(View.GONE);
                mTvDeposit2.setEnabled(true);
                mTvDeposit3.setEnabled(true);
                mTvDeposit2.setVisibility(View.VISIBLE);
                mTvDeposit3.setVisibility(View.VISIBLE);
                mTvDepositState.setText("押金不足");
                mTvDeposit2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mTvDeposit3.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 103://押金不足
                mTvDeposit1.setVisibility(View.GONE);
                mTvDeposit2.setEnabled(true);
                mTvDeposit3.setEnabled(true);
                mTvDeposit2.setVisibility(View.VISIBLE);
                mTvDeposit3.setVisibility(View.VISIBLE);
                mTvDepositState.setText("押金不足");
                mTvDeposit2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mTvDeposit3.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 104: //已缴纳
                mTvDeposit1.setEnabled(true);
                mTvDeposit1.setVisibility(View.VISIBLE);
                mTvDeposit1.setText("退回押金");
                mTvDeposit2.setVisibility(View.GONE);
                mTvDeposit3.setVisibility(View.GONE);
                mTvDepositState.setText("已缴纳");
                mTvDeposit1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 105:// 已缴纳
                mTvDeposit1.setEnabled(true);
                mTvDeposit1.setVisibility(View.VISIBLE);
                mTvDeposit1.setText("退回押金");
                mTvDeposit1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                mTvDeposit2.setVisibility(View.GONE);
                mTvDeposit3.setVisibility(View.GONE);
                mTvDepositState.setText("已缴纳");
                break;
            case 106:// 退款中
                mTvDeposit1.setVisibility(View.VISIBLE);
                // The button is shown but disabled, so it keeps the return-deposit text without
                // responding to taps.
                mTvDeposit1.setEnabled(false);
                mTvDeposit1.setText("退回押金");

                mTvDeposit2.setVisibility(View.GONE);
                mTvDeposit3.setVisibility(View.GONE);
                mTvDepositState.setText("退款中");
                mTvDeposit1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 107:// 退款申请中
                setRefundEnabled(true);
                mTvDeposit1.setEnabled(true);
                mTvDeposit1.setVisibility(View.VISIBLE);
                mTvDeposit1.setText("取消退款");
                mTvDeposit2.setVisibility(View.GONE);
                mTvDeposit3.setVisibility(View.GONE);
                mTvDepositState.setText("退款申请中");
                mTvDeposit1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 108:// 退款中
                setRefundEnabled(true);
                // Same text as 107 but disabled, so the refund cannot be cancelled from this
                // state.
                mTvDeposit1.setEnabled(false);
                mTvDeposit1.setVisibility(View.VISIBLE);
                mTvDeposit1.setText("取消退款");
                mTvDeposit2.setVisibility(View.GONE);
                mTvDeposit3.setVisibility(View.GONE);
                mTvDepositState.setText("退款中");
                mTvDeposit1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 109:// 已缴纳
                setRefundEnabled(true);
                mTvDeposit1.setEnabled(true);
                mTvDeposit1.setVisibility(View.VISIBLE);
                mTvDeposit1.setText("退回押金");
                mTvDeposit2.setVisibility(View.GONE);
                mTvDeposit3.setVisibility(View.GONE);
                mTvDepositState.setText("已缴纳");
                mTvDeposit1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 110:// 已缴纳 或 押金不足
                setRefundEnabled(true);
                mTvDeposit1.setEnabled(true);
                mTvDeposit1.setVisibility(View.VISIBLE);
                mTvDeposit1.setText("退回押金");
                mTvDeposit2.setVisibility(View.GONE);
                mTvDeposit3.setVisibility(View.GONE);
                // With no deposit loaded the label falls back to paid; otherwise a deposit below
                // needDeposit, such as 300 against 1000, shows the insufficient text.
                if (deposit == null) {
                    mTvDepositState.setText("已缴纳");
                } else {
                    mTvDepositState.setText(deposit.getDeposit() < deposit.getNeedDeposit() ? "押金不足" : "已缴纳");
                }
                mTvDeposit1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
        }
    }

    @Override
    public void dismissDialog() {
        // Confirming the dialog reloads the deposit and then the refund timeline, in that order.
        PledgeMoenyBlack4Dialog dialog = new PledgeMoenyBlack4Dialog(getContext(), 107);
        dialog.setListener(new PledgeMoenyBlack4Dialog.PledgeMoenyBlack4Listener() {
            @Override
            public void onConfirm() {
                mPresenter.loadDeposit(3);
                mPresenter.loadRefundProcess();
            }
        });
        dialog.show();
    }

    /**
     * These presenter requests are left empty, so calls to them do not change this screen.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Maps the posted string to a flag. Payment success dismisses the pay dialog and reloads with
     * loadDeposit(3), the ywt success reloads with loadDeposit(2), payment failure and unknown
     * strings do nothing, and the state-success message shows a dialog that leads back to
     * MainActivity.
     */
    @Subscriber
    public void onEvenMsg(String msg) {
        int flag = -1;
        switch (msg) {
            case "plege_success":  //缴纳押金成功
                flag = 0;
                break;
            case "plege_fail":  //缴纳押金失败
                flag = 1;
                break;
            case "user_state_pledge_ywt_success":
                flag = 2;
                break;
            case "user_state_pledge_success":

                flag = 3;
                break;
        }
        switch (flag) {
            case 0:
                showRefundHint();
                if (mPresenter != null)
                    mPresenter.loadDeposit(3); //刷新押金金额
                break;
            case 1:
                break;
            case 2:            //刷新押金金额
                mPresenter.loadDeposit(2);
                break;
            case 3:
                PledgeMoenyBlack4Dialog dialog = new PledgeMoenyBlack4Dialog(getContext(), 104);
                dialog.setListener(new PledgeMoenyBlack4Dialog.PledgeMoenyBlack4Listener() {
                    @Override
                    public void onConfirm() {
                        //跳首页
                        EventBus.getDefault().post("close_drawer");    //关闭drawer
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task
                        // and removes the activities above it; the host activity is then finished
                        // so it does not stay behind.
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                dialog.show();
                break;
        }
    }


}
