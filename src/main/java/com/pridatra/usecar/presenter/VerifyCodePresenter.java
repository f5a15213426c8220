/*
 * Runs the phone-change verification steps: sending a code after an image-code check, checking a
 * received code, and changing the stored phone number. Each method calls HttpUtils with an
 * anonymous HeaderResultSubscriber. That subscriber sets the view's verify-enabled flag to true on
 * subscribe and to false when a response or error arrives. Each branches on whether the header
 * error code equals "1000", not on handleHeader. onDestroy clears the field-injected error
 * handler, Application and c_2 instance after the base teardown.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class VerifyCodePresenter extends BasePresenter<com.pridatra.usecar.contract.ChangePhoneContract.Model, com.pridatra.usecar.contract.ChangePhoneContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    c_2 mAppManager;

    @Inject
    public VerifyCodePresenter(com.pridatra.usecar.contract.ChangePhoneContract.Model model, com.pridatra.usecar.contract.ChangePhoneContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 验证图型码，并获取验证码
     */
    public void verifyImageCodeGetCheckCode(String phone, String imgCode, boolean isFirst) {

        // phone, imgCode and isFirst go to the request unchanged. On "1000" a toast says the code
        // was sent and onVerifySuccess is called; any other code sends the header's error info to
        // showCheckCode.
        HttpUtils.getInstance().verifyImageCodeGetCheckCode(mModel, mRootView, phone, imgCode, isFirst,
                new HeaderResultSubscriber<CheckCodeResponse>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull CheckCodeResponse checkCodeResponse) {
                        // Reset before the branch, so the flag ends false on every response,
                        // success or not.
                        mRootView.setVerifyEnabled(false);
                        // Comparing from the literal side keeps a null error code on the failure
                        // branch instead of throwing.
                        if ("1000".equals(checkCodeResponse.getHeader().getErrorcode())) {
                            ToastUtils.showToast("验证码已发送");
                            mRootView.onVerifySuccess();
                        }else{
                            String errMsg = checkCodeResponse.getHeader().getErrorinfo();
                            mRootView.showCheckCode(errMsg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mRootView.setVerifyEnabled(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        mRootView.setVerifyEnabled(false);
                    }
                });
    }

    public void verifyCode(String phone, String checkCode) {

        HttpUtils.getInstance().verifyCode(mModel, mRootView, phone, checkCode, new HeaderResultSubscriber<CheckCodeResponse>(mErrorHandler) {
            @Override
            public void onNext(CheckCodeResponse checkCodeResponse) {
                mRootView.setVerifyEnabled(false);
                if ("1000".equals(checkCodeResponse.getHeader().getErrorcode())) {
                    // Success here only starts the view's countdown; no toast is shown.
                    mRootView.startCountdown();
                }else{
                    String errMsg = checkCodeResponse.getHeader().getErrorinfo();
                    // An empty or null error info is replaced by a fixed message, 验证码错误, before it
                    // reaches showNewPhoneNum.
                    if (TextUtils.isEmpty(errMsg)) errMsg = "验证码错误";
                    mRootView.showNewPhoneNum(errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mRootView.setVerifyEnabled(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                mRootView.setVerifyEnabled(false);
            }
        });
    }

    public void changePhoneNum(String phone, String checkCode) {
        HttpUtils.getInstance().changePhoneNum(mModel, mRootView, phone, checkCode, new HeaderResultSubscriber<CheckCodeResponse>(mErrorHandler) {
            @Override
            public void onNext(CheckCodeResponse checkCodeResponse) {
                mRootView.setVerifyEnabled(false);
                if ("1000".equals(checkCodeResponse.getHeader().getErrorcode())) {
                    ToastUtils.showToast("修改手机号码成功");
                    // UserManager.setPhone is called only on the "1000" branch, before the
                    // countdown starts, so a rejected change never touches the stored phone.
                    UserManager.setPhone(phone);
                    mRootView.startCountdown();
                } else {
                    // The server's error info is toasted as is; unlike verifyCode there is no
                    // fallback text for an empty message.
                    ToastUtils.showToast(checkCodeResponse.getHeader().getErrorinfo());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mRootView.setVerifyEnabled(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                mRootView.setVerifyEnabled(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the three injected references; a request
        // started afterwards would give its subscriber a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
