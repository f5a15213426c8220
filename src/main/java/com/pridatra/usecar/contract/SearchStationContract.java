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
        void showSearchStations(List<SearchStationBean> searchStations);

        /**
         * Errors arrive as an int searchType rather than a message.
         */
        void showSearchError(int searchType);

        /**
         * Carries seatCount beside the list, like the seatCount argument of
         * HomeContract.View2.setSearchResult.
         */
        void showSearchResult(List<SearchStationBean> searchStationResponses, int seatCount);

        void setEmptyState(int state);

        void showStations(List<SearchStationBean> stations);

        void showSearchResults(List<SearchStationBean> results, int stationCount);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content a()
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
