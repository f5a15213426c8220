/*
 * Declares the phone-number change screen and its data source. The model checks an image code to
 * get an SMS code, verifies a code, and changes the number, each returning an Observable of
 * CheckCodeResponse. The view shows the new number and code, runs a countdown and toggles the
 * verify control.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface ChangePhoneContract {
    interface View2 extends d_2 {

        public void showNewPhoneNum(String newPhoneNum);
        public void startCountdown();
        /**
         * A boolean, so the presenter can both enable and disable the verify control through this
         * one call.
         */
        public void setVerifyEnabled(boolean isEnable);
        public void showCheckCode(String code);
        public void onVerifySuccess();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmpty() {
            d();
        }

        default void showLoadError() {
            c();
        }

        default void showNetworkError() {
            e();
        }
    }

    /**
     * All three calls share CheckCodeResponse, so a caller can tell results apart only by the call
     * it subscribed to.
     */
    interface Model extends b_2 {
        //修改手机号码
        io.reactivex.Observable<CheckCodeResponse> changePhoneNum(RequestHead requestHead);

        //验证验证码
        io.reactivex.Observable<CheckCodeResponse> verifyCode(RequestHead requestHead);

        //验证图片验证码, 获取短信 验证码
        io.reactivex.Observable<CheckCodeResponse> verifyImageCodeGetCheckCode(RequestHead mRequestHead);
    }
}
