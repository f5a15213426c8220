/*
 * Pairs a refund request, sent as one RequestHead and answered by an Observable of BaseData, with
 * a view whose only own member is finish().
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import retrofit2.http.Body;

public interface ApplyRefundContract {

    interface View2 extends com.jess.arms.f.d_2 {
        void finish();
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<BaseData> applyrefund(@Body RequestHead requestHead);
    }
}
