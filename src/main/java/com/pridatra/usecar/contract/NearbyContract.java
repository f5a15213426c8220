/*
 * Declares a nearby-users screen: the model fetches nearby users and adds a relationship with one
 * of them, and the view shows the user body, an add-success signal and state defaults.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.NearbyResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface NearbyContract {
    interface View2 extends d_2 {
        void showNearbyUsers(NearbyResponse.BodyBean nearbyUsers);

        void showAddSuccess();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            // showError and showFailed both call c(), so either name leads to the same state.
            c();
        }

        default void showFailed() {
            c();
        }

        default void showNetworkError() {
            e();
        }

        default void showEmptyView() {
            d();
        }
    }

    interface Model extends b_2 {
        Observable<NearbyResponse> getNearbyUsers(RequestHead head);

        /**
         * Returns a plain BaseResponse, and the view has only the no-argument showAddSuccess for
         * it.
         */
        Observable<BaseResponse> addRelationshipNearby(RequestHead head);

    }
}
