/*
 * Presenter that asks the server for web mall addresses in two variants. loadLoginUrl sends an
 * image path and passes the result to showLoginUrl; loadNoLoginUrl passes its result to
 * showNoLoginUrl. Both build an anonymous HeaderResultSubscriber on the constructor-supplied
 * errorHandler and read the body's mallUrl only when handleHeader accepts the header; otherwise
 * they leave the view untouched. Dependencies come from MallPresenterFactory and are cleared in
 * onDestroy.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.WebMallBean;
import com.pridatra.usecar.contract.WebMallContract;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

@a_2
public class WebMallPresenter extends BasePresenter<WebMallContract.Model, WebMallContract.View2> {

    /**
     * Set by the constructor, so it is non-null from creation until onDestroy.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private c_2 appManager;

    @Inject
    public WebMallPresenter(WebMallContract.Model model, WebMallContract.View2 view,
                            me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, c_2 appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    //获取登录状态下的商城地址
    public void loadLoginUrl(String imgPath) {
        // imgPath goes to getLoginUrl unchanged; no null or empty check is made here.
        HttpUtils.getInstance().getLoginUrl(model, view, imgPath,new HeaderResultSubscriber<WebMallBean>(errorHandler) {
            @Override
            public void onNext(@NonNull WebMallBean result) {
                // With a rejected header the view gets no call at all, so it keeps its previous
                // state.
                if (handleHeader(result.getHeader())) {
                    view.showLoginUrl(result.getBody().getMallUrl());
                }
            }

            // Errors are handled entirely by the base class; no view method is called on failure.
            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    //获取无需登录地址
    public void loadNoLoginUrl() {
        // Unlike loadLoginUrl, this request sends no parameter beyond the model and view.
        HttpUtils.getInstance().getNoLoginUrl(model, view, new HeaderResultSubscriber<WebMallBean>(errorHandler) {
            @Override
            public void onNext(@NonNull WebMallBean result) {
                if (handleHeader(result.getHeader())) {
                    view.showNoLoginUrl(result.getBody().getMallUrl());
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                super.onError(throwable);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, either load method would build its subscriber with a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
