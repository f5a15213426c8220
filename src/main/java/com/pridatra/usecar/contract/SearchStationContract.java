package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationAddressResponse;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;

import java.util.List;

import io.reactivex.Observable;

public interface SearchStationContract {
    interface View2 extends d_2 {
        void setSearchState(int status);

        void showSearchResults(List<SearchStationBean> resultList);

        /**
         * searchFrom is the number of stations at the head of the list; addresses follow.
         */
        void showStationList(List<SearchStationBean> stationList, int searchFrom);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showLoadFailure() {
            c();
        }

        default void showEmpty() {
            d();
        }

        default void showNetworkError() {
            e();
        }
    }

    interface Model extends b_2 {
        Observable<SearchStationAddressResponse> getSearchStations(RequestHead head);
    }
}
