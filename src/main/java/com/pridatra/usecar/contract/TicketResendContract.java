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

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showFailure() {
            c();
        }

        default void showNetworkError() {
            e();
        }

        default void showEmptyView() {
            d();
        }
    }

    interface Model extends b_2 {
        //重发电子行程单
        io.reactivex.Observable<TicketResendResponse> resend(RequestHead requestHead);

    }
}
