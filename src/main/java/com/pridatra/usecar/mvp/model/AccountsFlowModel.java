/*
 * Gets the account-flow data for the AccountFlowContract screen. Each call asks the
 * repositoryManager-backed base class for an ApiService and passes the RequestHead straight
 * through, so building the request is the caller's job.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.AccountFlowContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AccountFlowResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class AccountsFlowModel extends com.jess.arms.f.a_2 implements AccountFlowContract.Model {
    @Inject
    public AccountsFlowModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AccountFlowResponse> storeaccountflow(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).storeaccountflow(requestHead);
    }
}
