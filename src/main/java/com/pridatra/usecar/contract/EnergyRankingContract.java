package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.RankResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

/**
 * Contract for the energy ranking screen.
 */
public interface EnergyRankingContract {
    interface View2 extends com.jess.arms.f.d_2 {

        /**
         * Takes only the body of the response, so the caller unwraps RankResponse before calling.
         */
        void showRanking(RankResponse.BodyBean rankInfo);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            c();
        }

        default void showNoData() {
            d();
        }
    }
    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<RankResponse> getEnergyRanking(RequestHead requestHead);

    }
}
