/*
 * Handles the server reply that comes before an Alipay login. A usable info string from the
 * response body is passed to the helper's Alipay login along with an AliAuthListener, and that
 * listener later calls back into the presenter. The presenter and activity are kept in fields so
 * the listener can reach them.
 */
package com.pridatra.usecar.presenter2;

import android.app.Activity;
import android.text.TextUtils;

import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.login.ThirdPartyLoginHelper;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.entity.AliAuthInfoResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class AliAuthObserver extends HeaderResultSubscriber<AliAuthInfoResponse> {
    final LoginPresenter presenter;
    final Activity activity;

    AliAuthObserver(LoginPresenter presenter, RxErrorHandler errorHandler, Activity activity) {
        super(errorHandler);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onNext(AliAuthInfoResponse aliAuthInfoResponse) {
        // Only header code "1000" continues; any other code shows the server's errorinfo instead.
        if ("1000".equals(aliAuthInfoResponse.getHeader().getErrorcode())) {
            // A missing body or an empty info string also stops the flow, with a failure toast.
            if (aliAuthInfoResponse.getBody() != null && !TextUtils.isEmpty(aliAuthInfoResponse.getBody().getInfoStr())) {
                String infoStr = aliAuthInfoResponse.getBody().getInfoStr();
                ThirdPartyLoginHelper.getInstance().loginWithAlipay(activity, infoStr, new AliAuthListener(this));
            } else {
                ToastUtils.show("认证失败");
            }
        } else {
            ToastUtils.show(aliAuthInfoResponse.getHeader().getErrorinfo());
        }
    }
}
