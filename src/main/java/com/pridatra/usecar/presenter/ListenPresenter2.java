/*
 * Sends start-listen and cancel-listen requests. Each public method hands the model and view to
 * HttpUtils along with a HeaderResultSubscriber. That subscriber shows the view's loading state on
 * subscribe, forwards the response to the view only when its header passes handleHeader, and hides
 * loading on completion or error. The presenter keeps no request state of its own, and the
 * RxErrorHandler given to the constructor is shared by every subscriber it creates.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.ListenControlContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@b_2
public class ListenPresenter2 extends BasePresenter<ListenControlContract.Model, ListenControlContract.View2> {
    private Application application;
    private RxErrorHandler rxErrorHandler;
    private c_2 appManager;


    @Inject
    public ListenPresenter2(ListenControlContract.Model model, ListenControlContract.View2 rootView,
                            RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.rxErrorHandler = handler;
        this.appManager = appManager;
    }

    /**
     * Requests a start of listening for listenType. The view receives onStartListenSuccess only
     * when the header check passes; otherwise nothing is passed to it.
     */
    public void startListen3(final int listenType) {

        HttpUtils.getInstance().startListen(model, view, listenType, new HeaderResultSubscriber<StartListenResponse>(rxErrorHandler) {
            @Override
            public void onNext(StartListenResponse startListenResponse) {
                if (handleHeader(startListenResponse.getHeader())) {
                    view.onStartListenSuccess(startListenResponse);
                }
            }

            @Override
            public void onComplete() {
                // super.onComplete runs before loading is hidden, so the base subscriber's own
                // completion handling is kept.
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The base onError hands the failure to the shared RxErrorHandler. Loading must
                // also be hidden here because an Rx stream that errors never calls onComplete.
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Loading is shown at subscription time, before any response, so it stays visible
                // for the whole request.
                super.onSubscribe(d);
                view.showLoading();
            }
        });

    }

    /**
     * Cancels listening for orderId with the same loading and header handling as startListen3.
     * Only a passing header reaches onCancelListenSuccess.
     */
    public void cancelListen3(final long orderId) {

        HttpUtils.getInstance().cancelListen(model, view, orderId, new HeaderResultSubscriber<CancleListenResponse>(rxErrorHandler) {
            @Override
            public void onNext(CancleListenResponse cancleListenResponse) {
                if (handleHeader(cancleListenResponse.getHeader())) {

                    view.onCancelListenSuccess(cancleListenResponse);

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();

            }
        });

    }

}
