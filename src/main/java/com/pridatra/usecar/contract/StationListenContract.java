/*
 * Declares listening at a station: the model starts or cancels a listen and can generate an order,
 * and the view sets the remind state and station data and reports listen success. startListen and
 * cancelListen have the same signatures as in ListenControlContract.Model.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.GenerateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface StationListenContract {
    interface View2 extends d_2 {

        /**
         * The state is a plain int, so the view and its caller must agree on its values.
         */
        void setRemindState(int state);

        void setStationData(StationDetailsBean details);

        void onStartListenSuccess(StartListenResponse response);

        void onCancelListenSuccess(CancleListenResponse response);
    }

    interface Model extends b_2 {
        Observable<CancleListenResponse> cancelListen(RequestHead head);

        Observable<StartListenResponse> startListen(RequestHead head);

        Observable<GenerateOrderResponse> generateOrder(RequestHead head);
    }
}
