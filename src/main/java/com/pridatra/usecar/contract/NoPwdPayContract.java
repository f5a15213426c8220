package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDList;
import com.pridatra.usecar.mvp.model.entity.pay.NoPWDPay;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

/**
 * Contract for listing and performing no-password payments.
 */
public interface NoPwdPayContract {

    interface View2 extends d_2 {

        /**
         * Both callbacks receive the same response types that the Model calls return.
         */
        void showNoPwdList(NoPWDList noPWDList);

        void showNoPwdPayResult(NoPWDPay noPWDPay);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showNetworkError() {
            e();
        }

        default void showRequestFailed() {
            c();
        }
    }

    interface Model extends b_2 {

        //获取免密支付列表
        io.reactivex.Observable<NoPWDList> getNoPWDList(RequestHead requestHead);

        //免密支付
        io.reactivex.Observable<NoPWDPay> noPWDPay(RequestHead requestHead);

    }
}
