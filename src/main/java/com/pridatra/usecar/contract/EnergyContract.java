/*
 * Declares an energy screen that also carries VIP account calls, since both interfaces extend
 * VipAccountContract's. The model returns Observables for VIP info, adding energy and the bamboo
 * total, and the view gets the decoded bodies.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface EnergyContract {
    interface View2 extends d_2, com.pridatra.usecar.module.contract.VipAccountContract.View2 {

        void showEnergy(AddEnergyResponse.BodyBean body);

        /**
         * Takes only the BodyBean, unlike BambooContract's showVipAccountInfo, which takes the
         * whole response together with a ranking response.
         */
        void showVipAccountInfo(VipAccountInfoResponse.BodyBean body);

        void showBambooSum(AddEnergyResponse.BodyBean body);
    }

    interface Model extends b_2, com.pridatra.usecar.module.contract.VipAccountContract.Model {


        Observable<VipAccountInfoResponse> getVipAccountInfo(RequestHead head);

        /**
         * addEnergy and getBambooSum share AddEnergyResponse, matching showEnergy and
         * showBambooSum, which both take its BodyBean.
         */
        Observable<AddEnergyResponse> addEnergy(RequestHead head);

        Observable<AddEnergyResponse> getBambooSum(RequestHead head);
    }
}
