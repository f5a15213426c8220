/*
 * Supplies the three network calls of LicenseContract.Model: reading a user license, generating an
 * order and agreeing to the license. Each method asks the inherited mRepositoryManager for an
 * ApiService and returns that service's Observable for the given RequestHead. The class holds no
 * state of its own, and its constructor only forwards the injected f_2 to the superclass.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.LicenseContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GenerateOrderResponse;
import com.pridatra.usecar.mvp.model.entity.LicenseEntity;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 *
 * 描  述 : 车辆详情model
 */
@b_2
public class CarDetailModel  extends a_2 implements LicenseContract.Model {

    @Inject
    public CarDetailModel(f_2 repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<LicenseEntity> getUserLicense(RequestHead head) {
        // The Observable is returned as the service built it, with no scheduling, mapping or error
        // handling added here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserLicense(head);
    }

    @Override
    public Observable<GenerateOrderResponse> generateOrder(RequestHead head) {
        return  mRepositoryManager.obtainRetrofitService(ApiService.class).generateOrder(head);
    }

    @Override
    public Observable<BaseResponse> agreeLicense(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).agreeLicense(head);
    }
}
