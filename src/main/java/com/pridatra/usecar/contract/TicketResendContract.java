package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.travelTicket.TicketResendResponse;

/**
 * Contract for resending an electronic trip receipt.
 */
public interface TicketResendContract {

    interface View2 extends d_2 {

        /**
         * Receives the resend response unchanged.
         */
        void showResendResult(TicketResendResponse response);

        void showFailure();

        void showNetworkError();

        void showEmptyView();
    }

    interface Model extends b_2 {
        //重发电子行程单
        io.reactivex.Observable<TicketResendResponse> resend(RequestHead requestHead);

    }
}
