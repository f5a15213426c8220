/*
 * Gathers the login-related network calls behind LoginContract2.Model. Every method obtains
 * ApiService through the inherited mRepositoryManager, forwards the caller's RequestHead unchanged
 * and returns the resulting Observable. Success, failure and scheduling are therefore decided by
 * the ApiService call and its subscriber, not here. The class keeps no state of its own beyond
 * what the superclass holds.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.LoginContract2;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.AliAuthInfoResponse;
import com.pridatra.usecar.mvp.model.entity.CheckCodeResponse;
import com.pridatra.usecar.mvp.model.entity.LoginRespose;
import com.pridatra.usecar.mvp.model.entity.ThirdAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class LoginModel extends com.jess.arms.f.a_2 implements LoginContract2.Model {

    @Inject
    public LoginModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AliAuthInfoResponse> getAliAuthInfo(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAliAuthInfo(head);

    }

    /**
     * This forwards to ApiService.getpayinfo, so the Observable carries a PayInfoResult. The
     * contract method and the endpoint method have different names, and a rename on either side
     * must be carried to this call.
     */
    @Override
    public Observable<PayInfoResult> getAuthInfo(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getpayinfo(head);

    }

    @Override
    public Observable<ThirdAccountInfoResponse> getThirdAccountInfo(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getThirdAccountInfo(head);

    }

    @Override
    public Observable<CheckCodeResponse> getVoiceCheckCode(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVoiceCheckCode(head);
    }

    /**
     * login and loginByThird share the LoginRespose result type but call separate ApiService
     * methods.
     */
    @Override
    public Observable<LoginRespose> login(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(head);
    }


    @Override
    public Observable<LoginRespose> loginByThird(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByThird(head);
    }

    /**
     * verifyImageCode and getVoiceCheckCode both produce a CheckCodeResponse, so subscribers parse
     * their results the same way.
     */
    @Override
    public Observable<CheckCodeResponse> verifyImageCode(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).verifyImageCode(head);
    }
}
