/*
 * Declares the license agreement screen. The model loads the user license, records agreement and
 * generates an order. The view shows the license body, reacts to agreement, success, refresh,
 * retry, error and an incoming Intent, and can close itself.
 */
package com.pridatra.usecar.contract;

import android.content.Intent;
import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GenerateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.LicenseEntity;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface LicenseContract {
    /**
     * View2 has no default methods, so an implementing screen must supply every callback here.
     */
    interface View2 extends d_2 {

        void showLicense(LicenseEntity.BodyBean body);

        void onLicenseAgreed();

        void showAgreeSuccess();

        void finish();

        void onIntentResult(Intent intent);

        void onRefresh();

        void onRetry();

        void onError();
    }
    /**
     * generateOrder sits beside the license calls, so one presenter can agree to the license and
     * create the order from the same model.
     */
    interface Model extends b_2{
        //同意协议
        io.reactivex.Observable<BaseResponse> agreeLicense(RequestHead requestHead);

        //获取协议
        io.reactivex.Observable<LicenseEntity> getUserLicense(RequestHead requestHead);

        //生成订单
        io.reactivex.Observable<GenerateOrderResponse> generateOrder(RequestHead requestHead);
    }
}
