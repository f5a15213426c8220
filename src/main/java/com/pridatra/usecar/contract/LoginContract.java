/*
 * Declares phone and third-party login. The model requests voice or image-verified check codes,
 * logs in, and fetches or binds a third-party account, each as an Observable. The first group of
 * view hooks has empty defaults, so an implementer overrides only the ones it uses; the rest must
 * be implemented.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.LoginRespose;
import com.pridatra.usecar.mvp.model.entity.ThirdAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

public interface LoginContract {
    interface View2 extends d_2 {
        /**
         * Empty by default: a view that does not override it shows nothing.
         */
        default void showToast(String msg) {
        }

        /**
         * The int and the String are both passed straight to the override.
         */
        default void showCodeError(int message, String msg) {
        }

        default void setLoginEnabled(boolean b) {
        }

        default void showCheckCode() {
        }

        default void onLoginSuccess() {
        }

        default void showImageCode() {
        }

        default void showVoiceCodeSent() {
        }

        /**
         * resultCode and loginType come from the bind flow for the view to act on.
         */
        void onBindSuccess(int resultCode, String loginType);

        void showError(String errorInfo);

        void navigateToMain();

        void showCheckCodeSent();

        void showImageCodeVerified();

        void showVerifyRequired();

        void onDataEmpty();

        void onRetry();

        void showAgreementDialog();

        void setAgreementChecked(boolean checked);

        void onDismissed();
    }

    interface Model extends b_2 {
        Observable<LoginRespose> login(RequestHead head);

        Observable<CheckCodeResponse> getVoiceCheckCode(RequestHead head);

        /**
         * Returns CheckCodeResponse, like getVoiceCheckCode, so both code requests can share a
         * handler.
         */
        Observable<CheckCodeResponse> verifyImageCodeGetCheckCode(RequestHead head);

        Observable<ThirdAccountInfoResponse> getThirdAccountInfo(RequestHead head);

        /**
         * Returns LoginRespose like login, so a bind can finish the same way a direct login does.
         */
        Observable<LoginRespose> bindPhoneAndThirdInfo(RequestHead head);
    }
}
