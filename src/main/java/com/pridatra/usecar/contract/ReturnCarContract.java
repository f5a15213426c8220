/*
 * Car-return contract. The Model checks the return conditions, returns the car, sends a
 * vehicle-control command and reads the order status. View2 answers isReturnAllowed, toggles the
 * return and confirm buttons, shows or hides the tips and the return dialog, and renders the
 * condition and the result.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;
import com.pridatra.usecar.mvp.model.entity.GetOrderStatusRespose;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface ReturnCarContract {
    interface View2 extends com.jess.arms.f.d_2 {


        void recycle();

        /**
         * The only question the view answers; every other View2 member is a command from the
         * caller.
         */
        boolean isReturnAllowed();

        void hideReturnDialog();

        void showReturnResult(ReturnCarResponse returnCarResponse);

        void showReturnCondition(CheckReturnCarConditionRespose response);

        void showReturnTips();

        void setReturnEnabled(boolean b);

        void hideReturnTips();

        void setConfirmEnabled(boolean b);

        /**
         * showReturnResult gets the whole response, while this method gets only its body.
         */
        void showReturnCarInfo(ReturnCarResponse.BodyBean body);
    }

    interface Model extends com.jess.arms.f.b_2 {


        io.reactivex.Observable<ReturnCarResponse> returnCar(RequestHead requestHead);

        io.reactivex.Observable<CheckReturnCarConditionRespose> checkReturnCarCondition(RequestHead requestHead);

        io.reactivex.Observable<BaseResponse> vehiclecontrol(RequestHead requestHead);

        io.reactivex.Observable<GetOrderStatusRespose> getOrderStatus(RequestHead requestHead);
    }
}
