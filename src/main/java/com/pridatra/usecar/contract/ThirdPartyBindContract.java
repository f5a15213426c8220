/*
 * Declares binding and unbinding third-party accounts: the model submits personal info, fetches
 * Ali auth info, binds or unbinds an account and fetches third-party account info. The view shows
 * the account info and nickname and toggles a loading indicator, and its remaining methods have
 * empty or forwarding defaults.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.AliAuthInfoResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.ThirdAccountInfoBean;

import io.reactivex.Observable;

public interface ThirdPartyBindContract {
    interface View2 extends d_2 {
        /**
         * Empty by default, so a view that ignores bind availability need not override it.
         */
        default void setBindEnabled(boolean enabled) {
        }

        default void showAuthInfo(String authInfo) {
        }

        void showThirdAccountInfo(ThirdAccountInfoBean accountStatusBean);

        void setNickname(String nickname);

        /**
         * Takes a flag, so this one method both shows and hides the indicator.
         */
        void showLoading(boolean show);

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            c();
        }

        default void showEmpty() {
            d();
        }

        default void showNetworkError() {
            e();
        }
    }

    interface Model extends b_2 {
        Observable<BaseResponse> submitpersonalinfo(RequestHead data);

        Observable<AliAuthInfoResponse> getAliAuthInfo(RequestHead data);

        Observable<BaseResponse> bindOrUnBindThirdInfo(RequestHead data);

        /**
         * Declared with a raw Observable, so callers get untyped items and must cast them to the
         * response type themselves.
         */
        Observable getThirdAccountInfo(RequestHead data);
    }
}
