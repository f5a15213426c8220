/*
 * Presenter for the upload-image contract that issues two requests through the HttpUtils
 * singleton. Each request passes the model and view along with a HeaderResultSubscriber built on
 * the injected error handler. In both, handleHeader gates the result: only an accepted response
 * header lets data reach the view.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.contract.UploadImgContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;

import javax.inject.Inject;

@a_2
public class DataPresenter extends BasePresenter<UploadImgContract.Model, UploadImgContract.View2> {
    /**
     * Passed into each HeaderResultSubscriber this presenter creates.
     */
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private c_2 appManager;
    private Application application;

    @Inject
    public DataPresenter(UploadImgContract.Model model, UploadImgContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = handler;
        this.appManager = appManager;
    }

    public void onStart2() {
    }

    /**
     * Fetches the Qiniu upload token; the view keeps it for the uploads it makes.
     */
    public void loadUploadToken() {
        HttpUtils.getInstance().getQiniuToken(model, view, new HeaderResultSubscriber<UploadImgQiniuResponse>(errorHandler) {
            @Override
            public void onNext(@androidx.annotation.NonNull UploadImgQiniuResponse response) {
                // A rejected header leaves the view untouched; on acceptance showUploadedImageUrl
                // receives the token taken from the response body.
                if (handleHeader(response.getHeader())) {
                    view.showUploadedImageUrl(response.getBody().getUpToken());
                }
            }
        });
    }

    public void loadData(String code) {
        // The code argument goes to getData unchanged, and on an accepted header the whole
        // BaseResponse is passed to showUploadResult, not just its body.
        HttpUtils.getInstance().getData(model, view, code, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@androidx.annotation.NonNull BaseResponse response) {
                if (handleHeader(response.getHeader())) {
                    LogUtils.debug("zmin..........", ".....请求成功....");
                    view.showUploadResult(response);
                }
            }

            @Override
            public void onError(@androidx.annotation.NonNull Throwable t) {
                // Only delegates to the base subscriber's error handling.
                super.onError(t);
            }
        });
    }
}
