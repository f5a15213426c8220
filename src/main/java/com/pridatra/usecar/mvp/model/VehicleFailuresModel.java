/*
 * Serves FaultRecordContract.Model with three calls that each send a RequestHead to the matching
 * ApiService method and return its Observable unchanged, so subscribing and error handling belong
 * to the caller. Dagger constructs the model, then sets mGson and mApplication; onDestroy runs the
 * superclass cleanup first and then sets both fields to null.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.FaultRecordContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GetFaultDescResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class VehicleFailuresModel extends com.jess.arms.f.a_2 implements FaultRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VehicleFailuresModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns UploadImgQiniuResponse, the same type returned by UserInfoModel.getQiniuToken, but
     * this version takes a RequestHead that the caller builds for the fault-record flow.
     */
    @Override
    public Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(requestHead);
    }

    @Override
    public Observable<BaseResponse> addFaultRecord(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addFaultRecord(requestHead);
    }

    /**
     * Like the other two calls, this looks up the service from mRepositoryManager on every call.
     */
    @Override
    public Observable<GetFaultDescResponse> getFaultDesc(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFaultDesc(requestHead);
    }
}
