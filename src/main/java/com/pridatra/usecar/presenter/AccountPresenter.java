/*
 * Drives an account screen by firing three independent requests through the HttpUtils singleton
 * and pushing each result to the View2 given at construction. Each request gets a
 * HeaderResultSubscriber bound to the injected errorHandler. Its onNext checks the response header
 * with handleHeader before reading the body. Only loadAccounts drives the view's loading, no-data
 * and error states; the other two only report counts. The @Inject fields are set after the
 * constructor returns and are nulled in onDestroy, so a load started after onDestroy builds its
 * subscriber with a null errorHandler.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.AccountsContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.AccountsResponse;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDList;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;


@a_2
public class AccountPresenter extends BasePresenter<AccountsContract.Model, AccountsContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler; // 处理RxJava的错误管理器
    @Inject
    Application application; // 跟Activity无关的，Application的Context

    @Inject
    public AccountPresenter(AccountsContract.Model model, AccountsContract.View2 view) {
        super(model, view);
    }

    /**
     * 获取自付订单总数
     */
    public void loadSelfPayOrders() {
        // The parameters are fixed: page 1, 20 per page, orderstatus 0. The view receives only
        // getTotalRecord from the body, never the rows themselves.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(1));
        params.put("pageSize", String.valueOf(20));
        params.put("orderstatus", String.valueOf(0));
        HttpUtils.getInstance().getSelfPayOrder(model, view, params, new HeaderResultSubscriber<GetSelfpayResponse>(errorHandler) {
            @Override
            public void onNext(GetSelfpayResponse getSelfpayResponse) {
                // When handleHeader rejects the header, showPayAmount is not called, so whatever
                // amount the view already shows stays.
                if (handleHeader(getSelfpayResponse.getHeader())) {
                    int amount = getSelfpayResponse.getBody().getTotalRecord();
                    view.showPayAmount(amount);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * 获取免密支付方式数量
     */
    public void loadNoPwdList() {
        HttpUtils.getInstance().getNoPWDList(model, view, new HeaderResultSubscriber<NoPWDList>(errorHandler) {
            @Override
            public void onNext(@NonNull NoPWDList noPWDList) {
                // The && short-circuits, so getBody() is read only after the header passes. A
                // rejected header and a null list both end in showPayWay(0).
                if (handleHeader(noPWDList.getHeader()) && noPWDList.getBody().getNoPWDList() != null) {
                    view.showPayWay(noPWDList.getBody().getNoPWDList().size());
                } else {
                    view.showPayWay(0);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }
        });
    }

    /**
     * 获取账户信息
     */
    public void loadAccounts() {
        HttpUtils.getInstance().querymyaccount(model, view, new HeaderResultSubscriber<AccountsResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull AccountsResponse accountsResponse) {
                // Loading is hidden before the header check, so both the showAccounts and
                // showNoData branches end the loading state started in onSubscribe.
                view.hideLoading();
                if (handleHeader(accountsResponse.getHeader())) {
                    view.showAccounts(accountsResponse);
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
                // Runs after the base handler, so the error handler sees the throwable before the
                // view switches to its error state.
                view.showLoadError();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Loading is shown as soon as the request is subscribed, before any response, and
                // pairs with hideLoading in onNext.
                view.showLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; a subscriber built earlier keeps
        // the errorHandler it was given.
        this.errorHandler = null;
        this.application = null;
    }
}
