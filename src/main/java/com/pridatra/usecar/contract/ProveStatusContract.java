/*
 * Certification status contract. The Model reads the status as BaseData<ProveEntity> and submits
 * certification. View2 shows the status, sets a message and moves on with next().
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CommonResultBean;
import com.pridatra.usecar.mvp.model.entity.ProveEntity;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface ProveStatusContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void showProveStatus(ProveEntity vstatus);

        void setProveMessage(String s);

        void next();
    }

    interface Model extends com.jess.arms.f.b_2 {

        io.reactivex.Observable<BaseData<ProveEntity>> certificatestatus(RequestHead requestHead);

        /**
         * Same signature as submitcertification in CertificationInputContract.
         */
        io.reactivex.Observable<BaseData<CommonResultBean>> submitcertification(RequestHead requestHead);
    }
}
