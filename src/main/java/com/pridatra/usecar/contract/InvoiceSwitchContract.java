package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceSwitch;

/**
 * Contract for the invoice switch.
 */
public interface InvoiceSwitchContract {
    interface View2 extends d_2 {

        /**
         * Only errors reach the screen through this contract.
         */
        void showInvoiceSwitchError(String errorMsg);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            c();
        }

        default void showRequestFailed() {
            c();
        }
    }
    interface Model extends b_2{
//获取开票开关
        io.reactivex.Observable<InvoiceSwitch> getInvoiceSwitch(RequestHead requestHead);

    }
}
