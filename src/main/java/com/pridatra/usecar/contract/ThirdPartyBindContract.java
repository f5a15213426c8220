package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.AliAuthInfoResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.ThirdAccountInfoBean;

import io.reactivex.w;

public interface ThirdPartyBindContract {
    interface View2 extends d_2 {
        /**
         * Enabling and disabling the bind action is driven from outside the view.
         */
        void setBindEnabled(boolean enabled);

        void showAuthInfo(String authInfo);

        void showThirdAccountInfo(ThirdAccountInfoBean accountStatusBean);
    }

    interface Model extends b_2 {
        /**
         * submitpersonalinfo and bindOrUnBindThirdInfo both return a bare BaseResponse.
         */
        w<BaseResponse> submitpersonalinfo(RequestHead data);

        w<AliAuthInfoResponse> getAliAuthInfo(RequestHead data);

        w<BaseResponse> bindOrUnBindThirdInfo(RequestHead data);

        w getThirdAccountInfo(RequestHead data);
    }
}
