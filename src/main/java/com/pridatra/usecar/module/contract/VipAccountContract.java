package com.pridatra.usecar.module.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

/**
 * The VIP account request that both the bamboo screen (BambooContract) and the energy screen
 * (EnergyContract) make; their Model and View2 extend these, so one HttpUtils call serves both.
 */
public interface VipAccountContract {
    interface View2 extends d_2 {
    }

    interface Model extends b_2 {
        Observable<VipAccountInfoResponse> getVipAccountInfo(RequestHead head);
    }
}
