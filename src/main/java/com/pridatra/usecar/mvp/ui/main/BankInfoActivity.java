/*
 * Shows a screen where the user reviews stored bank card details and submits a debit card number,
 * opening branch and phone number. Stored details are requested from the presenter, which hands
 * them back through showBankCardInfo to fill the fields. Tapping commit first runs checkInputs,
 * then builds the shared params map in getFormData and sends it through one of two presenter
 * calls, chosen by the "refund" intent extra. A successful submit opens a confirmation dialog
 * whose confirm action posts an event and closes the screen.
 */
package com.pridatra.usecar.mvp.ui.main;

import androidx.collection.ArrayMap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.BankCardContract;
import com.pridatra.usecar.presenter.BankCardPresenter;
import com.pridatra.usecar.di.BankInfoComponent2;
import com.pridatra.usecar.di.module.BankInfoModule;
import com.pridatra.usecar.mvp.model.entity.BankCardInfosResponse;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;
import com.pridatra.usecar.mvp.ui.dialog.PledgeMoenyBlack4Dialog;

import org.simple.eventbus.EventBus;

/**
 * 提交银行卡信息 .
 */
public class BankInfoActivity extends BaseActivity<BankCardPresenter> implements BankCardContract.View2 {
    @BindView(R.id.et_id_name)
    TextView mEtIdName;
    @BindView(R.id.ev_accout_num)
    TextView mEvAccoutNum;
    @BindView(R.id.et_card_num)
    EditText mEtCardNum;
    @BindView(R.id.et_bank_adress)
    EditText mEtBankAdress;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    /**
     * Reused across submits: getFormData clears and refills this same instance, so every call
     * returns the same map object with its contents replaced.
     */
    private ArrayMap<String, String> params = new ArrayMap<>();
    /**
     * Stays null until the first showLoading call creates it, which is why hideLoading checks for
     * null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void a(@NonNull a_2 appComponent) {
        // Builds the component from the app component and a module wrapping this activity, then
        // injects into this instance; that injection fills mPresenter, which the other methods
        // call.
        BankInfoComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(new BankInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Only starts the request; the loaded card data comes back later through showBankCardInfo.
        mPresenter.loadBankCardInfo();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("银行卡信息");
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public int c0() {
        return R.layout.activity_bank_info;
    }

    @Override
    public void showLoading() {
        // Created once and reused, so repeated loading calls do not build new dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding only happens when the dialog exists and is visible, so calling this before any
        // showLoading, or twice in a row, does nothing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.hideLoading();
        }

    }

    @Override
    public void onSubmitSuccess() {
        PledgeMoenyBlack4Dialog pledgeMoenyBlack4Dialog = new PledgeMoenyBlack4Dialog(this, 106);
        pledgeMoenyBlack4Dialog.setListener(new PledgeMoenyBlack4Dialog.PledgeMoenyBlack4Listener() {
            @Override
            public void onConfirm() {
                // The string is posted before finish so listeners elsewhere receive it while this
                // screen is still closing.
                EventBus.getDefault().post("plege_success");
                finish();
            }
        });
        pledgeMoenyBlack4Dialog.show();
    }

    @Override
    public void showBankCardInfo(BankCardInfosResponse.BodyBean body) {
        // Name and ID number go into plain TextViews, while the last three values go into
        // EditTexts that getFormData reads back, so the user can edit them before submitting.
        mEtIdName.setText(body.getCustomerName());
        mEvAccoutNum.setText(body.getIdcard());
        mEtCardNum.setText(body.getCardNo());
        mEtBankAdress.setText(body.getBankAddress());
        mEtPhone.setText(body.getPhone());
    }

    @Override
    public ArrayMap<String, String> getFormData() {
        params.clear();
        //获取bodyParams
        String cardNo = mEtCardNum.getText().toString().trim();
        String openingBank = mEtBankAdress.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        // A missing extra reads as 0.
        int refundId = getIntent().getIntExtra("refundId", 0);

        params.put("cardNo", cardNo);
        params.put("openingBank", openingBank);
        params.put("phone", phone);
        //refundId 为 0 时传空串
        params.put("refundId", refundId == 0 ? "" : String.valueOf(refundId));
        return params;
    }

    /**
     * Values are trimmed before checking, so a field holding only spaces counts as empty. Fields
     * are checked in the order card number, opening branch, phone; the first empty one shows its
     * toast and returns false.
     */
    public boolean checkInputs() {
        String cardNo = mEtCardNum.getText().toString().trim();
        String openingBank = mEtBankAdress.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.show("储蓄卡号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(openingBank)) {
            ToastUtils.show("开户网点不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号码不能为空");
            return false;
        }
        return true;
    }

    @OnClick({R.id.back, R.id.tv_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_commit:
                // A failed check returns before any request is sent.
                if (!checkInputs()) {
                    return;
                }
                //refund 为 100 时走退款申请
                if (100 == getIntent().getIntExtra("refund", 0)) {
                    // Both branches send the same form map. A missing "refund" extra reads as 0,
                    // so it falls through to the plain submit.
                    mPresenter.applyRefundToBankCard2(getFormData());

                } else {
                    mPresenter.submitBankCard2(getFormData());
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetworkError() {

    }
}
