package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TripListResponse;

/**
 * Contract for showing the trip list.
 */
public interface TripListContract {

    interface View2 extends d_2 {
        /**
         * Receives the trip list response unchanged.
         */
        void showTripList(TripListResponse tripListResponse);

        void showLoadFailed();

        void showNetError();

        void showEmpty();

        void showNetworkError();
    }

    interface Model extends b_2 {
        //获取行程列表
        io.reactivex.Observable<TripListResponse> getTripList(RequestHead requestHead);
    }
}
