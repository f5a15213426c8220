/*
 * Handles cancelling an order and its pre-authorisation steps. cancelOrder and the two pre-auth
 * requests each go through HttpUtils with an order id or number from BusinessUtils, and each
 * handles the reply in its own HeaderResultSubscriber. Cancellation reports loading and results
 * through EventBus string and MainStatus events as well as the view, while the pre-auth requests
 * call the view directly. The shared-preferences key proceedingorderbean is cleared whenever an
 * order is treated as cancelled.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.contract.PreAuthContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.GetPreAuthSignResponse;
import com.pridatra.usecar.mvp.model.entity.GetPreAuthStatusResponse;
import com.pridatra.usecar.mvp.model.entity.MainStatus;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@a_2
public class OrderPresenter2 extends BasePresenter<PreAuthContract.Model, PreAuthContract.View2> {
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 imageLoader;

    @Inject
    public OrderPresenter2(PreAuthContract.Model model, PreAuthContract.View2 view) {
        super(model, view);
    }

    /**
     * reason must be non-null, since equals is called on it. The reason "autocloseorder" makes the
     * outcome independent of the server: on error, the saved order is cleared and MainStatus(1) is
     * posted. On a reply, the success branch runs even if the header fails.
     */
    public void cancelOrder(final String reason) {
        HttpUtils.getInstance().cancleOrder(model, view, new HeaderResultSubscriber<CancleOrderResponse>(errorHandler) {
            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                super.onError(t);
                EventBus.getDefault().post("hide_loading");
                if (reason.equals("autocloseorder")) {
                    SharedPreferencesUtils.getInstance().putString("proceedingorderbean","");
                    EventBus.getDefault().post(new MainStatus(1));
                }
            }

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                super.onSubscribe(d);
                EventBus.getDefault().post("show_loading");
                // Unlike the two pre-auth requests, this one registers its Disposable with
                // addDisposable, tying it to the base class's disposal handling.
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                EventBus.getDefault().post("hide_loading");
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull CancleOrderResponse cancleOrderResponse) {
                // For any other reason a failed header does nothing here, leaving
                // proceedingorderbean and the view unchanged.
                if (handleHeader(cancleOrderResponse.getHeader()) || reason.equals("autocloseorder")) {
                    SharedPreferencesUtils.getInstance().putString("proceedingorderbean","");
                    view.showPreAuthSignPage();
                    EventBus.getDefault().post("cancel_order");
                    EventBus.getDefault().post(new MainStatus(1));
                }
            }
        }, BusinessUtils.getOrderId(), reason);
    }

    /**
     * Clears the injected references after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 请求预授权协议
     */
    public void requestPreAuthSign() {
        // The pre-auth control is re-enabled in both onComplete and onError, so the view can retry
        // whatever the outcome. The order string reaches the view only when the header passes.
        HttpUtils.getInstance().getPreAuthSign(model, view, new HeaderResultSubscriber<GetPreAuthSignResponse>(errorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.setPreAuthEnabled(true);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.setPreAuthEnabled(true);
                view.hideLoading();
            }

            @Override
            public void onNext(@NonNull GetPreAuthSignResponse getPreAuthSignResponse) {
                if (handleHeader(getPreAuthSignResponse.getHeader())) {
                    String orderStr = getPreAuthSignResponse.getBody().getOrderStr();
                    view.showPreAuthMessage(orderStr);
                }
            }
        }, BusinessUtils.getOrderNo());
    }

    /**
     * Loading is hidden on the reply or on error. Only a passing header with authStatus true moves
     * the view forward and posts MainStatus(4); any other reply changes nothing else.
     */
    public void requestPreAuthStatus() {
        HttpUtils.getInstance().getPreAuthStatus(model, view, new HeaderResultSubscriber<GetPreAuthStatusResponse>(errorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onNext(@NonNull GetPreAuthStatusResponse getPreAuthStatusResponse) {
                view.hideLoading();
                if (handleHeader(getPreAuthStatusResponse.getHeader()) &&
                        (getPreAuthStatusResponse.getBody().getAuthStatus())) {
                    view.showPreAuthSignPage();
                    view.showPreAuthStatus();
                    EventBus.getDefault().post(new MainStatus(4));
                }
            }
        }, BusinessUtils.getOrderNo());
    }
}
