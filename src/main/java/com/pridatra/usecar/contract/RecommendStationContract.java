package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.MessageBody;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

/**
 * Contract for the recommended station.
 */
public interface RecommendStationContract {
    interface View2 extends com.jess.arms.f.d_2 {
        /**
         * Takes a single String, so the caller extracts it from the MessageBody.
         */
        void showRecommendStation(String station);
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.w<BaseData<MessageBody>> getRecommendStation(RequestHead requestHead);

    }

}
