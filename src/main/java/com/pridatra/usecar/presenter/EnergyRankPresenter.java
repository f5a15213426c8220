/*
 * Loads the energy ranking and moves the view between its loading, data, empty and error states
 * based on the outcome of one HTTP request. The model and view come in through the constructor.
 * errorHandler is filled in afterwards by field injection and released in onDestroy.
 */
package com.pridatra.usecar.presenter;

import androidx.annotation.NonNull;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.EnergyRankingContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.RankResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class EnergyRankPresenter extends BasePresenter<EnergyRankingContract.Model, EnergyRankingContract.View2> {
    @Inject
    protected me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    @Inject
    public EnergyRankPresenter(EnergyRankingContract.Model model, EnergyRankingContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Requests the ranking under the tag "energyRanking". Loading is shown on subscribe and hidden
     * when a response arrives or the request fails.
     */
    public void loadEnergyRanking() {
        // errorHandler is read when the subscriber is built, so calling this before injection or
        // after onDestroy passes null to it.
        HttpUtils.getInstance().getEnergyRanking(model, view, "energyRanking", new HeaderResultSubscriber<RankResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull RankResponse rankResponse) {
                // Loading is hidden before the header check, so it stops on both the data branch
                // and the empty branch.
                view.hideLoading();
                if (handleHeader(rankResponse.getHeader())) {
                    view.showRanking(rankResponse.getBody());
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onError(Throwable t) {
                // super.onError runs first so the shared error handling sees the failure before
                // the view switches to its error state.
                super.onError(t);
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }
}
