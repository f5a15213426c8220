/*
 * Starts and cancels a listen task on the server through HttpUtils and reports the results to the
 * StationListenContract view. Each request gets an anonymous HeaderResultSubscriber built on the
 * injected error handler. Its onSubscribe shows the loading indicator, its onNext forwards the
 * response only when handleHeader accepts the header, and its onComplete or onError hides the
 * indicator again. The error handler, application and app manager arrive through the constructor
 * rather than by field injection.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;
import com.pridatra.usecar.contract.StationListenContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@b_2
public class ListenPresenter extends BasePresenter<StationListenContract.Model, StationListenContract.View2> {

    /**
     * Set once by the constructor; errorHandler is handed to every subscriber this class creates.
     */
    private Application application;
    private RxErrorHandler errorHandler;
    private c_2 appManager;

    @Inject
    public ListenPresenter(StationListenContract.Model model, StationListenContract.View2 rootView, RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = handler;
        this.appManager = appManager;


    }

    /**
     * 发起监听
     *
     * @param cachePoint
     */
    public void startListen2(int cachePoint) {
        // cachePoint is passed to startListen unchanged. If handleHeader rejects the response
        // header, onStartListenSuccess is never called and only the indicator is cleared.
        HttpUtils.getInstance().startListen(model, view, cachePoint, new HeaderResultSubscriber<StartListenResponse>(errorHandler) {
            @Override
            public void onNext(StartListenResponse response) {
                if (handleHeader(response.getHeader())) {
                    view.onStartListenSuccess(response);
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
                // Both ending paths hide the indicator, so it is cleared whether the stream
                // completes normally or fails.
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
     * 取消监听
     *
     * @param taskId
     */
    public void cancelListen2(long taskId) {
        // Uses the same loading and header flow as startListen2, but the request is keyed by
        // taskId and success goes to onCancelListenSuccess.
        HttpUtils.getInstance().cancelListen(model, view, taskId, new HeaderResultSubscriber<CancleListenResponse>(errorHandler) {
            @Override
            public void onNext(CancleListenResponse response) {
                if (handleHeader(response.getHeader())) {
                    view.onCancelListenSuccess(response);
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


}
