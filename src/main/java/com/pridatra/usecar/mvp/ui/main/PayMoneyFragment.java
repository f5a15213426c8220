/*
 * Runs the payment step for a trip order. It loads payment methods, shows the fee, drive time,
 * system reduction and coupon, keeps the amount due, and submits the pay parameters when the pay
 * button is tapped. showPayWays picks the first method and calls d.calculateOrder2. showOrderInfo,
 * showCoupon and refreshPayAmount compute the amount due as totalAmount minus systemReduceAmount
 * minus couponDiscount, floored at 0, and push it to mPayWayView. Event-bus messages and onResume,
 * guided by awaitingPayResult, payEnabled and hasResumed, decide when to poll the result or reopen
 * the pay dialog. Visible time on the page is reported through AnalyticsUtils.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.eventbus.EventMessage;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.AppVersionUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.widget.PayWayView;
import com.pridatra.usecar.contract.PayContract;
import com.pridatra.usecar.di.PayMoneyComponent2;
import com.pridatra.usecar.di.module.PayMoneyModule;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.model.entity.carControl.CalculateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.sidebar.CouponCardFragment;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivity;
import com.pridatra.usecar.presenter.PayPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * 付款界面
 * ================================================
 */
public class PayMoneyFragment extends d_2<PayPresenter> implements PayContract.View2 {
    @BindView(R.id.payWayView)
    PayWayView mPayWayView;
    @BindView(R.id.tv_usecartime)
    TextView mTvUsecartime;
    @BindView(R.id.tv_order_money)
    TextView mTvOrderMoney;
    @BindView(R.id.tv_pay_count)
    TextView mTvPayCount;
    @BindView(R.id.tv_remine_show)
    TextView mTvRemineShow;
    @BindView(R.id.tv_remine_money)
    TextView mTvReminemoney;
    @BindView(R.id.remine_radio)
    ImageView mRemineRadio;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.pay_money)
    Button mPayMoney;
    @BindView(R.id.fl_sysytem_count)
    FrameLayout mflSystemCount;   //分组布局 - 平台优惠
    @BindView(R.id.tv_system_count)
    TextView mtvSystemcount;   //平台优惠金额,前面有￥
    /**
     * Set from the name passed to onPayWaySelected; getOrderId returns it.
     */
    private String payWayName;
    /**
     * Code of the chosen payment method: the first entry from showPayWays until the user picks
     * another. getPayAmount returns it.
     */
    private String payWayCode;
    /**
     * Amount due, never below 0. It stays null until refreshPayAmount or showCoupon first sets it.
     */
    private Double payAmount;
    /**
     * Holds launchCmbPay's boolean result. The next onResume clears it and reopens the pay dialog.
     */
    private boolean awaitingPayResult;
    /**
     * Set by showPayLoading. On the first resume, if it is true and the pay type is "1001",
     * onResume shows the pay dialog and clears it.
     */
    private boolean payEnabled;
    /**
     * Becomes true after the first onResume. onStop resets it only when no network is available,
     * which lets the payEnabled check in onResume run again.
     */
    private boolean hasResumed;
    private final int payMaxRetry = 6;

    private double totalAmount;   //用车费 - 原始金额
    private double balance;              //储值剩余金额
    CouponsBean selectedCoupon;         //当前选中优惠券
    private int couponCount = 0;        //可用优惠券数量
    private double couponDiscount;        //优惠券抵扣金额
    private Map<String, Object> payParams = new HashMap<>();
    /**
     * Taken from the order response only when getReduceFeeAmount is positive, and otherwise left
     * as it was. It is subtracted from totalAmount before the coupon discount.
     */
    private double systemReduceAmount = 0.0;

    @Override
    public void a(a_2 appComponent) {
        PayMoneyComponent2
                .builder()
                .appComponent(appComponent)
                .payMoneyModule(new PayMoneyModule(this))
                .build()
                .injectPayMoney(this);
    }

    @Override
    public String getOrderId() {
        return payWayName;
    }

    @Override
    public View getPayButton() {
        return getView();
    }

    @Override
    public void showPayWays(List<PayWayBean> payWays) {
        if (payWays == null || payWays.size() < 1) {
            return;
        }
        mPayWayView.setDate(payWays);
        payWayCode = payWays.get(0).getCode();
        d.calculateOrder2();
    }

    @Subscriber
    public void changeMoney(EventMessage<String> message) {
        switch (message.getEventType()) {
            case REMINE_MONEY:
                d.calculateOrder2();
                break;
            case PAY_ORDER_SUCCEED:
                d.pollPayResult();
                break;
            case PAY_ORDER_STATUS:
                d.showPayDialog(getActivity());
                break;
        }
    }

    @Override
    public void showPayLoading(boolean show) {
        this.payEnabled = show;
    }

    @Override
    public void onPaySuccess() {
        //付款成功
        EventBus.getDefault().post("old_new");
        SharedPreferencesUtils.getInstance().putString("order_pay_info", "");
        BusinessUtils.clearOrderCache();
        EventBus.getDefault().post(new MainStatus(1));
    }

    @Override
    public String getPayAmount() {
        return payWayCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            CouponsBean couponBean = data.getExtras().getParcelable("fragment_coupon");
            showCoupon(couponBean);
        } else if (requestCode == 10) {
            d.pollPayResult();
        }
    }

    @OnClick({R.id.pay_money, R.id.ll_check_order_details, R.id.ll_change_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_check_order_details:   //订单详情
                AnalyticsUtils.getInstance().trackPendingPayTab();
                startActivity(new Intent(getActivity(), OrderDetailsActivity.class));
                break;
            case R.id.ll_change_coupon:         //切换优惠券
                AnalyticsUtils.getInstance().trackChangeCoupon();
                Intent intent = new Intent(getContext(), CouponActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("fragment_type", CouponCardFragment.TYPE_ON_USE);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.pay_money:
                // 埋点：点击确认支付
                AnalyticsUtils.getInstance().trackPayButton(d.getPayType());
                // 防抖 — 1秒内禁止重复点击
                mPayMoney.setEnabled(false);
                // Re-enables the button after 1 s. The null check covers the case where the field
                // has been cleared by then.
                mPayMoney.postDelayed(() -> {
                    if (mPayMoney != null) mPayMoney.setEnabled(true);
                }, 1000);
                // Sends parameters built from the current coupon and the balance or third-party
                // split.
                d.setPayParams(getPayParams());
                break;
        }
    }

    /**
     * Fills the shared payParams map and overwrites the same keys on each call. With no coupon,
     * the coupon keys get 0, 0 and an empty string; otherwise they come from selectedCoupon. The
     * balance part, third-party part and system reduction are always added; for example, no coupon
     * and a 2.0 reduction give mCouponid=0, batchId=0, couponNo="", systemReduceAmount=2.0.
     */
    public Map<String, Object> getPayParams() {
        if (selectedCoupon == null) {
            payParams.put("mCouponid", 0);
            payParams.put("batchId", 0);
            payParams.put("couponNo", "");
        } else {
            payParams.put("mCouponid", selectedCoupon.getCouponId());
            payParams.put("batchId", selectedCoupon.getBatchId());
            payParams.put("couponNo", selectedCoupon.getCouponNo());
        }
        payParams.put("remine", mPayWayView.getRemainMoney());
        payParams.put("threePay", mPayWayView.getThreeMoney());
        payParams.put("systemReduceAmount", systemReduceAmount);
        return payParams;
    }

    // 支付页停留计时埋点
    private long startTime = 0;

    private void startTiming() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Reports the milliseconds since the last startTiming. If startTiming has never run, startTime
     * is 0 and the reported value is the whole current epoch time.
     */
    private void stopTiming() {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        AnalyticsUtils.getInstance().trackPayDuration(duration);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            stopTiming();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            startTiming();
        }
        if (payEnabled && !hasResumed && d.getPayType().equals("1001")) {
            d.showPayDialog(getActivity());
            payEnabled = false;
        }
        hasResumed = true;
        if (awaitingPayResult) {
            awaitingPayResult = false;
            d.showPayDialog(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onStop() {
        super.onStop();
        if (!AppVersionUtils.isNetworkAvailable(getContext())) {
            hasResumed = false;
        }

    }

    @Override
    public void showPayError(String orderPayInfo) {
        // 已安装支付APP时由SDK拉起，否则跳转H5支付
        if (PayUtils.getInstance().isCmbInstalled()) {
            awaitingPayResult = PayUtils.getInstance().launchCmbPay(getActivity(), orderPayInfo);
        } else {
            Intent intent = new Intent(getActivity(), YWTWebActivity.class);
            intent.putExtra("onenet_pay_from", "onenet_pay");
            intent.putExtra("onenet_pay_info", orderPayInfo);
            launchActivity(intent);
        }
    }

    /**
     * 刷新可用优惠券数量文本
     */
    private void refreshCouponText() {
        if (couponCount > 0) {
            mTvCoupon.setTextColor(getResources().getColor(R.color.color_f6ae45));
            mTvCoupon.setText("有" + couponCount + "张优惠券可用");
        } else {
            mTvCoupon.setTextColor(getResources().getColor(R.color.color_999999));
            mTvCoupon.setText("暂无可用优惠券");
        }
    }

    /**
     * 系统减免分组布局刷新金额
     */
    public void refreshPayAmount() {
        refreshCouponText();
        couponDiscount = 0;  //不用优惠券
        double totalReduction = BusinessUtils.subtractDecimalChain(
                totalAmount,
                systemReduceAmount,
                couponDiscount
        );
        payAmount = Math.max(totalReduction, 0.0);
        mTvPayCount.setText("¥ " + BusinessUtils.formatMoneyFixed(payAmount));
        mPayWayView.setMoney(payAmount);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            if (isVisibleToUser) {
                startTiming();
            } else {
                stopTiming();
            }
        }
    }

    /**
     * 计算优惠券抵扣金额
     */
    private double calculateCouponDiscount(CouponsBean coupon) {
        // 防御性编程：空安全检查
        if (coupon == null || coupon.getCouponId() == 0) {
            return 0;
        }
        switch (coupon.getCoupontype()) {
            case "DJQ":
                return coupon.getAmount();
            case "ZKQ":
                String discountStr = coupon.getDiscount();
                // 折扣券为空时返回0
                if (TextUtils.isEmpty(discountStr)) {
                    return 0;
                }
                double discount = Double.parseDouble(discountStr);
                double multiplier = BusinessUtils.subtractDecimal(1.0, discount);
                return BusinessUtils.roundTo4(
                        Math.min(multiplier * (totalAmount - systemReduceAmount), coupon.getCouponDiscountLimit()));
            default:
                return 0;
        }
    }

    /**
     * 获取优惠券信息
     */
    @Override
    public void showCoupon(CouponsBean coupon) {
        if (coupon != null && coupon.getCouponId() != 0) {
            selectedCoupon = coupon;
            // 不使用优惠券
            if (-1 == selectedCoupon.getCouponId()) {
                mTvCoupon.setTextColor(getResources().getColor(R.color.color_999999));
                mTvCoupon.setText("不使用优惠券");
                couponDiscount = 0;
            } else {
                couponDiscount = BusinessUtils.roundToCents(calculateCouponDiscount(selectedCoupon));
                mTvCoupon.setTextColor(getResources().getColor(R.color.color_f6ae45));
                switch (coupon.getCoupontype()) {
                    case "DJQ":
                        mTvCoupon.setText(BusinessUtils.roundToCents(coupon.getAmount()) + "元优惠券");
                        break;
                    case "ZKQ":
                        // 折扣券：显示折扣乘10（如0.8显示为8.0折）
                        mTvCoupon.setText(BusinessUtils.multiplyDecimal(Double.parseDouble(coupon.getDiscount()), 10.0)
                                + "折优惠券");
                        break;
                }
            }
        } else {    //没有可用优惠券
            refreshCouponText();
            // Replaces the selection with a zero coupon, so getPayParams reads its values instead
            // of the null defaults.
            selectedCoupon = new CouponsBean(0.0F, 0, "");
            mTvCoupon.setTextColor(getResources().getColor(R.color.color_999999));
            couponDiscount = 0;
        }
        double totalReduction = BusinessUtils.subtractDecimalChain(
                totalAmount,
                systemReduceAmount,
                couponDiscount
        );
        payAmount = Math.max(totalReduction, 0.0);
        mTvPayCount.setText("¥ " + BusinessUtils.formatMoneyFixed(payAmount));
        mPayWayView.setMoney(payAmount);

    }

    /**
     * 获取详情信息
     */
    @Override
    public void showOrderInfo(CalculateOrderResponse.BodyBean bodyBean) {
        if (bodyBean != null && bodyBean.getOrderId() != 0) {
            selectedCoupon = null;

            couponCount = bodyBean.getValidCouponNum() > 0 ? bodyBean.getValidCouponNum() : 0;
            // 余额保留到分
            balance = BusinessUtils.roundDouble2(bodyBean.getAccountBalance() < 0.01 ? 0.00 : bodyBean.getAccountBalance());
            // selectedCoupon was just set to null, so this is always 0.
            couponDiscount = BusinessUtils.roundToCents(calculateCouponDiscount(selectedCoupon));
            // Parses the formatted text back, so totalAmount equals the amount shown.
            totalAmount = Double.parseDouble(BusinessUtils.formatMoneyFixed(bodyBean.getOriginalAmount()));
            mTvOrderMoney.setText("¥ " + BusinessUtils.formatMoneyFixed(totalAmount));
            String minute = String.valueOf(bodyBean.getDriveTime());
            mTvUsecartime.setText(BusinessUtils.formatDriveTime(minute));
            // 存在系统减免金额时显示减免布局
            if (bodyBean.getReduceFeeAmount() > 0) {
                systemReduceAmount = bodyBean.getReduceFeeAmount();
                mflSystemCount.setVisibility(View.VISIBLE);
                mtvSystemcount.setText("¥ " + BusinessUtils.formatMoneyFixed(systemReduceAmount));
            }
            mPayWayView.setRemainMoney(balance);
            // 支付金额
            refreshPayAmount();
            // 延迟300ms通知移动刷新/定位按钮
            new Handler().postDelayed(() -> EventBus.getDefault().post("move_refresh_or_location_button"), 300);
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        SharedPreferencesUtils.getInstance().putInt("bluetooth_tag", 0);
        mPayWayView.setOnZhifuClickListener(new PayWayView.OnZhifuClickListener() {
            @Override
            public void onPayWaySelected(String code, String name) {
                payWayCode = code;
                payWayName = name;
            }

            @Override
            public void onTipsChanged(String tips) {
                if (tips.contains("¥")) {
                    mPayMoney.setText(tips + BusinessUtils.formatMoneyFixed(payAmount));
                } else {
                    mPayMoney.setText(tips);
                }
            }
        });
        d.loadPayWays();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_money_usecar, container, false);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }


    /**
     * This and the following view callbacks do nothing on this screen.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void b(Object data) {

    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetworkError() {

    }
}
