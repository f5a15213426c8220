/*
 * Sends an add-or-edit request for an emergency contact through
 * ApiService.addOrModifyEmergentPerson and returns the response Observable. Gson and Application
 * are set after construction by field injection, and with no onDestroy override this model never
 * clears them.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.EmergentPersonContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description: 紧急联系人
 */
public class EmergencyContactModel extends a_2 implements EmergentPersonContract.Model{

    /**
     * Package-private so that the members injector can set it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EmergencyContactModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> addOrModifyEmergentPerson(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).addOrModifyEmergentPerson(head);
    }
}
