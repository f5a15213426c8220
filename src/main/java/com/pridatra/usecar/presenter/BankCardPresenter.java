/*
 * Drives the bank-card screen: it sends refund and card-submission requests and loads saved card
 * info through HttpUtils, each with a HeaderResultSubscriber built on the injected error handler.
 * Every request shows the view's loading state when subscribed and hides it on completion or
 * error. Success reaches the view only when handleHeader accepts the response header. Field
 * injection fills errorHandler, application and appManager after construction, so they are null
 * inside the constructor, and onDestroy clears them again.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.BankCardContract;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BankCardInfosResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class BankCardPresenter extends BasePresenter<BankCardContract.Model, BankCardContract.View2> {

    /**
     * Set after the constructor runs and handed to each request's subscriber, so a request must
     * not start before injection.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    /**
     * Only the model and view arrive here; the other collaborators come through field injection.
     */
    @Inject
    public BankCardPresenter(BankCardContract.Model model, BankCardContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 申请退款到银行卡
     */
    public void applyRefundToBankCard2(androidx.collection.ArrayMap<String, String> params){
        // params go to the refund request unchanged, and the view learns of success only through
        // onSubmitSuccess.
        LogUtils.log("dev..........", "......applyRefundToBankCard...");
        HttpUtils.getInstance().applyRefundToBankCard(model, view, params, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // When handleHeader rejects the header, this method makes no view callback.
                if (handleHeader(baseResponse.getHeader())) {
                    view.onSubmitSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Loading appears once the request is subscribed; Rx delivers either onComplete or
                // onError afterwards, and both hide it.
                view.showLoading();
            }
        });
    }

    public void submitBankCard2(androidx.collection.ArrayMap<String, String> params){
        LogUtils.log("dev..........", "......applyRefundToBankCard...");
        // Same flow as the refund call but for card submission, and it reports success through the
        // same onSubmitSuccess callback, so that callback alone cannot tell the two requests
        // apart.
        HttpUtils.getInstance().submitBankCard(model, view, params, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (handleHeader(baseResponse.getHeader())) {
                    view.onSubmitSuccess();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }

    /**
     * 获取银行卡信息
     */
    public void loadBankCardInfo(){
        HttpUtils.getInstance().getBankCardInfo(model, view, new HeaderResultSubscriber<BankCardInfosResponse>(errorHandler) {
            @Override
            public void onNext(BankCardInfosResponse bankCardInfosResponse) {
                if (handleHeader(bankCardInfosResponse.getHeader())) {
                        // Only the body goes to the view, because handleHeader has already checked
                        // the header.
                        BankCardInfosResponse.BodyBean body = bankCardInfosResponse.getBody();
                    view.showBankCardInfo(body);//显示银行卡信息
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The flag is written when the request is subscribed, before any response, so it
                // is set even if the request later fails or its header is rejected.
                SharedPreferencesUtils.getInstance().putBoolean("IS_FIRST_PLEDGE", true);
                view.showLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy stops the destroyed presenter from keeping
        // references to the Application and manager objects.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
