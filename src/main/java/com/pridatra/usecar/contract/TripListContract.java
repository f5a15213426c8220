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

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showLoadFailed() {
            c();
        }

        default void showNetError() {
            e();
        }

        default void showEmpty() {
            d();
        }

        default void showNetworkError() {
            e();
        }
    }

    interface Model extends b_2 {
        //获取行程列表
        io.reactivex.Observable<TripListResponse> getTripList(RequestHead requestHead);
    }
}
