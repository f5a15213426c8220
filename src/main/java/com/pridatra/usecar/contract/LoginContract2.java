/*
 * Login contract for code-based and third-party sign-in. The Model requests voice check codes,
 * verifies image codes, logs in directly or through a third-party account, and fetches auth and
 * third-party account info, all as Observables. View2 supplies the phone number and the login user
 * id. It reflects each step through enable toggles, messages and code widgets.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.AliAuthInfoResponse;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.LoginRespose;
import com.pridatra.usecar.mvp.model.entity.ThirdAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface LoginContract2 {
    interface View2 extends com.jess.arms.f.d_2 {
        /**
         * This getter and getLoginUserId are the view's only inputs to the caller; every other
         * member carries state from the caller to the view.
         */
        String getPhoneNumber();

        String getLoginUserId();

        void onLoadStart();

        void onLoadEnd();

        void showCodeSent();

        void showLoginError(String msg);

        void setCodeEnabled(boolean b);

        void setLoginEnabled(boolean b);

        void hideImageCode();

        /**
         * Takes the account id and the account name as two separate strings.
         */
        void setAccountInfo(String accountId, String accountName);

        void showCodeMessage(String message);

        void showLoginProgress();

        void showImageCode();

        void showVoiceCode();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showEmptyView() {
            // Forwards to d(), while hideEmptyView stays abstract, so each implementor must write
            // the way back itself.
            d();
        }

        void hideEmptyView();
    }


    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<CheckCodeResponse> getVoiceCheckCode(RequestHead requestHead);

        io.reactivex.Observable<CheckCodeResponse> verifyImageCode(RequestHead requestHead);

        io.reactivex.Observable<LoginRespose> login(RequestHead requestHead);

        io.reactivex.Observable<AliAuthInfoResponse> getAliAuthInfo(RequestHead requestHead);

        io.reactivex.Observable<PayInfoResult> getAuthInfo(RequestHead requestHead);

        io.reactivex.Observable<ThirdAccountInfoResponse> getThirdAccountInfo(RequestHead requestHead);

        io.reactivex.Observable<LoginRespose> loginByThird(RequestHead requestHead);
    }
}
