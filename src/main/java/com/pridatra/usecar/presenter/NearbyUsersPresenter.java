/*
 * Requests pages of nearby users and sends a request that adds a relationship with one of them,
 * reporting each result to the NearbyContract view. Every request shows loading when subscribed
 * and hides it on a reply. handleHeader on the response header decides whether the success
 * callback runs. onError hands the throwable to the base subscriber before the view's error
 * callback. onDestroy clears errorHandler, which every subscriber here is built with.
 */
package com.pridatra.usecar.presenter;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.NearbyContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.NearbyResponse;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class NearbyUsersPresenter extends BasePresenter<NearbyContract.Model, NearbyContract.View2> {

    /**
     * Passed to each HeaderResultSubscriber. It is null after onDestroy.
     */
    @Inject
    protected me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    @Inject
    public NearbyUsersPresenter(NearbyContract.Model model, NearbyContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 加载周边用户列表
     */
    public void loadNearbyUsers(final int page) {
        // Page size is fixed at 10. The page number is passed through unchanged, so its base
        // follows whatever getNearbyUsers expects.
        HttpUtils.getInstance().getNearbyUsers(mModel, view, page, 10,
                new HeaderResultSubscriber<NearbyResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull NearbyResponse nearbyResponse) {
                        view.hideLoading();
                        // A header that fails handleHeader leads to showFailed. Only the body is
                        // handed to the list on success.
                        if (handleHeader(nearbyResponse.getHeader())) {
                            view.showNearbyUsers(nearbyResponse.getBody());
                        } else {
                            view.showFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport or parsing errors use showNetworkError here, while
                        // addNearbyRelationship uses showError for the same case.
                        view.showNetworkError();

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        view.showLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * When handleHeader returns false, this handler only hides loading and makes no failure
     * callback. The username is forwarded as given.
     */
    public void addNearbyRelationship(String username) {
        HttpUtils.getInstance().addRelationshipNearby(mModel, view, username,
                new HeaderResultSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.hideLoading();
                        if (handleHeader(baseResponse.getHeader())) {
                            view.showAddSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();

                    }

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable disposable) {
                        super.onSubscribe(disposable);
                        view.showLoading();
                    }
                });
    }
}
