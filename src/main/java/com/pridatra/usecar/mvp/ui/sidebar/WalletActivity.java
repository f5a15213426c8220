/*
 * Runs the wallet screen. On setup it picks the recharge entry's look from an intent extra, starts
 * a banner ad, wraps the scroll content in a loading and retry overlay, and asks d for three
 * loads. Results come back through showAccounts, which fills the balance, deposit, no-password
 * payment and coupon texts, and through showPayWay and showPayAmount, which toggle the payment row
 * and the unpaid badge. onRestart reloads accounts and self-pay orders. Most row taps report an
 * analytics event before opening their screen, and the time between onResume and onPause is
 * reported as the viewing duration.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ad.NativeBannerAdView;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.di.DaggerWalletComponent;
import com.pridatra.usecar.di.module.WalletModule;
import com.pridatra.usecar.mvp.model.entity.AccountsResponse;
import com.pridatra.usecar.contract.AccountsContract;
import com.pridatra.usecar.presenter.AccountPresenter;

import java.util.List;

/**
 * 我的钱包
 */
public class WalletActivity extends BaseActivity<AccountPresenter> implements AccountsContract.View2 {
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.payment)
    TextView payment;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.layout_deposit)
    FrameLayout layoutDeposit;
    @BindView(R.id.layout_payment)
    FrameLayout layoutPayment;
    @BindView(R.id.layout_coupon)
    FrameLayout layoutCoupon;
    @BindView(R.id.wallet_content)
    ScrollView walletContent;
    @BindView(R.id.layout_invoice)
    FrameLayout layoutInvoice;
    @BindView(R.id.banner_ad_view)
    NativeBannerAdView bannerAdView;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_lable)
    TextView priceLable;

    @BindView(R.id.iv_unpayed)
    ImageView mIvUnpayed;
    @BindView(R.id.tv_unpayed)
    TextView mTvUnpayed;

    /**
     * Read from the "recharge_active" extra, defaulting to false when the extra is missing; true
     * shows the ivRecharge icon in place of the tvRecharge text.
     */
    private boolean rechargeActive = false;

    private LoadingAndRetryManager loadAndRetryManager;

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        rechargeActive = getIntent().getBooleanExtra("recharge_active", false);
        if (rechargeActive) {
            tvRecharge.setVisibility(View.GONE);
            ivRecharge.setVisibility(View.VISIBLE);
        } else {
            tvRecharge.setVisibility(View.VISIBLE);
            ivRecharge.setVisibility(View.GONE);
        }
        bannerAdView.loadAd(this, 339.0F, 100.0F);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Tapping the retry view re-runs only loadAccounts; the no-password list and self-pay
        // orders are not requested again.
        loadAndRetryManager = LoadingAndRetryManager.create(walletContent, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View retryView) {
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WalletActivity.this.d.loadAccounts();
                    }
                });
            }
        });
        d.loadNoPwdList();
        d.loadAccounts();
        d.loadSelfPayOrders();
    }

    @Override
    protected void onRestart() {
        // Reloads run before super.onRestart, and loadNoPwdList is not among them, unlike the
        // initial load.
        if (d != null) {
            d.loadAccounts();
            d.loadSelfPayOrders();
        }
        super.onRestart();
    }

    @Override
    public void hideLoading() {
        loadAndRetryManager.showContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void showLoading() {
        loadAndRetryManager.showLoading();
    }

    @Override
    public void showLoadFailed() {
        loadAndRetryManager.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showNetworkError() {
        loadAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showAccounts(AccountsResponse response) {
        List<AccountsResponse.BodyBean.AccountsBean> headInfoList = response.getBody().getAccounts();
        if (headInfoList != null) {
            // Sums only account types "1000" and "1002" through BusinessUtils.addDecimal; "1001",
            // "1003" and any other type leave the total unchanged. A null type makes the string
            // switch throw NullPointerException, and a non-numeric amount makes Double.valueOf
            // throw NumberFormatException.
            double availableamount = 0;
            for (int i = 0; i < headInfoList.size(); i++) {
                switch (headInfoList.get(i).getAccounttype()) {
                    case "1000":
                        availableamount = BusinessUtils.addDecimal(availableamount, Double.valueOf(headInfoList.get(i).getAvailableamount()));
                        break;
                    case "1001":
                        break;
                    case "1002":
                        availableamount = BusinessUtils.addDecimal(availableamount, Double.valueOf(headInfoList.get(i).getAvailableamount()));
                        break;
                    case "1003":

                        break;
                }
            }
            // The double is concatenated as is, so an empty list or one with no matching types
            // shows "￥ 0.0". When the list is null the price text keeps its previous value.
            price.setText("￥ " + availableamount);
        }
        deposit.setText(response.getBody().getDepositStatus());
        // Calling equals on the literal keeps a null status from throwing; only the status "未开通"
        // is shown, and any other status, null included, blanks the text.
        if ("未开通".equals(response.getBody().getNoPWDPayStatus())) {
            payment.setText(response.getBody().getNoPWDPayStatus());
        } else {
            payment.setText("");
        }
        coupon.setText(response.getBody().getCouponNum());
    }

    @Override
    public void showPayWay(int count) {
        // Zero removes the payment row with GONE so the rows below move up; any other count,
        // negative included, shows it.
        if (count == 0) {
            layoutPayment.setVisibility(View.GONE);
        } else {
            layoutPayment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPayAmount(int count) {
        // INVISIBLE, unlike the GONE in showPayWay, keeps the badge's space so the layout does not
        // shift; a count of 3 shows "3项待支付".
        if (count == 0) {
            mTvUnpayed.setVisibility(View.INVISIBLE);
            mIvUnpayed.setVisibility(View.INVISIBLE);
        } else {
            mTvUnpayed.setVisibility(View.VISIBLE);
            mIvUnpayed.setVisibility(View.VISIBLE);
            mTvUnpayed.setText(count+"项待支付");
        }
    }

    @Override
    public int c0() {
        return R.layout.activity_wallet;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    /**
     * Stamped in onResume; onPause reports pause time minus this value, e.g. 5000 ms to 12000 ms
     * reports 7000 ms.
     */
    private long resumeTimeMillis = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long pauseTimeMillis = System.currentTimeMillis();
        AnalyticsUtils.getInstance().reportWalletDuration(pauseTimeMillis - resumeTimeMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

    /**
     * Each branch except back and layout_auto_pay first reports an analytics event with the
     * customer id text and h0(), then starts its screen.
     */
    @OnClick({R.id.recharge_layout, R.id.layout_deposit, R.id.layout_payment, R.id.layout_coupon,
            R.id.back, R.id.layout_auto_pay, R.id.layout_invoice, R.id.layout_noDeposit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.recharge_layout:
                AnalyticsUtils.getInstance().reportRechargeClick(BusinessUtils.getCustomerIdText(), h0());
                startActivity(new Intent(WalletActivity.this, RemineMoneyActivity.class));
                break;
            case R.id.layout_deposit:
                AnalyticsUtils.getInstance().reportDepositClick(BusinessUtils.getCustomerIdText(), h0());
                startActivity(new Intent(WalletActivity.this, DepositActivity.class));
                break;

            case R.id.layout_payment:
                AnalyticsUtils.getInstance().reportPaymentSetClick(BusinessUtils.getCustomerIdText(), h0());
                startActivity(new Intent(WalletActivity.this, PaymentSetActivity.class));
                break;

            case R.id.layout_coupon:
                AnalyticsUtils.getInstance().reportCouponClick(BusinessUtils.getCustomerIdText(), h0());
                startActivity(new Intent(WalletActivity.this, CouponActivity.class));
                break;

            case R.id.layout_auto_pay:
                startActivity(new Intent(this, PaySelfActivity.class));
                // Stored under the same key that TripHistoryActivity sets to "行程"; both entries
                // here that open PaySelfActivity or DrawBillActivity store "余额".
                SharedPreferencesUtils.getInstance().putString("invoice_delet", "余额");

                break;
            case R.id.layout_invoice:
                AnalyticsUtils.getInstance().reportInvoiceClick(BusinessUtils.getCustomerIdText(), h0());
                startActivity(new Intent(this, DrawBillActivity.class));
                SharedPreferencesUtils.getInstance().putString("invoice_delet", "余额");

                break;

            case R.id.layout_noDeposit:
                AnalyticsUtils.getInstance().reportFreeDepositClick(BusinessUtils.getCustomerIdText(), h0());
                // The page address travels in a Bundle under "help_url" and is merged into the
                // intent's extras by putExtras.
                Intent intent = new Intent(this, WebsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("help_url", "http://www.rental.example/wap2.0/FreeDeposit.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
