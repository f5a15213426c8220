/*
 * Top-up screen for the account balance. It asks the presenter for recharge options and the list
 * of payment methods, then shows up to six quick amounts in one of two layouts: plain buttons, or
 * tiles that also show a grant amount when the response carries grant rules. The amount field
 * accepts at most seven characters and two decimals, and each edit re-highlights the matching
 * amount and refreshes the grant hint. Tapping pay checks the amount and hands off to the
 * presenter; the resulting pay string arrives in showPayMessage, and a success event later
 * triggers refreshBalance. rechargeInfo, promotionActive and payType carry state between these
 * callbacks.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.eventbus.EventBusHelper;
import com.pridatra.usecar.app.eventbus.EventMessage;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.di.RemineMoneyComponent;
import com.pridatra.usecar.di.module.RemineMoneyPayModule;
import com.pridatra.usecar.contract.RechargeContract;
import com.pridatra.usecar.presenter.RechargePresenter;
import com.pridatra.usecar.mvp.model.entity.GrantFeeRule;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.adapter.PayWayAdapter2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Receives data and requests from the presenter through RechargeContract.View2, and pay-method
 * picks from the list adapter through OnPayWaySelectListener.
 */
public class RemineMoneyActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View2, PayWayAdapter2.OnPayWaySelectListener {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.remine_detail)
    TextView remineDetail;

    @BindView(R.id.tv_text)
    EditText mEvText;//金额输入框
    /**
     * In the plain layout there are six quick-amount labels, named by row then column.
     * showRechargeResult writes each label as "¥ " plus the amount, and the click and highlight
     * code drops those two leading characters with substring(2).
     */
    @BindView(R.id.tv_num_11)
    TextView mTvNum11;
    @BindView(R.id.tv_num_12)
    TextView mTvNum12;
    @BindView(R.id.tv_num_13)
    TextView mTvNum13;
    @BindView(R.id.tv_num_21)
    TextView mTvNum21;
    @BindView(R.id.tv_num_22)
    TextView mTvNum22;
    @BindView(R.id.tv_num_23)
    TextView mTvNum23;
    @BindView(R.id.fl_one)
    FrameLayout mFlOne;//金额第一排
    @BindView(R.id.fl_two)
    FrameLayout mFlTwo;//金额第二排
    /**
     * These are the six tiles of the promotion layout, named by row then column. onViewClicked
     * reads each tile's first child as the TextView that holds its amount.
     */
    @BindView(R.id.fl_11)
    FrameLayout mFl11;
    @BindView(R.id.fl_12)
    FrameLayout mFl12;
    @BindView(R.id.fl_13)
    FrameLayout mFl13;
    @BindView(R.id.fl_21)
    FrameLayout mFl21;
    @BindView(R.id.fl_22)
    FrameLayout mFl22;
    @BindView(R.id.fl_23)
    FrameLayout mFl23;
    @BindView(R.id.fl_price)
    LinearLayout mFlPrice;//价格
    @BindView(R.id.fl_provite_one)
    FrameLayout mFlProviteOne;
    @BindView(R.id.fl_provite_two)
    FrameLayout mFlProviteTwo;
    /**
     * In each promotion tile's label pair, a name ending in 1 holds the pay amount and a name
     * ending in 2 holds the grant amount from formatGrantAmount. For example, 111 and 112 make up
     * the first tile.
     */
    @BindView(R.id.tv_price_111)
    TextView mTvPrice111;
    @BindView(R.id.tv_price_112)
    TextView mTvPrice112;
    @BindView(R.id.tv_price_121)
    TextView mTvPrice121;
    @BindView(R.id.tv_price_122)
    TextView mTvPrice122;
    @BindView(R.id.tv_price_131)
    TextView mTvPrice131;
    @BindView(R.id.tv_price_132)
    TextView mTvPrice132;
    @BindView(R.id.tv_price_211)
    TextView mTvPrice211;
    @BindView(R.id.tv_price_212)
    TextView mTvPrice212;
    @BindView(R.id.tv_price_221)
    TextView mTvPrice221;
    @BindView(R.id.tv_price_222)
    TextView mTvPrice222;
    @BindView(R.id.tv_price_231)
    TextView mTvPrice231;
    @BindView(R.id.tv_price_232)
    TextView mTvPrice232;
    /**
     * This is the grant hint under the input. It is visible only in the promotion layout, and
     * updateGrantHint returns early whenever it is hidden.
     */
    @BindView(R.id.tv_prove_show)
    TextView mTvProveShow;
    @BindView(R.id.iv_promotion)
    ImageView mIvPromotion;
    @BindView(R.id.rl_promotion)
    FrameLayout mRlPromotion;//充值活动

    @BindView(R.id.tv_pay)
    TextView mTvPay;
    /**
     * Holds the body of the last recharge response, which may be null. showRechargeForm,
     * updateGrantHint and the promotion-image click all read it.
     */
    private ToRechargeBalanceReponse.BodyBean rechargeInfo;
    /**
     * Set to true only together with a non-null rechargeInfo. It chooses which tile set
     * highlightSelectedAmount styles and enables the promotion link.
     */
    private boolean promotionActive;
    /**
     * Holds a pay-method code. showPayWayList maps codes so that 0, 1 and 2 are the known values;
     * it stays 0 until that list arrives or the adapter reports a selection.
     */
    private int payType;
    /**
     * This handler is static and therefore shared by every instance. Its only use here is the
     * delayed task that re-enables the pay button.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    @BindView(R.id.pay_way_recyclerView)
    RecyclerView payRecycleView;
    /**
     * This is the list the adapter was built on. showPayWayList clears and refills this same list
     * so that the adapter sees the new rows.
     */
    private List<PayWayBean> payWays = new ArrayList<>();
    private PayWayAdapter2 payWayAdapter;

    /**
     * Sets the title, attaches the pay-method adapter over payWays and registers this activity as
     * its selection listener. Analytics are sent only when the amount field gains focus, not when
     * it loses it.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        title.setText("余额充值");
        //RecyclerView
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        payRecycleView.setLayoutManager(layoutManager);
        payWayAdapter = new PayWayAdapter2(this, R.layout.pay_way_item, payWays);
        payRecycleView.setAdapter(payWayAdapter);
        payWayAdapter.setListener(this);
        mEvText.setOnFocusChangeListener(((v, hasFocus) -> {
            if (hasFocus) {
                AnalyticsUtils.getInstance().trackAmountInputFocus(BusinessUtils.getCustomerIdText(), h0());
            }
        }));
    }

    /**
     * Returns the payType last set by showPayWayList or onPaySelected.
     */
    @Override
    public int getSelectedPayWay() {
        return payType;
    }

    /**
     * Stores the code the adapter reports, replacing the default chosen in showPayWayList.
     */
    @Override
    public void onPaySelected(int payType) {
        this.payType = payType;
    }

    /**
     * Records the response body and lays out its amount list in two rows of three. The promotion
     * branch is taken only when the body has a non-empty grant rule list. A list of more than six
     * amounts matches no case, so row visibility is left as it was.
     */
    @Override
    public void showRechargeResult(ToRechargeBalanceReponse toRechargeBalanceReponse) {
        ToRechargeBalanceReponse.BodyBean body = toRechargeBalanceReponse.getBody();
        List<Integer> money = body == null ? null : body.getRechargeButtonList();
        final int moneySize = money == null ? 0 : money.size();
        rechargeInfo = body;
        // A null body, a null rule list or an empty rule list all fall into the plain layout, and
        // moneySize is 0 whenever the body or its button list is null.
        if (body == null || body.getGrantFeeRuleList() == null || body.getGrantFeeRuleList().size() == 0) {//不满足
            promotionActive = false;
            mRlPromotion.setVisibility(View.GONE);
            mFlPrice.setVisibility(View.VISIBLE);
            mTvProveShow.setVisibility(View.GONE);
            // The count decides how many cells are filled. For example, four amounts fill the
            // whole first row plus the first cell of the second row, and hide the other two cells
            // of that row.
            switch (moneySize) {
                case 1:
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.GONE);
                    mTvNum11.setText("¥ " + money.get(0));
                    mTvNum12.setVisibility(View.GONE);
                    mTvNum13.setVisibility(View.GONE);
                    break;
                case 2:
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.GONE);
                    mTvNum11.setText("¥ " + money.get(0));
                    mTvNum12.setText("¥ " + money.get(1));
                    mTvNum13.setVisibility(View.GONE);
                    break;
                case 3:
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.GONE);
                    mTvNum11.setText("¥ " + money.get(0));
                    mTvNum12.setText("¥ " + money.get(1));
                    mTvNum13.setText("¥ " + money.get(2));
                    break;
                case 4:
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.VISIBLE);
                    mTvNum11.setText("¥ " + money.get(0));
                    mTvNum12.setText("¥ " + money.get(1));
                    mTvNum13.setText("¥ " + money.get(2));
                    mTvNum21.setText("¥ " + money.get(3));
                    mTvNum22.setVisibility(View.GONE);
                    mTvNum23.setVisibility(View.GONE);
                    break;
                case 5:
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.VISIBLE);
                    mTvNum11.setText("¥ " + money.get(0));
                    mTvNum12.setText("¥ " + money.get(1));
                    mTvNum13.setText("¥ " + money.get(2));
                    mTvNum21.setText("¥ " + money.get(3));
                    mTvNum22.setText("¥ " + money.get(4));
                    mTvNum23.setVisibility(View.GONE);
                    break;
                case 6:
                    mFlOne.setVisibility(View.VISIBLE);
                    mFlTwo.setVisibility(View.VISIBLE);
                    mTvNum11.setText("¥ " + money.get(0));
                    mTvNum12.setText("¥ " + money.get(1));
                    mTvNum13.setText("¥ " + money.get(2));
                    mTvNum21.setText("¥ " + money.get(3));
                    mTvNum22.setText("¥ " + money.get(4));
                    mTvNum23.setText("¥ " + money.get(5));
                    break;
                // With zero amounts the money list may be null, so this case hides both rows
                // without reading it.
                case 0:
                    mFlOne.setVisibility(View.GONE);
                    mFlTwo.setVisibility(View.GONE);
                    break;

            }
        } else {//满足
            promotionActive = true;
            mRlPromotion.setVisibility(View.VISIBLE);
            mFlPrice.setVisibility(View.GONE);
            mTvProveShow.setVisibility(View.VISIBLE);
            List<GrantFeeRule> grantFeeRules = body.getGrantFeeRuleList();
            // Glide loads the promotion image from the URL given in the response body.
            Glide.with(this).load(body.getRechargeActivityImgUrlNew()).into(mIvPromotion);
            switch (moneySize) {
                case 1:
                    mFlProviteOne.setVisibility(View.VISIBLE);
                    mFlProviteTwo.setVisibility(View.GONE);
                    mTvPrice111.setText("¥ " + money.get(0));
                    // The grant label shows only the whole-number part of computeGrant for this
                    // amount. A computed grant of 12.5 is shown as "¥ 12".
                    mTvPrice112.setText("¥ " + formatGrantAmount(money.get(0), grantFeeRules));
                    mFl12.setVisibility(View.GONE);
                    mFl13.setVisibility(View.GONE);
                    break;
                case 2:
                    mFlProviteOne.setVisibility(View.VISIBLE);
                    mFlProviteTwo.setVisibility(View.GONE);
                    mTvPrice111.setText("¥ " + money.get(0));
                    mTvPrice112.setText("¥ " + formatGrantAmount(money.get(0), grantFeeRules));
                    mTvPrice121.setText("¥ " + money.get(1));
                    mTvPrice122.setText("¥ " + formatGrantAmount(money.get(1), grantFeeRules));
                    mFl13.setVisibility(View.GONE);
                    break;
                case 3:
                    mFlProviteOne.setVisibility(View.VISIBLE);
                    mFlProviteTwo.setVisibility(View.GONE);
                    mTvPrice111.setText("¥ " + money.get(0));
                    mTvPrice112.setText("¥ " + formatGrantAmount(money.get(0), grantFeeRules));
                    mTvPrice121.setText("¥ " + money.get(1));
                    mTvPrice122.setText("¥ " + formatGrantAmount(money.get(1), grantFeeRules));
                    mTvPrice131.setText("¥ " + money.get(2));
                    mTvPrice132.setText("¥ " + formatGrantAmount(money.get(2), grantFeeRules));
                    break;
                case 4:
                    mFlProviteOne.setVisibility(View.VISIBLE);
                    mFlProviteTwo.setVisibility(View.VISIBLE);
                    mTvPrice111.setText("¥ " + money.get(0));
                    mTvPrice112.setText("¥ " + formatGrantAmount(money.get(0), grantFeeRules));
                    mTvPrice121.setText("¥ " + money.get(1));
                    mTvPrice122.setText("¥ " + formatGrantAmount(money.get(1), grantFeeRules));
                    mTvPrice131.setText("¥ " + money.get(2));
                    mTvPrice132.setText("¥ " + formatGrantAmount(money.get(2), grantFeeRules));
                    mTvPrice211.setText("¥ " + money.get(3));
                    mTvPrice212.setText("¥ " + formatGrantAmount(money.get(3), grantFeeRules));
                    mFl22.setVisibility(View.GONE);
                    mFl23.setVisibility(View.GONE);
                    break;
                case 5:
                    mFlProviteOne.setVisibility(View.VISIBLE);
                    mFlProviteTwo.setVisibility(View.VISIBLE);
                    mTvPrice111.setText("¥ " + money.get(0));
                    mTvPrice112.setText("¥ " + formatGrantAmount(money.get(0), grantFeeRules));
                    mTvPrice121.setText("¥ " + money.get(1));
                    mTvPrice122.setText("¥ " + formatGrantAmount(money.get(1), grantFeeRules));
                    mTvPrice131.setText("¥ " + money.get(2));
                    mTvPrice132.setText("¥ " + formatGrantAmount(money.get(2), grantFeeRules));
                    mTvPrice211.setText("¥ " + money.get(3));
                    mTvPrice212.setText("¥ " + formatGrantAmount(money.get(3), grantFeeRules));
                    mTvPrice221.setText("¥ " + money.get(4));
                    mTvPrice222.setText("¥ " + formatGrantAmount(money.get(4), grantFeeRules));
                    mFl23.setVisibility(View.GONE);
                    break;
                case 6:
                    mFlProviteOne.setVisibility(View.VISIBLE);
                    mFlProviteTwo.setVisibility(View.VISIBLE);
                    mTvPrice111.setText("¥ " + money.get(0));
                    mTvPrice112.setText("¥ " + formatGrantAmount(money.get(0), grantFeeRules));
                    mTvPrice121.setText("¥ " + money.get(1));
                    mTvPrice122.setText("¥ " + formatGrantAmount(money.get(1), grantFeeRules));
                    mTvPrice131.setText("¥ " + money.get(2));
                    mTvPrice132.setText("¥ " + formatGrantAmount(money.get(2), grantFeeRules));
                    mTvPrice211.setText("¥ " + money.get(3));
                    mTvPrice212.setText("¥ " + formatGrantAmount(money.get(3), grantFeeRules));
                    mTvPrice221.setText("¥ " + money.get(4));
                    mTvPrice222.setText("¥ " + formatGrantAmount(money.get(4), grantFeeRules));
                    mTvPrice231.setText("¥ " + money.get(5));
                    mTvPrice232.setText("¥ " + formatGrantAmount(money.get(5), grantFeeRules));
                    break;
                case 0:
                    mFlProviteOne.setVisibility(View.GONE);
                    mFlProviteTwo.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Prefills the field with the first quick amount, or clears it when there is no data. Setting
     * the text fires the watcher added in a(), so highlighting and the grant hint update at once.
     */
    @Override
    public void showRechargeForm() {
        if (this.rechargeInfo == null) {
            mEvText.setText("");
        } else {
            final List<Integer> moneyList = rechargeInfo.getRechargeButtonList();
            if (moneyList == null || moneyList.size() < 1) {
                mEvText.setText("");
            } else {
                mEvText.setText(String.valueOf(moneyList.get(0)));
            }
        }
    }

    /**
     * Writes the "pay X, get Y" hint for the typed amount, using the current grant rules.
     */
    private void updateGrantHint(String amount) {

        // 仅金额模板显示
        if (mTvProveShow.getVisibility() != View.VISIBLE || rechargeInfo == null) {
            return;
        }

        // The threshold check reparses the field through getRechargeAmount rather than the amount
        // argument. Amounts under 0.01 clear the hint.
        if (TextUtils.isEmpty(amount) || (getRechargeAmount() < 0.01)) {
            mTvProveShow.setText("");
            return;
        }

        // For example, with one rule spanning 100 to 500 in proportional form with a factor of
        // 0.1, typing "200" gives a grant of 20. Both numbers are then formatted by
        // BusinessUtils.stripTrailingZeros.
        double payAmount = Double.parseDouble(amount);
        double grantAmount = computeGrant(payAmount, rechargeInfo.getGrantFeeRuleList());

        // A grant under 0.01 means no rule applied, so the hint is cleared instead of showing
        // zero.
        if (grantAmount < 0.01) {
            mTvProveShow.setText("");
            return;
        }

        mTvProveShow.setText(new StringBuilder("充¥")
                .append(BusinessUtils.stripTrailingZeros(payAmount))
                .append(" 送¥")
                .append(BusinessUtils.stripTrailingZeros(grantAmount))
                .toString());
    }


    /**
     * Parses the trimmed field text. Callers first check that the text is non-empty, because
     * Double.parseDouble throws NumberFormatException on an empty string.
     */
    @Override
    public double getRechargeAmount() {
        return Double.parseDouble(mEvText.getText().toString().trim());
    }


    /**
     * Receives messages from the event bus. Only PAY_REMINE_SUCCESS is acted on; every other event
     * type is ignored.
     */
    @Subscriber
    public void changeMoney(EventMessage<String> event) {
        switch (event.getEventType()) {
            case PAY_REMINE_SUCCESS:
                refreshBalance();
        }
    }

    /**
     * 可以在此更新界面
     */
    @Override
    public void refreshBalance() {
        // Posts the balance event before calling finish so that other screens hear about the
        // payment while this one closes.
        ToastUtils.show("支付成功");
        EventBusHelper.postRemineMoney();
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void c() {

    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void d() {

    }

    /**
     * Because the handler is static, passing null clears every pending callback and message on it,
     * including the 2-second re-enable task from a pay tap.
     */
    @Override
    protected void onDestroy() {
        // 防止handler 释放后的内存泄漏
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the time since the last onResume. For example, a resume at t and a pause at t +
        // 5000 ms report 5000.
        long currentMillis = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackPageStayTime(currentMillis - pageStartTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }

    // 页面开始显示的时间
    private long pageStartTime = 0;

    /**
     * Handles every clickable view here. The payTypeStr label is worked out first so that the pay
     * branch can send it to analytics.
     */
    @OnClick({R.id.remine_detail, R.id.tv_num_11, R.id.tv_num_12, R.id.tv_num_13,
            R.id.tv_num_21, R.id.tv_num_22, R.id.tv_num_23, R.id.tv_pay, R.id.back,
            R.id.fl_11, R.id.fl_12, R.id.fl_13, R.id.fl_21, R.id.fl_22, R.id.fl_23,
            R.id.iv_promotion})
    public void onViewClicked(View view) {
        // 点击立即充值的充值方式
        String payTypeStr = "";
        // Maps payType to the label sent to analytics; any other value sends an empty string.
        switch (payType) {
            case 0:
                payTypeStr = "Alipay";
                break;
            case 1:
                payTypeStr = "Wechat";
                break;
            case 2:
                payTypeStr = "PaymentType";
                break;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.remine_detail:
                AnalyticsUtils.getInstance().trackAccountsFlowClick(BusinessUtils.getCustomerIdText());
                startActivity(new Intent(this, AccountsFlowActivity.class));
                break;
            case R.id.tv_num_11:
            case R.id.tv_num_12:
            case R.id.tv_num_13:
            case R.id.tv_num_21:
            case R.id.tv_num_22:
            case R.id.tv_num_23:
                AnalyticsUtils.getInstance().trackQuickAmountClick(BusinessUtils.getCustomerIdText(), h0());
                // The label text "¥ 100" becomes "100". Setting the field also fires the watcher,
                // which highlights as well.
                String tav = ((TextView) view).getText().toString().substring(2);
                mEvText.setText(tav);
                highlightSelectedAmount(tav);
                break;
            case R.id.fl_11:
            case R.id.fl_12:
            case R.id.fl_13:
            case R.id.fl_21:
            case R.id.fl_22:
            case R.id.fl_23:
                // Promotion tiles hold their amount in the first child, read the same way as the
                // plain labels.
                TextView tvMoney = (TextView) ((FrameLayout) view).getChildAt(0);
                String ttav = tvMoney.getText().toString().substring(2);
                mEvText.setText(ttav);
                highlightSelectedAmount(ttav);
                break;
            case R.id.iv_promotion:
                // promotionActive is true only when rechargeInfo was set non-null, so reading it
                // here is guarded. A missing or empty URL means the tap does nothing.
                if (promotionActive &&
                        !TextUtils.isEmpty(rechargeInfo.getRechargeActivityUrl())) {
                    Intent intent = new Intent(this, WebsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("help_url", rechargeInfo.getRechargeActivityUrl());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_pay:
                AnalyticsUtils.getInstance().trackPayClick(BusinessUtils.getCustomerIdText(), h0(), payTypeStr);
                // The empty check must come first, because getRechargeAmount cannot parse empty
                // text. Amounts under 0.01 are rejected with a toast.
                if (TextUtils.isEmpty(mEvText.getText().toString().trim()) || getRechargeAmount() < 0.01) {
                    ToastUtils.show("请输入正确的金额");
                    return;
                }
                // Blocks repeat taps for 2000 ms. The delayed task restores clickability only if
                // the view field is still non-null.
                mTvPay.setClickable(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mTvPay != null)
                            mTvPay.setClickable(true);

                    }
                }, 2000);
                // The rest of the pay flow happens in the presenter.
                mPresenter.choosePayWay();
                break;
            default:
                break;
        }
    }

    /**
     * Resets every cell of the active layout to its unselected background, then marks the first
     * cell whose label matches exactly once "¥ " is removed. The match is by string, so typing
     * "100.0" highlights nothing when the label reads "¥ 100".
     */
    public void highlightSelectedAmount(String payMoney) {
        if (promotionActive) {
            mFl11.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box1));
            mFl12.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box1));
            mFl13.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box1));
            mFl21.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box1));
            mFl22.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box1));
            mFl23.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box1));
            if (mTvPrice111.getText().toString().substring(2).equals(payMoney)) {
                mFl11.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box2));
            } else if (mTvPrice121.getText().toString().substring(2).equals(payMoney)) {
                mFl12.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box2));
            } else if (mTvPrice131.getText().toString().substring(2).equals(payMoney)) {
                mFl13.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box2));
            } else if (mTvPrice211.getText().toString().substring(2).equals(payMoney)) {
                mFl21.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box2));
            } else if (mTvPrice221.getText().toString().substring(2).equals(payMoney)) {
                mFl22.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box2));
            } else if (mTvPrice231.getText().toString().substring(2).equals(payMoney)) {
                mFl23.setBackground(ContextCompat.getDrawable(this, R.drawable.price_box2));
            }
        } else {
            mTvNum11.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_unselected));
            mTvNum12.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_unselected));
            mTvNum13.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_unselected));
            mTvNum21.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_unselected));
            mTvNum22.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_unselected));
            mTvNum23.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_unselected));
            if (mTvNum11.getText().toString().substring(2).equals(payMoney)) {
                mTvNum11.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_selected));
            } else if (mTvNum12.getText().toString().substring(2).equals(payMoney)) {
                mTvNum12.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_selected));
            } else if (mTvNum13.getText().toString().substring(2).equals(payMoney)) {
                mTvNum13.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_selected));
            } else if (mTvNum21.getText().toString().substring(2).equals(payMoney)) {
                mTvNum21.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_selected));
            } else if (mTvNum22.getText().toString().substring(2).equals(payMoney)) {
                mTvNum22.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_selected));
            } else if (mTvNum23.getText().toString().substring(2).equals(payMoney)) {
                mTvNum23.setBackground(ContextCompat.getDrawable(this, R.drawable.pay_money_selected));
            }
        }
    }


    @Override
    public int c0() {
        return R.layout.activity_remine_money;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Stores the same "onenet_remine" marker that showPayMessage passes as "onenet_pay_from".
        SharedPreferencesUtils.getInstance().putString("pay_url", "onenet_remine");
        // Starts both loads; their results come back through showRechargeResult and
        // showPayWayList.
        mPresenter.loadRechargeBalance();
        mPresenter.loadPayWayList();
        // The length filter caps the field at seven characters, and the second filter controls the
        // decimal point. Returning null accepts the edit unchanged, and returning "" rejects it.
        mEvText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7), new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The checks read the text left outside the replaced range.
                String rest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
                // A lone "." typed into an empty field becomes "0.".
                if (source.equals(".") && rest.length() == 0) {
                    return "0.";
                }
                if (rest.contains(".")) {
                    int index = rest.indexOf(".");
                    // Two digits already follow the point: with "12.34" in the field, ".34" has
                    // length 3, so any further character is dropped.
                    if (rest.substring(index).length() == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        mEvText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, whether typed, picked from a quick amount or prefilled, passes
                // through here to re-highlight and refresh the hint.
                String tav = mEvText.getText().toString().trim();
                highlightSelectedAmount(tav);
                updateGrantHint(tav);
                // Moves the cursor to the end after the text changes. For example, after a quick
                // pick sets "100", the cursor sits after the last 0.
                mEvText.setSelection(tav.length());
            }
        });
    }

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        // Builds the component with a module holding this view and injects this activity's
        // dependencies.
        RemineMoneyComponent.builder()
                .appComponent(appComponent)
                .remineMoneyPayModule(new RemineMoneyPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void e() {

    }


    /**
     * Ignores a null or empty list. Otherwise it marks the first method as selected, replaces the
     * adapter's rows and sets payType from that first method's code.
     */
    @Override
    public void showPayWayList(List<PayWayBean> payWayBeanList) {
        if (payWayBeanList != null && payWayBeanList.size() > 0) {
            payWayBeanList.get(0).setSelect(true);
            payWays.clear();
            payWays.addAll(payWayBeanList);
            payWayAdapter.notifyDataSetChanged();
            // Code "1001" maps to 1, "1002" to 0 and "1006" to 2; any other code leaves payType
            // unchanged.
            switch (payWayBeanList.get(0).getCode()) {
                case "1001":
                    payType = 1;
                    break;
                case "1002":
                    payType = 0;
                    break;
                case "1006":
                    payType = 2;
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void showPayMessage(String s) {
        // Only the length of the pay string is logged, never its content.
        h.a("payinfo:---------- length=" + (s == null ? 0 : s.length()));
        // If PayUtils reports the app as installed, the pay string goes to it. Otherwise the same
        // string and the "onenet_remine" source marker go to YWTWebActivity as extras.
        if (PayUtils.getInstance().isCmbInstalled()) {//判断招行是否安装
            PayUtils.getInstance().launchCmbPay((Activity) this, s);
        } else {
            Intent it = new Intent(this, YWTWebActivity.class);
            it.putExtra("onenet_pay_from", "onenet_remine");
            it.putExtra("onenet_pay_info", s);
            startActivity(it);
        }
    }

    /**
     * Walks the rules in list order, and only the first rule whose lower bound the amount reaches
     * decides the grant. An amount at or above that rule's high bound is treated as the high
     * bound. Each result is rounded to two decimals, HALF_UP.
     */
    public static double computeGrant(double requestGrantAmount, List<GrantFeeRule> grantFeeRuleList) {
        if (requestGrantAmount == 0) {
            return 0;
        }
        double grant = 0;
        for (GrantFeeRule rule : grantFeeRuleList) {
            // With a rule from 100 to 500, proportional form and a factor of 0.1, an amount of 800
            // is capped and yields 500 × 0.1 = 50.
            if (requestGrantAmount >= rule.getHighAmnt()) {//范围内最大边界金额赠送
                if (rule.getPresentForm() == 0) {//固定金额
                    grant += rule.getGivingAmde();
                } else if (rule.getPresentForm() == 1) {//按比例赠送
                    grant += rule.getHighAmnt() * rule.getGivingAmde();
                } else if (rule.getPresentForm() == 2) {//每满规定金额赠送

                    // Form 2 counts whole multiples of givingAmde in the capped amount and
                    // multiplies by 100. For example, a high bound of 500 with a factor of 200
                    // gives floor(2.5) = 2, so 200.
                    BigDecimal decimal = new BigDecimal(rule.getHighAmnt() / rule.getGivingAmde());
                    decimal = decimal.setScale(0, RoundingMode.DOWN);//小数点后取0位，舍去
                    grant += decimal.doubleValue() * 100;
                }

                return new BigDecimal(grant).setScale(2, RoundingMode.HALF_UP).doubleValue();
            } else if (requestGrantAmount >= rule.getLowAmnt()) {
                //按照充值金额赠送
                if (rule.getPresentForm() == 0) {//固定金额
                    grant += rule.getGivingAmde();
                } else if (rule.getPresentForm() == 1) {//按比例赠送
                    // Inside the range the actual amount is the base, so 200 with a factor of 0.1
                    // yields 20.
                    grant += requestGrantAmount * rule.getGivingAmde();
                } else if (rule.getPresentForm() == 2) {//每满规定金额赠送

                    // With an amount of 250 and a factor of 100, floor(2.5) = 2 gives a grant of
                    // 200.
                    BigDecimal decimal = new BigDecimal(requestGrantAmount / rule.getGivingAmde());
                    decimal = decimal.setScale(0, RoundingMode.DOWN);
                    grant += decimal.doubleValue() * 100;
                }

                return new BigDecimal(grant).setScale(2, RoundingMode.HALF_UP).doubleValue();
            }
        }
        // Returns 0 when the amount is below every rule's lower bound.
        return 0;
    }

    // 格式化赠送金额显示；
    public static String formatGrantAmount(double requestGrantAmount, List<GrantFeeRule> grantFeeRuleList) {

        // The int cast truncates toward zero, so 12.99 is shown as "12".
        return String.valueOf((int) computeGrant(requestGrantAmount, grantFeeRuleList));
    }
}
