/*
 * Presenter that loads the city list through HttpUtils and shows it in its view. loadCityList
 * hands the model, the view and an anonymous HeaderResultSubscriber to getCity. The subscriber
 * shows loading on subscribe, hides it on a result, and sends a result that passes handleHeader to
 * showCityList and any other result to showError. The three @Inject fields are set only after the
 * constructor returns, and onDestroy clears them.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.CityListBean;
import com.pridatra.usecar.mvp.model.entity.CityResponse;
import com.pridatra.usecar.contract.CityContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@a_2
public class CityPresenter extends BasePresenter<CityContract.Model, CityContract.View2> {

    /**
     * These fields are null inside the constructor because field injection runs after it;
     * loadCityList is the first reader of errorHandler.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public CityPresenter(CityContract.Model model, CityContract.View2 view) {
        super(model, view);
    }

    //加载城市列表
    public void loadCityList() {
        // The subscriber is created with whatever errorHandler holds at call time, so calling this
        // after onDestroy passes null.
        HttpUtils.getInstance().getCity(model, view, new HeaderResultSubscriber<CityResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull CityResponse cityResponse) {
                view.hideLoading();
                // getBody() is read only when the header is accepted, so a rejected header never
                // touches the body.
                if (handleHeader(cityResponse.getHeader())) {
                    List<CityListBean> cityList = cityResponse.getBody().getCityList();
                    view.showCityList(cityList);
                } else {
                    view.showError();
                }
            }

            @Override
            public void onError(Throwable t) {
                // The view switches to its error state before the base class receives the
                // throwable.
                view.showError();
                super.onError(t);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The base class sees the disposable before the view is told to show loading.
                super.onSubscribe(d);
                view.showLoading();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, so the base class still sees the fields during
        // its own teardown.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
