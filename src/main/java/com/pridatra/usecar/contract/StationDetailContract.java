/*
 * Declares a station detail screen: the model looks up details by station id. The view shows the
 * station bean and, for pick-up and return separately, either a free-of-charge marker or a list of
 * StationCycle plans.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.StatonDetailsResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.ui.activity.station.entity.StationCycle;

import java.util.List;

import io.reactivex.Observable;

public interface StationDetailContract {

    interface View2 extends d_2 {

        void showStationDetails(StationDetailsBean stationDetailsBean);

        /** The pick-up section is free of charge. */
        void showFetchCarFree();

        /** The return section is free of charge. */
        void showReturnCarFree();

        /**
         * Counterpart of showFetchCarFree for the same pick-up section.
         */
        void showFetchCarCycles(List<StationCycle> cyclePlans);

        void showReturnCarCycles(List<StationCycle> cyclePlans);
    }

    interface Model extends b_2 {
        /**
         * Returns StatonDetailsResponse, the same type as HomeContract.Model.getStationsList.
         */
        Observable<StatonDetailsResponse> getStationDetailByStationId(RequestHead head);
    }
}
