/*
 * Loads the deposit transaction journal and moves the view through its states. loadDepositTrans
 * sends one request through HttpUtils with a HeaderResultSubscriber, which shows loading on
 * subscribe. The request then ends in the journal list, an empty state, a data error or a network
 * error. The error handler, application and c_2 value arrive by field injection after
 * construction. So loadDepositTrans depends on the members injector having run, and on onDestroy
 * not having cleared those fields.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.DepositTransDetailContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.DepositTransDetailResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@a_2
public class DepositTransPresenter extends BasePresenter<DepositTransDetailContract.Model, DepositTransDetailContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public DepositTransPresenter(DepositTransDetailContract.Model model, DepositTransDetailContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the field-injected references dropped.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

    public void loadDepositTrans(){
        HttpUtils.getInstance().getDepositTransDetail(model, view, new HeaderResultSubscriber<DepositTransDetailResponse>(errorHandler) {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // Loading is shown once the request is subscribed; the non-empty journal path is
                // the one that hides it again.
                view.showLoading();
            }

            @Override
            public void onNext(DepositTransDetailResponse depositTransDetailResponse) {
                // Only an accepted header leads to the journal. An empty list shows the empty
                // state, and a non-empty list hides loading before the rows are handed to the
                // view.
                if (handleHeader(depositTransDetailResponse.getHeader())) {
                    List<DepositTransDetailResponse.BodyBean.JournalBean> list = depositTransDetailResponse.getBody().getJournal();
                    if (list.size() == 0){
                        view.showEmpty();
                    } else {
                        view.hideLoading();
                        view.showDepositJournal(list);
                    }
                } else {
                    view.showDataError();
                }
            }

            @Override
            public void onError(Throwable t) {
                // The throwable goes to the base subscriber first; the view then switches to its
                // network-error state.
                super.onError(t);
                view.showNetworkError();
            }
        });
    }
}
