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

        void showStationDetails(StationDetailsBean stationDetailsBeen1);

        /**
         * showCycleItems and showCycleTitles take the same List<StationCycle>. showCycleEmpty is a
         * separate call with no data.
         */
        void showCycleItems(List<StationCycle> stationCycles);

        void showCycleEmpty();

        void showCycleTitles(List<StationCycle> stationCycles);

        void onRefreshFinished();

        void showStationDetail(StationDetailsBean details);

        void showDayTimeSlots(List<StationCycle> timeSlots);

        void showNightTimeSlots(List<StationCycle> timeSlots);

        void clearDayMoney();

        void clearNightMoney();
    }

    interface Model extends b_2 {
        Observable<StatonDetailsResponse> getStationDetailByStationId(RequestHead head);
    }
}
