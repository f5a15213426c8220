/*
 * Loads a recommended-station message for a RecommendStationBean query and shows it on the view.
 * The error handler, application and app manager are field-injected after construction and set to
 * null in onDestroy. The request subscriber shows loading on subscribe and registers its
 * Disposable with the base presenter through addDisposable. It hides loading on both the response
 * and the error paths.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.MessageBody;
import com.pridatra.usecar.mvp.model.entity.search.RecommendStationBean;
import com.pridatra.usecar.contract.RecommendStationContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class StationPresenter extends BasePresenter<RecommendStationContract.Model, RecommendStationContract.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public StationPresenter(RecommendStationContract.Model model, RecommendStationContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void getRecommendStation2(RecommendStationBean bean) {
        HttpUtils.getInstance().getRecommendStation(model, view, bean, new HeaderResultSubscriber<BaseData<MessageBody>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData<MessageBody> baseData) {
                // Loading is hidden before the header check, so the indicator clears even when
                // handleHeader rejects the response and the method returns early.
                view.hideLoading();
                if (!handleHeader(baseData.getHeaderBean())) {
                    return;
                }
                // Only the getMsg text of the body is passed to showRecommendStation; the rest of
                // the response is not used.
                view.showRecommendStation(baseData.getBody().getMsg());
            }

            @Override
            public void onError(Throwable t) {
                view.hideLoading();
                super.onError(t);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // Unlike the other presenters here, this subscription is handed to the base
                // presenter through addDisposable, in addition to the subscriber's own handling.
                addDisposable(disposable);
                view.showLoading();
            }
        });
    }
}
