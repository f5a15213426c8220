/*
 * Declares the open-invoice screen. The model loads the last invoice details and creates an
 * invoice through either an old or a new call. The view shows the prefilled info and the creation
 * result, with default network-error and request-failed states.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.LastInvoiceInfoResponse;
import com.pridatra.usecar.mvp.model.entity.travelTicket.OpenInvoiceResponse;

public interface InvoiceOpenContract {
    interface View2 extends d_2 {

        void showLastInvoiceInfo(LastInvoiceInfoResponse lastInvoiceInfoResponse);

        /**
         * openInvoiceOld and openInvoice both return OpenInvoiceResponse, so this one method can
         * show the result of either call.
         */
        void showOpenInvoiceResult(OpenInvoiceResponse openInvoiceResponse);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showNetworkError() {
            e();
        }

        default void showRequestFailed() {
            c();
        }
    }
    /**
     * Every call builds its request from a RequestHead.
     */
    interface Model extends b_2{
        //获取上次开票信息
        io.reactivex.Observable<LastInvoiceInfoResponse> getLastInvoiceInfo(RequestHead requestHead);

        //创建发票(旧)
        io.reactivex.Observable<OpenInvoiceResponse> openInvoiceOld(RequestHead requestHead);

        //创建发票(新)
        io.reactivex.Observable<OpenInvoiceResponse> openInvoice(RequestHead requestHead);
    }
}
