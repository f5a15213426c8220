package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceHistoryResponse;

/**
 * Contract for showing past invoices.
 */
public interface InvoiceHistoryContract {
    interface View2 extends d_2 {

        /**
         * Receives the history response unchanged.
         */
        void showInvoiceHistory(InvoiceHistoryResponse invoiceHistoryResponse);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showDataError() {
            c();
        }

        default void showNetworkError() {
            e();
        }
    }
    interface Model extends b_2{
        //获取开票历史
        io.reactivex.Observable<InvoiceHistoryResponse> getInvoiceHistory(RequestHead requestHead);

    }
}
