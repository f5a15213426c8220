/*
 * Pre-authorization contract. The Model fetches a pre-auth signature and status and can cancel or
 * auto-close an order. View2 toggles the pre-auth button and shows the status, the sign page and
 * messages.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.GetPreAuthSignResponse;
import com.pridatra.usecar.mvp.model.entity.GetPreAuthStatusResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface PreAuthContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void setPreAuthEnabled(boolean b);

        void showPreAuthStatus();

        void showPreAuthSignPage();

        void showPreAuthMessage(String msg);
    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<GetPreAuthSignResponse> getPreAuthSign(RequestHead request);

        io.reactivex.Observable<GetPreAuthStatusResponse> getPreAuthStatus(RequestHead request);

        /**
         * cancelorder and autocloseorder share one response type, so callers can handle both with
         * the same code.
         */
        io.reactivex.Observable<CancleOrderResponse> cancelorder(RequestHead requestHead);

        io.reactivex.Observable<CancleOrderResponse> autocloseorder(RequestHead requestHead);
    }
}
