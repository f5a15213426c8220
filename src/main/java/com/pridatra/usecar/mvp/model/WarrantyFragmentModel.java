/*
 * Handles pre-authorization requests for PreAuthContract. Each method gets ApiService from the
 * inherited mRepositoryManager and returns the matching call's Observable for the given request
 * head: status lookup, signing info, order cancellation and automatic order closing. Gson and
 * Application are field-injected after construction and cleared on destroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.PreAuthContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.GetPreAuthSignResponse;
import com.pridatra.usecar.mvp.model.entity.GetPreAuthStatusResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class WarrantyFragmentModel extends com.jess.arms.f.a_2 implements PreAuthContract.Model {
    /**
     * Null during the constructor; set only when the members injector runs on the new object.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WarrantyFragmentModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Superclass cleanup runs before the references are dropped, and afterwards both fields
        // read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询预授权状态
     *
     * @param head 请求头
     */
    @Override
    public Observable<GetPreAuthStatusResponse> getPreAuthStatus(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPreAuthStatus(head);
    }

    /**
     * 取消订单
     *
     * @param head 请求头
     */
    @Override
    public Observable<CancleOrderResponse> cancelorder(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .cancelorder(head);
    }

    /**
     * 获取预授权签约信息
     *
     * @param head 请求头
     */
    @Override
    public Observable<GetPreAuthSignResponse> getPreAuthSign(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getPreAuthSign(head);
    }

    /**
     * Returns the same CancleOrderResponse type as cancelorder, but calls a different ApiService
     * method, autocloseorder, with the same head.
     */
    @Override
    public Observable<CancleOrderResponse> autocloseorder(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .autocloseorder(head);
    }
}
