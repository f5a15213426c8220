/*
 * Declares a bamboo and energy screen whose view and model also extend VipAccountContract's
 * interfaces, so one presenter can drive VIP account data next to the energy features. The model
 * offers one Observable request per action, each built from a RequestHead. The view receives
 * decoded bodies. showVipAccountInfo and the two-argument showFriendRank take both a VIP response
 * and a ranking response, so a caller needs both results in hand before calling either.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.FriendRankResponse;
import com.pridatra.usecar.mvp.model.entity.GetH5UrlResponse;
import com.pridatra.usecar.mvp.model.entity.LuckyBagInfoResponse;
import com.pridatra.usecar.mvp.model.entity.SignInDayResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface BambooContract {
    /**
     * An implementation must satisfy both d_2 and VipAccountContract.View2.
     */
    interface View2 extends d_2, com.pridatra.usecar.module.contract.VipAccountContract.View2 {

        void showBambooSum(AddEnergyResponse.BodyBean body);

        /**
         * Overload of the two-argument showFriendRank below; this form takes only the ranking
         * response.
         */
        void showFriendRank(FriendRankResponse friendRankResponse);

        void showCustomerRank(FriendRankResponse.BodyBean.CustomerRankBean saveDao);

        void clearVipInfo();

        void showVipAccountInfo(VipAccountInfoResponse vipResponse, FriendRankResponse response);

        void showFriendRank(VipAccountInfoResponse vipResponse, FriendRankResponse response);

        void showSignInData(SignInDayResponse response, boolean isFirst);

        void showAddEnergyResult(AddEnergyResponse.BodyBean bodyBean);

        void updateRelationship(boolean isFriend);

        void showVipFailure();

        void showVipError();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            // Only the empty state has a default here; the VIP failure and error paths need the
            // showVipFailure and showVipError that implementers supply.
            d();
        }
    }

    /**
     * Also inherits VipAccountContract.Model, so an implementation provides those requests as
     * well.
     */
    interface Model extends b_2, com.pridatra.usecar.module.contract.VipAccountContract.Model {
        Observable<VipAccountInfoResponse> getVipAccountInfo(RequestHead head);

        Observable<VipAccountInfoResponse> getFriendVipAccountInfo(RequestHead head);

        Observable<FriendRankResponse> friendEnergyRanking(RequestHead head);

        /**
         * addEnergy, getBambooSum, stealEnergy and giveWater all return AddEnergyResponse, so
         * their bodies fit showBambooSum and showAddEnergyResult alike.
         */
        Observable<AddEnergyResponse> addEnergy(RequestHead head);

        Observable<BaseResponse> addRelationships(RequestHead head);

        Observable<AddEnergyResponse> getBambooSum(RequestHead head);

        Observable<AddEnergyResponse> stealEnergy(RequestHead head);

        Observable<GetH5UrlResponse> getH5Url(RequestHead head);

        /**
         * signInDay and getSignInData share SignInDayResponse, matching the single showSignInData
         * callback.
         */
        Observable<SignInDayResponse> signInDay(RequestHead head);

        Observable<SignInDayResponse> getSignInData(RequestHead head);

        Observable<LuckyBagInfoResponse> luckyBagInfo(RequestHead head);

        Observable<AddEnergyResponse> giveWater(RequestHead head);
    }
}
