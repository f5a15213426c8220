/*
 * Provides the certification input model. submitcertification passes the request head to
 * ApiService and returns its Observable of BaseData wrapping a CommonResultBean, leaving request
 * and response unchanged. The f_2 given to the constructor goes straight to the superclass.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.CertificationInputContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CommonResultBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class IdinfoModel extends com.jess.arms.f.a_2 implements CertificationInputContract.Model {

    @Inject
    public IdinfoModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData<CommonResultBean>> submitcertification(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitcertification(head);

    }
}
