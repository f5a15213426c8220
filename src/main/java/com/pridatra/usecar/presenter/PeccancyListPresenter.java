/*
 * Loads the traffic violation list for one car through HttpUtils and shows it on the view. Loading
 * is shown on subscribe. A response with an accepted header hides loading and is passed whole to
 * the view, and a rejected header hides loading and shows the empty state. The error handler and
 * Application arrive by field injection after construction, and onDestroy clears both of them.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.InfringeListContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeList;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class PeccancyListPresenter extends BasePresenter<InfringeListContract.Model, InfringeListContract.View2> {

    /**
     * These package-private fields are filled by member injection, so they are null inside the
     * constructor.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    public PeccancyListPresenter(InfringeListContract.Model model, InfringeListContract.View2 view) {
        super(model, view);
    }

    public void loadInfringeList(int carId) {
        HttpUtils.getInstance().getInfringeList(model, view, carId, new HeaderResultSubscriber<InfringeList>(errorHandler) {
            @Override
            public void onNext(InfringeList response) {
                view.hideLoading();
                if (handleHeader(response.getHeader())) {
                    // The whole response is passed on, not only its body, so the view reads the
                    // header fields as well.
                    view.showInfringeList(response);
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Unlike onNext, this path does not call hideLoading before it shows the error
                // state.
                view.showError();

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
        this.application = null;
    }
}
