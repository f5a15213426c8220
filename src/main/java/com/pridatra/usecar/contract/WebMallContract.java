/*
 * Web-mall contract: the Model gets a logged-in or a no-login URL, both as WebMallBean, and View2
 * shows one or the other.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.WebMallBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface WebMallContract {
    interface View2 extends com.jess.arms.f.d_2 {

        void showNoLoginUrl(String url);
        /**
         * Takes a parameter named token, where showNoLoginUrl takes a URL.
         */
        void showLoginUrl(String token);


    }

    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<WebMallBean> getLoginUrl(RequestHead requestHead);

        io.reactivex.Observable<WebMallBean> getNoLoginUrl(RequestHead requestHead);
    }
}
