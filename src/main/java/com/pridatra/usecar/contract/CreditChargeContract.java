/*
 * Declares a credit-charge screen: the model fetches a signing response and both queries and
 * applies for an authorization result wrapped in BaseData<ResBodyZMXYAuthResult>, while the view
 * refreshes, reports auth failure or shows an auth state string.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CreditChargeSignResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.ResBodyZMXYAuthResult;

import io.reactivex.Observable;
import retrofit2.http.Body;

public interface CreditChargeContract {
    interface View2 extends d_2 {
        void refreshState();

        void onAuthFailed();

        /**
         * The state arrives as a String, so the view decides how to render it.
         */
        void setAuthState(String state);
    }

    interface Model extends b_2 {
        Observable<CreditChargeSignResponse> getCreditChargeSign(@Body RequestHead head);

        /**
         * queryZMXYAuth and applyNoDeposit below share the same wrapped result type, so one result
         * handler can serve both calls.
         */
        Observable<BaseData<ResBodyZMXYAuthResult>> queryZMXYAuth(@Body RequestHead head);

        //申请免押
        Observable<BaseData<ResBodyZMXYAuthResult>> applyNoDeposit(@Body RequestHead head);
    }
}
