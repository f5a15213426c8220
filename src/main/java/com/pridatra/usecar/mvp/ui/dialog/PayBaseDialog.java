/*
 * Payment dialog that shows an amount, a title and a list of payment ways; the pay button calls
 * one of three listener methods, picked by payType. setPayWays marks the first way as selected and
 * derives the first payType from its code. Later selections in the PayWayAdapter2 list overwrite
 * payType through onPaySelected. setMoney stores the formatted amount and shows it on the amount
 * label and the pay button, and updateView redraws the label from the stored value.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.ui.adapter.PayWayAdapter2;

import java.util.ArrayList;
import java.util.List;

public class PayBaseDialog extends BaseDialog implements PayWayAdapter2.OnPayWaySelectListener {


    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.pay_money)
    Button mBtPayMoney;
    @BindView(R.id.tv_change_nickname)
    TextView mTitle;

    /**
     * Picks the listener method called on pay: 0, 1 or 2, and any other value makes the pay button
     * do nothing. It starts at 0, so with no setPayWays call or selection, onPayWay0 is used.
     */
    private int payType =0;

    PayBaseListener listener;
    @BindView(R.id.pay_way_recyclerView)
    RecyclerView payRecycleView;

    private PayWayAdapter2 adapter;
    /**
     * The same list object the adapter was built with, so setPayWays refills it in place rather
     * than replacing it.
     */
    private List<PayWayBean> payWays = new ArrayList<>();
    private double money;

    public PayBaseDialog(@NonNull Context context) {
        super(context);
        RecyclerView.LayoutManager layoutManage = new LinearLayoutManager(context);
        layoutManage.setAutoMeasureEnabled(true);
        // payRecycleView must already be bound when super(context) returns, or this line fails.
        payRecycleView.setLayoutManager(layoutManage);
        adapter = new PayWayAdapter2(context,R.layout.pay_way_item,payWays);
        payRecycleView.setAdapter(adapter);
        adapter.setListener(this);
    }

    public void setTitle(String title){
        mTitle.setText(title);
    }


    public void setMoney(double money) {
        String format = BusinessUtils.formatMoneyFixed(money);
        // Parsing the formatted text back keeps money at the same rounding the labels show.
        this.money = Double.parseDouble(format);
        mTvMoney.setText("¥ "+format);
        mBtPayMoney.setText("确认支付 "+format+"元");
    }

    public void setPayWays(List<PayWayBean> payWays){
        // Needs a non-empty list, since get(0) throws on an empty one. The select flag is set on
        // the caller's object before it is copied in. A code other than the three below leaves
        // payType as it was.
        payWays.get(0).setSelect(true);
        switch (payWays.get(0).getCode()){
            case "1001": payType=1; break;
            case "1002": payType=0; break;
            case "1006": payType=2;break;
        }
        this.payWays.clear();
        this.payWays.addAll(payWays);
        if (adapter!=null) adapter.notifyDataSetChanged();
    }
    public void setListener(PayBaseListener listener){
        this.listener = listener;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay;
    }
    @Override
    protected int getDialogType() {
        return 101;
    }
    @Override
    protected boolean isCancelable() {
        return false;
    }

    @OnClick({R.id.iv_close, R.id.pay_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.pay_money:
                switch (payType){
                    case 0: listener.onPayWay0(); break;
                    case 1: listener.onPayWay1(); break;
                    case 2: listener.onPayWay2(); break;
                }
                break;
        }
    }


    @Override
    public void onPaySelected(int payType) {
       this.payType = payType;
    }



    @Override
    protected void updateView() {
        super.updateView();
        mTvMoney.setText("¥ "+BusinessUtils.formatMoneyFixed(money));
    }
public interface PayBaseListener{
        void onPayWay2();
        void onPayWay1();
        void onPayWay0();
    }

}
