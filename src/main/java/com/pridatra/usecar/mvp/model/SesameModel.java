/*
 * Implements CreditChargeContract.Model with three server calls: getCreditChargeSign,
 * queryZMXYAuth and applyNoDeposit. Each obtains ApiService from mRepositoryManager and returns
 * that method's Observable unchanged. The class holds no Gson, Application or other state of its
 * own and does not override onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.CreditChargeContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CreditChargeSignResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.ResBodyZMXYAuthResult;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.http.Body;

@b_2
public class SesameModel extends a_2 implements CreditChargeContract.Model {
    @Inject
    public SesameModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CreditChargeSignResponse> getCreditChargeSign(@Body RequestHead requestHead) {

        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCreditChargeSign(requestHead);
    }

    @Override
    public Observable<BaseData<ResBodyZMXYAuthResult>> queryZMXYAuth(@Body RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryZMXYAuth(requestHead);
    }

    @Override
    public Observable<BaseData<ResBodyZMXYAuthResult>> applyNoDeposit(@Body RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyNoDeposit(requestHead);
    }
}
