/*
 * Exposes three of the energy calls used by EnergyContract: adding energy, reading the bamboo
 * total and reading VIP account info. Each method gets an ApiService from mRepositoryManager on
 * every call and hands the RequestHead straight through. The class carries a different class
 * annotation from BambooModel but makes the same service calls for these three methods, so a
 * change on the service side affects both classes.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.EnergyContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@b_2
public class BambooZooModel extends a_2 implements EnergyContract.Model {
    @Inject
    public BambooZooModel(f_2 repositoryManager) {
        super(repositoryManager);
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
    public Observable<VipAccountInfoResponse> getVipAccountInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVipAccountInfo(requestHead);
    }


}
