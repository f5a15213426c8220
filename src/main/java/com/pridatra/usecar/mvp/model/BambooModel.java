/*
 * Gives the BambooContract screen its remote calls: lucky bags, relationships, energy and bamboo
 * totals, watering, friend ranking, H5 URLs, VIP account data and daily sign-in. Every method does
 * the same thing. It gets an ApiService from mRepositoryManager through
 * obtainRetrofitService(ApiService.class) on each call, passes the caller's RequestHead straight
 * to the matching service method and returns that Observable unchanged. The class adds no state of
 * its own, so the methods can be called in any order.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.BambooContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.FriendRankResponse;
import com.pridatra.usecar.mvp.model.entity.GetH5UrlResponse;
import com.pridatra.usecar.mvp.model.entity.LuckyBagInfoResponse;
import com.pridatra.usecar.mvp.model.entity.SignInDayResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class BambooModel extends com.jess.arms.f.a_2 implements BambooContract.Model {
    @Inject
    public BambooModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LuckyBagInfoResponse> luckyBagInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).luckyBagInfo(requestHead);
    }

    @Override
    public Observable<BaseResponse> addRelationships(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addRelationships(requestHead);
    }

    @Override
    public Observable<AddEnergyResponse> addEnergy(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addEnergy(requestHead);
    }

    @Override
    public Observable<AddEnergyResponse> getBambooSum(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBambooSum(requestHead);
    }

    @Override
    public Observable<AddEnergyResponse> stealEnergy(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).stealEnergy(requestHead);
    }

    @Override
    public Observable<AddEnergyResponse> giveWater(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).giveWater(requestHead);
    }

    @Override
    public Observable<FriendRankResponse> friendEnergyRanking(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).friendEnergyRanking(requestHead);
    }

    @Override
    public Observable<GetH5UrlResponse> getH5Url(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getH5Url(requestHead);
    }

    @Override
    public Observable<VipAccountInfoResponse> getVipAccountInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVipAccountInfo(requestHead);
    }

    @Override
    public Observable<VipAccountInfoResponse> getFriendVipAccountInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFriendVipAccountInfo(requestHead);
    }

    @Override
    public Observable<SignInDayResponse> signInDay(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).signInDay(requestHead);
    }

    @Override
    public Observable<SignInDayResponse> getSignInData(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSigninData(requestHead);
    }

}
