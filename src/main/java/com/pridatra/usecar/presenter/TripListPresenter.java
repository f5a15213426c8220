/*
 * Requests one page of the trip list and passes the whole response to the view. The error handler,
 * application and app manager are field-injected after construction and cleared in onDestroy, so
 * getTripList2 must run before the presenter is destroyed. The subscriber shows loading on
 * subscribe and hides it when a response arrives. It maps a rejected header to showLoadFailed and
 * a stream error to showNetworkError.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListResponse;
import com.pridatra.usecar.contract.TripListContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class TripListPresenter extends BasePresenter<TripListContract.Model, TripListContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public TripListPresenter(TripListContract.Model model, TripListContract.View2 rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void getTripList2(int pageIndex) {
        // pageIndex is passed to getTripList unchanged; nothing here checks its range, so 0 or a
        // negative value reaches the request as is.
        HttpUtils.getInstance().getTripList(model, view, pageIndex, new HeaderResultSubscriber<TripListResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull TripListResponse tripListResponse) {
                        // Hidden before the header check, so both the accepted and the rejected
                        // paths clear the indicator.
                        view.hideLoading();
                        if (!handleHeader(tripListResponse.getHeader())) {
                            view.showLoadFailed();
                            return;
                        }
                        view.showTripList(tripListResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.showNetworkError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        view.showLoading();
                    }
                });
    }
}
