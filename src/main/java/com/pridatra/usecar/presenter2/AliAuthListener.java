/*
 * Connects the helper's Alipay login callback to the presenter: a success becomes a third-party
 * login request, and a failure is shown as a toast.
 */
package com.pridatra.usecar.presenter2;

import com.pridatra.usecar.app.login.ThirdPartyLoginHelper;
import com.pridatra.usecar.app.utils.ToastUtils;

class AliAuthListener implements ThirdPartyLoginHelper.LoginCallback {
    final AliAuthObserver observer;

    AliAuthListener(AliAuthObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(String userId, String authCode, String openId, String unionId) {
        // Only userId and authCode are forwarded, under provider "ali"; openId and unionId go as
        // null, which loginByThird2 turns into empty strings.
        observer.presenter.loginByThird2(observer.activity, "ali", userId, authCode, null, null);
    }

    @Override
    public void onFailure(String errorInfo) {
        ToastUtils.show(errorInfo);
    }
}
