/*
 * Emergency-contact contract: one Model call adds or modifies the contact from a RequestHead, and
 * View2 can toggle the save button and finish.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface EmergentPersonContract   {
    interface View2 extends com.jess.arms.f.d_2 {
        void setSaveEnabled(boolean b);

        void finish();

    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<BaseResponse> addOrModifyEmergentPerson(RequestHead requestHead);
    }

}
