/*
 * Backs ProveStatusContract with two network calls, submitcertification and certificatestatus.
 * Each gets ApiService from mRepositoryManager, passes the RequestHead straight through and
 * returns the Observable as it is.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ProveStatusContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CommonResultBean;
import com.pridatra.usecar.mvp.model.entity.ProveEntity;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class ProveFailedModel extends com.jess.arms.f.a_2 implements ProveStatusContract.Model {


    @Inject
    public ProveFailedModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData<CommonResultBean>> submitcertification(RequestHead requestHead) {
        // The request content is whatever the caller put into RequestHead; this method adds
        // nothing to it and does not subscribe.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitcertification(requestHead);
    }

    @Override
    public Observable<BaseData<ProveEntity>> certificatestatus(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).certificatestatus(requestHead);
    }
}
