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

import io.reactivex.w;

/**
 * The view and model for the bamboo and energy screen. Several model calls share a response type.
 */
public interface BambooContract {
    interface View2 extends d_2 {
        /**
         * Takes the VIP info and the friend ranking in one call, so the caller needs both
         * responses before showing either.
         */
        void showVipInfo(VipAccountInfoResponse vipResponse, FriendRankResponse response);

        void showAddEnergy(AddEnergyResponse.BodyBean bodyBean);

        void showBambooSum(float bambooSum);

        void showFriendRank(FriendRankResponse friendRankResponse);

        /**
         * isFirst comes with the response, so the view can treat a first display differently from
         * later ones.
         */
        void showSignInDay(SignInDayResponse response, boolean isFirst);

        void showStealEnergy(AddEnergyResponse.BodyBean bodyBean);

        void onBambooReady();

        void setLoadingVisible(boolean visible);

        void showCustomerRank(FriendRankResponse.BodyBean.CustomerRankBean saveDao);
    }

    interface Model extends b_2 {
        w<VipAccountInfoResponse> getVipAccountInfo(RequestHead head);

        w<VipAccountInfoResponse> getFriendVipAccountInfo(RequestHead head);

        w<FriendRankResponse> friendEnergyRanking(RequestHead head);

        w<AddEnergyResponse> addEnergy(RequestHead head);

        w<BaseResponse> addRelationships(RequestHead head);

        /**
         * addEnergy, getBambooSum, stealEnergy and giveWater all return AddEnergyResponse. The
         * view's showAddEnergy and showStealEnergy take its BodyBean.
         */
        w<AddEnergyResponse> getBambooSum(RequestHead head);

        w<AddEnergyResponse> stealEnergy(RequestHead head);

        w<GetH5UrlResponse> getH5Url(RequestHead head);

        w<SignInDayResponse> signInDay(RequestHead head);

        /**
         * signInDay and getSignInData share SignInDayResponse, which showSignInDay accepts.
         */
        w<SignInDayResponse> getSignInData(RequestHead head);

        w<LuckyBagInfoResponse> luckyBagInfo(RequestHead head);

        w<AddEnergyResponse> giveWater(RequestHead head);
    }
}
