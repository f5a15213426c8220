/*
 * Car-pickup contract. The Model takes the car, sends vehicle-control commands, and cancels or
 * auto-closes the order. View2 only toggles the cancel button.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.TakeCarResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface TakeCarContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void setCancelEnabled(boolean b);
    }

    interface Model extends com.jess.arms.f.b_2 {

        io.reactivex.Observable<TakeCarResponse> takeCar(RequestHead request);

        io.reactivex.Observable<BaseResponse> vehiclecontrol(RequestHead request);

        /**
         * cancleOrder and autocloseorder share CancleOrderResponse, as in the pre-auth contract.
         */
        io.reactivex.Observable<CancleOrderResponse> cancleOrder(RequestHead request);

        io.reactivex.Observable<CancleOrderResponse> autocloseorder(RequestHead request);
    }
}
