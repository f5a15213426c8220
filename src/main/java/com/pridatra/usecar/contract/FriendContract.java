/*
 * Friend-adding contract. The Model looks up one friend from a RequestHead and adds a
 * relationship, each as an Observable. View2 shows the friend found and an added tip. Empty and
 * error states go through the default methods, which forward to d() and c().
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.AddFriendByPhoneResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import retrofit2.http.Body;

public interface FriendContract {

    interface View2 extends com.jess.arms.f.d_2 {

        void showFriend(AddFriendByPhoneResponse.BodyBean body);

        void showFriendAddedTip();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        default void showError() {
            c();
        }
    }

    interface Model extends com.jess.arms.f.b_2 {

        io.reactivex.Observable<AddFriendByPhoneResponse> getOneFriend(@Body RequestHead requestHead);

        io.reactivex.Observable<BaseResponse> addRelationship(@Body RequestHead requestHead);
    }
}
