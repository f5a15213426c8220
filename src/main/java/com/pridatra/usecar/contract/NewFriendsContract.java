package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.NewFriendsResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface NewFriendsContract {
    interface View2 extends d_2 {
        /**
         * Gets the whole response body rather than a list.
         */
        void showFriends(NewFriendsResponse.BodyBean friends);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        default void showError() {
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
        Observable<NewFriendsResponse> getNewAddFriends(RequestHead head);
    }
}
