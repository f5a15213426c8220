package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceTripResponse;

/**
 * Contract for showing trips that can be invoiced.
 */
public interface InvoiceTripContract {
    interface View2 extends d_2 {

        /**
         * Receives the trip response unchanged.
         */
        void showInvoiceTrip(InvoiceTripResponse tripResponse);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showLoadError() {
            c();
        }

        default void showNoData() {
            d();
        }
    }
    interface Model extends b_2{
        //获取行程列表
        io.reactivex.Observable<InvoiceTripResponse> getInvoiceTrip(RequestHead requestHead);

    }
}
