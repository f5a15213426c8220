/*
 * Supplies the service-area model by forwarding each request head to the matching ApiService call
 * and returning its Observable unchanged. The f_2 passed to the constructor goes to the
 * superclass, and the inherited mRepositoryManager supplies ApiService on every call.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ServiceAreaContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.GetServiceInfoByLocationResponse;
import com.pridatra.usecar.mvp.model.entity.OpreationResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class HelpModel extends com.jess.arms.f.a_2 implements ServiceAreaContract.Model {

    @Inject
    public HelpModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    /**
     * ApiService is obtained anew on each call rather than held in a field; any reuse is left to
     * obtainRetrofitService.
     */
    @Override
    public Observable<GetServiceInfoByLocationResponse> getServiceInfoByLocation(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getServiceInfoByLocation(head);


    }

    @Override
    public Observable<OpreationResponse> getAreaInfoByLocation(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAreaInfoByLocation(head);
    }
}
