/*
 * Screen where the user enters a name and an ID number before a refund is requested. A click on
 * the confirm button runs both inputs through a fixed chain of checks, and only input that passes
 * every check goes to the presenter's applyRefund. The back button just closes the screen. The
 * presenter drives the loading state through showLoading and hideLoading, which share one dialog
 * created on first use.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.FormValidator;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.ApplyRefundContract;
import com.pridatra.usecar.presenter.RefundPresenter;
import com.pridatra.usecar.di.IdentityComponent;
import com.pridatra.usecar.di.module.IdentityActivityModule;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;

public class IdentityActivity extends BaseActivity<RefundPresenter> implements ApplyRefundContract.View2{
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id)
    EditText mEtId;

    /**
     * Created on the first showLoading call and reused afterwards; it stays null if loading was
     * never shown, which is why hideLoading checks for null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int c0() {
        return R.layout.activity_identity;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull a_2 appComponent) {
        // The module receives this activity as its view; this class never assigns mPresenter
        // itself, so the confirm branch relies on this injection having run.
        IdentityComponent
                .newBuilder()
                .setComponent(appComponent)
                .setModule(new IdentityActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("身份信息确认");
    }

    @Override
    public void showLoading() {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        // The isShowing check keeps a repeated showLoading call from showing the already visible
        // dialog a second time.
        if(!loadingDialog.isShowing()){
            loadingDialog.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.hideLoading();
        }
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

    @Override
    public void e() {

    }

    @OnClick({R.id.back, R.id.bt_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Checks run in order and stop at the first failure, each showing its own toast: empty
            // name, empty ID number, ID format, then whether the name matches the verified real
            // name. The text is not trimmed, so a name of two spaces passes the empty check and
            // goes on to the next test.
            case R.id.bt_confim:
                String name = mEtName.getText().toString();
                String id = mEtId.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("姓名不能为空");
                } else if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast("身份证号不能为空");
                }  else if (!FormValidator.isValidIdNumber(id,this)) {
                    ToastUtils.showToast("身份证号格式不正确");
                }  else if (!FormValidator.isRealNameMatch(name)) {
                    ToastUtils.showToast("姓名和身份证信息与实名认证信息不一致，请重新输入。");
                } else {
                    // Reached only when all four checks pass; the raw field texts go to the
                    // presenter unchanged.
                    mPresenter.applyRefund(name,id);
                }
                break;
        }
    }
}
