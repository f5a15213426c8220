/*
 * Backs the energy-friend contract with three ApiService calls: giveWater and stealEnergy, which
 * both return AddEnergyResponse, and getFriendVipAccountInfo. Each forwards its RequestHead
 * through the inherited mRepositoryManager and returns the Observable untouched. The class holds
 * no other state and does not override onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.EnergyFriendContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class PersonalBambooZooModel extends com.jess.arms.f.a_2 implements EnergyFriendContract.Model {

    /**
     * The only dependency is the object passed to the base constructor. The class has no injected
     * fields.
     */
    @Inject
    public PersonalBambooZooModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AddEnergyResponse> giveWater(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).giveWater(requestHead);
    }

    @Override
    public Observable<AddEnergyResponse> stealEnergy(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).stealEnergy(requestHead);
    }

    @Override
    public Observable<VipAccountInfoResponse> getFriendVipAccountInfo(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFriendVipAccountInfo(requestHead);
    }
}
