/*
 * Shows whether the user's card binding and no-password payment are switched on, and sends
 * requests to change them. On setup it calls d.loadNoPwdList(). showNoPwdList copies the first
 * agreement's flags into validState and enableState, and updateYwtState turns them into payState
 * and the status label. Tapping the row either sends a binding request (payState 0) or opens
 * PaymentSetMenuDialog, whose callbacks send payNoPwd requests; showNoPwdPayResult then opens
 * YWTWebActivity or applies the returned flags. loadService swaps container between loading, retry
 * and content views, and a PAYMENT_SET event closes the menu and reloads.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.eventbus.EventMessage;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.di.PaymentSetComponentImpl;
import com.pridatra.usecar.di.module.PaymentSetModule;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDList;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDPay;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.dialog.PaymentSetMenuDialog;
import com.pridatra.usecar.contract.NoPwdPayContract;
import com.pridatra.usecar.presenter.NoPwdPresenter;

import org.simple.eventbus.Subscriber;

public class PaymentSetActivity extends BaseActivity<NoPwdPresenter> implements NoPwdPayContract.View2, PaymentSetMenuDialog.PaymentSetMenuListener {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.ywt_layout)
    RelativeLayout ywtLayout;
    @BindView(R.id.ywt_state)
    TextView ywtState;
    PaymentSetMenuDialog menuDialog;
    private LoadingAndRetryManager loadService;

    int pwdId = 0;  //免密支付协议id
    int validState = 0;    //0 未开通  1 已开通
    int enableState = 0;    //0 未开免密  1 已开通免密协议
    /**
     * Written only by updateYwtState, while onViewClicked and showNoPwdPayResult both branch on
     * it, so it must be recomputed whenever validState or enableState change.
     */
    int payState = 0; //0 未开通 1绑定银行卡,未开免密支付 2已开通免密支付
    /**
     * Set true only in onNoPwdPayEnable and false in the other two menu callbacks; with payState 1
     * it decides whether the next result opens the web page or just updates the flags.
     */
    boolean pwdFreeOpened = false;  //本次是否开启免密支付

    /**
     * Only PAYMENT_SET is handled: any open menu is dismissed and the agreement list is reloaded,
     * so the label follows the new server state.
     */
    @Subscriber
    public void onEvent(EventMessage<String> message) {
        switch (message.getEventType()) {
            case PAYMENT_SET:
                if (menuDialog != null) {
                    menuDialog.dismiss();
                }
                if (d != null) {
                    d.loadNoPwdList();
                }
                break;
                default:break;
        }
    }

    @Override
    public void a(@NonNull a_2 appComponent) {
        PaymentSetComponentImpl
                .builder()
                .appComponent(appComponent)
                .paymentSetModule(new PaymentSetModule(this))
                .build()
                .inject(this);
    }

    // 布局id
    @Override
    public int c0() {
        return R.layout.activity_payment_set;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Tapping the retry view repeats the same list request as the initial load below; e() and
        // c() are what show that view.
        loadService = LoadingAndRetryManager.create(container, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        d.loadNoPwdList();
                    }
                });
            }
        });
        d.loadNoPwdList();
    }

    @Override
    public void b(Bundle savedInstanceState) {

    }

    // 空数据
    @Override
    public void d() {

    }

    private long resumeTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        // Time spent on screen, since onResume runs before each onPause: resumed at 10,000 ms and
        // paused at 25,000 ms records 15,000 ms.
        long currentTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().recordPaymentSetDuration(currentTime - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @OnClick({R.id.back, R.id.explain_layout, R.id.ywt_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //协议说明
            case R.id.explain_layout:
                WebsActivity.start(this, "SecretPayment.html");
                break;
            //支付设置
            case R.id.ywt_layout:
                AnalyticsUtils.getInstance().recordYwtLayoutClick(BusinessUtils.getCustomerIdText(), h0());
                // Acts on the state last computed by updateYwtState; before any list arrives
                // payState is still 0, so a tap sends a binding request.
                switch (payState){
                    case 0: //跳转到去绑卡
                        if (d!=null){
                            d.payNoPwd("1006", "1", "0");
                        }
                        break;
                    case 1://绑定银行卡，未开通免密
                    case 2: //已开通免密
                        // A new dialog is built on every tap and kept in menuDialog so onEvent and
                        // showNoPwdPayResult can dismiss the latest one; its listener routes the
                        // menu choices back here.
                        menuDialog = new PaymentSetMenuDialog(this);
                        menuDialog.updateNoPwdText(payState);
                        menuDialog.show();
                        menuDialog.setListener(this);
                        break;
                    default:break;
                }
                break;
        }
    }

    // 加载中
    @Override
    public void showLoading() {
        loadService.showLoading();
    }

    // 网络异常
    @Override
    public void e() {
        loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    // 加载失败
    @Override
    public void c() {
        loadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    // 显示内容
    @Override
    public void hideLoading() {
        loadService.showContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    /**
     * 显示免密支付开通状态
     */
    @Override
    public void showNoPwdList(NoPWDList noPWDList) {
        // An empty list changes nothing, so the previous flags and payState stay (0 on the first
        // load); only the first agreement is read.
        if (noPWDList.getBody().getNoPWDList().size() != 0) {
            pwdId = noPWDList.getBody().getNoPWDList().get(0).getId();
            validState = noPWDList.getBody().getNoPWDList().get(0).getIsValid();
            enableState = noPWDList.getBody().getNoPWDList().get(0).getIsEnable();
            updateYwtState();
        }
    }

    /**
     * 免密支付设置结果回调（含取消开通）
     */
    @Override
    public void showNoPwdPayResult(NoPWDPay payResult) {
        // Branches on the state from before the request: payState 0 opens the web page with
        // signData, payState 1 after an enable request opens it with noPWDData, and every other
        // case, such as a release or disable, takes the returned flags.
        if (payState == 0) { //未开通 去绑卡
            h.a("signData:--------received");
            Intent intent = new Intent(this, YWTWebActivity.class);
            intent.putExtra("signData", payResult.getBody().getJsonRequestData());
            intent.putExtra("onenet_pay_from", "2018");
            startActivity(intent);
        }else if (payState==1 && pwdFreeOpened){  //绑定了卡，但没开通免密
            Intent intent = new Intent(this, YWTWebActivity.class);
            intent.putExtra("noPWDData", payResult.getBody().getJsonRequestData());
            intent.putExtra("onenet_pay_from", "2019");
            startActivity(intent);
        }else {
            // Applies the server's new flags directly instead of reloading the list, then closes
            // the menu and recomputes payState.
            validState = payResult.getBody().getIsValid();
            enableState = payResult.getBody().getIsEnable();
            if (menuDialog != null) {
                menuDialog.dismiss();
            }
            updateYwtState();
        }
    }

    /**
     * validState 0 gives payState 0 whatever enableState is; otherwise enableState decides, e.g.
     * validState 1 with enableState 0 gives payState 1 and the grey label.
     */
    private void updateYwtState() {
        if (validState == 0) {//0 未开通
            ywtState.setTextColor(getResources().getColor(R.color.color_fc7878));
            ywtState.setText("未开通");
            payState = 0;
        } else {
            ywtState.setTextColor(getResources().getColor(R.color.color_999999));
            if (enableState == 0) {//0 未开免密
                ywtState.setText("已绑卡，未开免密");
                payState = 1;
            } else {   //1 已开通免密
                ywtState.setText("已开通");
                payState = 2;
            }
        }
    }

    @Override
    public void onCardReleased() {
        // Clearing the flag sends the result to the last branch of showNoPwdPayResult, so the
        // flags it returns are shown on screen.
        pwdFreeOpened = false;
        if (d != null) {
            d.payNoPwd("1006", "0", "0");
        }
    }

    /**
     * 开启免密支付
     */
    @Override
    public void onNoPwdPayEnable() {
        pwdFreeOpened = true;
        if (d != null) {
            // When payState is 1, the result of this request opens YWTWebActivity with noPWDData
            // because pwdFreeOpened is now true.
            d.payNoPwd("1006", "1", "1");
        }
    }

    /**
     * 取消免密支付
     */
    @Override
    public void onNoPwdPayDisable() {
        pwdFreeOpened = false;
        if (d != null) {
            // Sends the same arguments as the binding request in onViewClicked; which result
            // branch runs depends on payState and pwdFreeOpened, not on the arguments.
            d.payNoPwd("1006", "1", "0");
        }
    }

}
