/*
 * Shows a payment picker that splits an order total between an account remainder and a list of
 * third-party pay ways. setRemainMoney and setMoney supply the amounts, and setMoney reads
 * remainMoney to pick the split, so setRemainMoney has to be called first. Clicks on the remainder
 * row and on list rows re-run the split, update the checkbox, and push the third-party amount into
 * OrderPayWayAdapter. setButtonTips then turns the result into button text for
 * OnZhifuClickListener.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.widget.adapter.OrderPayWayAdapter;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;

import java.util.List;

public class PayWayView extends LinearLayout {

    @BindView(R.id.iv_remine_money)
    ImageView mIvRemineMoney;
    @BindView(R.id.remine_radio)
    ImageView mRemineRadio;
    @BindView(R.id.tv_remine_money)
    TextView mTvRemineMoney;
    @BindView(R.id.tv_remine_show)
    TextView mTvRemineShow;
    @BindView(R.id.rv_pay_way)
    RecyclerView rvPayWay;
    /**
     * 余额足以全额支付
     */
    private static final int STATE_REMAIN_COVERS = 101;
    /**
     * 余额部分支付+第三方部分支付
     */
    private static final int STATE_MIXED = 102;
    /**
     * 纯第三方支付
     */
    private static final int STATE_THIRD_PARTY_ONLY = 103;

    /**
     * Tolerance below which an amount counts as zero. setButtonTips, setMoney and setRemainMoney
     * use a literal 0.0001 for the same kind of check.
     */
    private static final double EPSILON = 1e-05;

    private OrderPayWayAdapter adapter;
    /**
     * 总金额
     */
    private double totalMoney;
    /**
     * 余额
     */
    private double remainMoney;
    /**
     * 是否选择余额
     */
    private boolean remainSelected;
    /**
     * 所选付款方式id
     */
    private String selectedPayId;
    /**
     * 付款文字
     */
    private String buttonTips;
    /**
     * Every notification is skipped while this is null, and onViewClicked ignores clicks until it
     * is set.
     */
    OnZhifuClickListener clickListener;


    public PayWayView(Context context) {
        this(context, null);
    }



    public PayWayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayWayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void setupAdapter() {
        adapter = new OrderPayWayAdapter();
        rvPayWay.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPayWay.setAdapter(adapter);
        // Runs when the adapter reports a pay way. The first value becomes selectedPayId, the
        // second is stored as buttonTips, and the third is passed on as the code. setButtonTips
        // may then overwrite the stored text.
        adapter.setOnPayWayChangeListener((first, second, third) -> {
            if(clickListener != null) clickListener.onPayWaySelected(first, third);
            selectedPayId = first;
            buttonTips = second;
            setButtonTips();
            return null;
        });
        // Picking a list row drops the remainder only when the remainder alone covers the total.
        // In the mixed state the remainder stays selected, so the refreshed amount string is the
        // rest above the remainder.
        adapter.setOnItemClickListener((OnItemClickListener) (quickAdapter, view, position) -> {
            unselectRemainMoney();
            adapter.setThreePayMoneyStr(getThreeMoneyString());
            adapter.setCurrentSelectedPosition(position);
        });
    }

    private void initView() {
        // Binding has to come before setupAdapter, because setupAdapter uses rvPayWay.
        View v = inflate(getContext(), R.layout.view_zhifu, null);
        ButterKnife.bind(this, v);
        addView(v);
        setupAdapter();


    }

    /**
     * An exact zero remainder means third party only; otherwise the remainder is compared with the
     * total. With a total of 100, a remainder of 150 gives STATE_REMAIN_COVERS and 30 gives
     * STATE_MIXED.
     */
    private int getRemainMoneyState() {
        return remainMoney == 0 ? STATE_THIRD_PARTY_ONLY : (remainMoney >= totalMoney ? STATE_REMAIN_COVERS : STATE_MIXED);
    }

    /**
     * Returns the amount charged to the remainder: the whole total when the remainder covers it,
     * the whole remainder in the mixed case, and 0 when it is unselected or the total is zero. For
     * example, a total of 100 with a selected remainder of 30 returns 30.
     */
    public double getRemainMoney() {
        if (totalMoney < EPSILON)
            return 0;

        if (remainSelected) {
            switch (getRemainMoneyState()) {
                case STATE_REMAIN_COVERS: // 余额全额支付
                    return BusinessUtils.roundDouble2(totalMoney);
                case STATE_MIXED: // 余额部分支付
                    return BusinessUtils.roundDouble2(remainMoney);
                default:
                    return 0.0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Complements getRemainMoney: with a total of 100 and a selected remainder of 30,
     * subtractDecimal gives 70 before rounding. An unselected remainder leaves the full total to
     * the third party.
     */
    public double getThreeMoney() {
        if (totalMoney < EPSILON)
            return 0;
        if (remainSelected) {
            switch (getRemainMoneyState()) {
                case STATE_REMAIN_COVERS:
                    return 0.0;
                case STATE_MIXED:
                    return BusinessUtils.roundDouble2(BusinessUtils.subtractDecimal(totalMoney, remainMoney).doubleValue());
                case STATE_THIRD_PARTY_ONLY:
                    return BusinessUtils.roundDouble2(totalMoney);
                default:
                    return 0;
            }
        } else {
            return BusinessUtils.roundDouble2(totalMoney);
        }
    }

    public String getThreeMoneyString() {
        return "¥ " + BusinessUtils.formatMoneyFixed(getThreeMoney());
    }


    /**
     * Only the remainder row is wired here, and a zero total makes it inert.
     */
    @OnClick(R.id.rl_2)
    public void onViewClicked(View view) {
        if (clickListener == null)
            return;
        if (totalMoney < EPSILON)
            return;


        if (view.getId() == R.id.rl_2) {
            // When the remainder covers the total, selecting it clears the list selection (-1),
            // since nothing is left for a third party. Deselecting it selects the first pay way.
            if (getRemainMoneyState() == STATE_REMAIN_COVERS) {
                if (remainSelected) {
                    setRemainMoneyState(false);
                    adapter.setThreePayMoneyStr(getThreeMoneyString());
                    adapter.setCurrentSelectedPosition(0);
                } else {
                    setRemainMoneyState(true);
                    adapter.setThreePayMoneyStr(getThreeMoneyString());
                    adapter.setCurrentSelectedPosition(-1);
                }
            } else if (getRemainMoneyState() == STATE_MIXED) {
                if (remainSelected) {
                    setRemainMoneyState(false);
                    adapter.setThreePayMoneyStr(getThreeMoneyString());
                    adapter.setCurrentSelectedPosition(0);
                } else {
                    setRemainMoneyState(true);
                    adapter.setThreePayMoneyStr(getThreeMoneyString());
                    adapter.setCurrentSelectedPosition(0);
                }
            }
        }
        setButtonTips();

    }

    /**
     * Codes map to text as follows: 4 for a zero total, 1 for a mixed split with a positive rest,
     * and 2 or 3 for remainder or plain payment. Codes 0 and Integer.MAX_VALUE match no text, so
     * buttonTips keeps the value the adapter listener stored.
     */
    public void setButtonTips() {
        int state;
        if (totalMoney < 0.0001) {
            state = 4;
        } else if (remainSelected && getRemainMoneyState() == STATE_MIXED && getThreeMoney() > 0) {
            mTvRemineShow.setVisibility(VISIBLE);
            state = 1;
        } else if (remainSelected) {
            if (getRemainMoney() < EPSILON) {
                state = 3;
            } else {
                state = 2;
            }
        } else {
            mTvRemineShow.setVisibility(GONE);
            if (TextUtils.isEmpty(selectedPayId)) {
                state = 0;
            } else if ("0".equals(selectedPayId)) {
                // getRemainMoney returns 0 while the remainder is unselected, so this branch
                // yields state 3.
                if (getRemainMoney() < EPSILON) {
                    state = 3;
                } else {
                    state = 2;
                }
            } else {
                state = Integer.MAX_VALUE;
            }
        }

        if (state == 1) {
            buttonTips = "组合支付 ¥ ";
        } else if (state == 2) {
            buttonTips = "余额支付 ¥ ";
        } else if (state == 3) {
            buttonTips = "支付 ¥ ";
        } else if (state == 4) {
            buttonTips = "确认支付";
        }
        if (clickListener != null)
            clickListener.onTipsChanged(buttonTips);

    }


    public void setDate(List<PayWayBean> data) {
        adapter.setList(data);

    }

    /**
     * Rounds the total to cents. A zero total disables every pay way; otherwise the remainder and
     * list row are selected according to the split state.
     */
    public void setMoney(double money) {
        totalMoney = BusinessUtils.roundToCents(money);
        if (totalMoney < 0.0001) {
            mTvRemineMoney.setText("");
            mRemineRadio.setImageResource(R.drawable.no_pay_options);
            adapter.setDisableAll(true);
        } else {
            adapter.setDisableAll(false);
            // The amount is set before the switch and again after it, because setRemainMoneyState
            // changes remainSelected and with it the third-party share.
            adapter.setThreePayMoneyStr(getThreeMoneyString());

            switch (getRemainMoneyState()) {
                case STATE_REMAIN_COVERS: // 余额可以全额支付
                    setRemainMoneyState(true);
                    adapter.setCurrentSelectedPosition(-1);
                    break;
                case STATE_MIXED:
                    setRemainMoneyState(true);
                    adapter.setCurrentSelectedPosition(0);
                    break;
                case STATE_THIRD_PARTY_ONLY: // 仅使用第三方支付
                    mTvRemineMoney.setText("");
                    mRemineRadio.setImageResource(R.drawable.no_pay_options);
                    remainSelected = false;
                    adapter.setCurrentSelectedPosition(0);
                    break;
            }
            adapter.setThreePayMoneyStr(getThreeMoneyString());
        }
        setButtonTips();
    }


    public void setOnZhifuClickListener(OnZhifuClickListener listener) {
        clickListener = listener;
    }


    /**
     * A positive remainder is preselected, but the row is redrawn only when clearing; setMoney
     * later shows the selected amount.
     */
    public void setRemainMoney(double remain) {
        this.remainMoney = remain;
        if (remainMoney < 0.0001) {
            mTvRemineMoney.setText("");
            mRemineRadio.setImageResource(R.drawable.no_pay_options);
            remainSelected = false;
        }else {
            remainSelected = true;
        }
    }

    /**
     * remainSelected is set before the text, because getRemainMoney returns 0 while it is false.
     */
    public void setRemainMoneyState(boolean select) {
        if (select) {
            remainSelected = true;
            mTvRemineMoney.setText("¥ " + BusinessUtils.formatMoneyFixed(getRemainMoney()));
            mRemineRadio.setImageResource(R.drawable.checked_green);
        } else {
            mTvRemineMoney.setText("");
            mRemineRadio.setImageResource(R.drawable.unchecked_green);
            remainSelected = false;
        }
    }

    /**
     * In the mixed and third-party-only states the remainder keeps its selection when a list row
     * is picked.
     */
    public void unselectRemainMoney(){
        if (getRemainMoneyState() == STATE_REMAIN_COVERS) {
            setRemainMoneyState(false);
        }
    }


    public interface OnZhifuClickListener {
        void onTipsChanged(String text);

        void onPayWaySelected(String text, String code);
    }

}
