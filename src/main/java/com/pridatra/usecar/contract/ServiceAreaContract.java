/*
 * Service-area contract: the Model looks up service info and area info by location, each from a
 * RequestHead, and View2 shows the area name.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.GetServiceInfoByLocationResponse;
import com.pridatra.usecar.mvp.model.entity.OpreationResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface ServiceAreaContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void showAreaName(String areaId);

    }

    interface Model extends com.jess.arms.f.b_2 {
        /**
         * Two lookups from the same kind of location input, each with its own response type.
         */
        io.reactivex.Observable<GetServiceInfoByLocationResponse> getServiceInfoByLocation(RequestHead requestHead);

        io.reactivex.Observable<OpreationResponse> getAreaInfoByLocation(RequestHead requestHead);

    }
}
