/*
 * Declares the invoice detail screen. The model fetches the invoice switch and the invoice detail
 * as Observables. The view shows the detail response or an error message, and has default error,
 * empty and network states.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceDetailResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceSwitch;

public interface InvoiceDetailContract {
    interface View2 extends d_2 {
        /**
         * Takes a message string, unlike the parameterless showError and showFailed defaults
         * below.
         */
        void showInvoiceError(String errorMsg);

        void showInvoiceDetail(InvoiceDetailResponse response);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            // showError and showFailed both call c(), so either name gives the same state.
            c();
        }

        default void showFailed() {
            c();
        }

        default void showEmptyView() {
            d();
        }

        default void showNetworkError() {
            e();
        }
    }
    /**
     * Only InvoiceDetailResponse has a matching view method; the view has none that takes
     * InvoiceSwitch.
     */
    interface Model extends b_2{
        io.reactivex.Observable<InvoiceSwitch> getInvoiceSwitch(RequestHead requestHead);
        io.reactivex.Observable<InvoiceDetailResponse> getInvoiceDetail(RequestHead requestHead);
    }
}
