/*
 * Provides the web mall URL requests for WebMallContract. getNoLoginUrl and getLoginUrl each get
 * ApiService from the inherited mRepositoryManager and return the same-named call's Observable of
 * WebMallBean for the given head. Unlike the field-injected models beside it, this class takes
 * Gson and Application as constructor arguments, so both are set before the object is used. Both
 * are cleared in onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.WebMallContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.WebMallBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class WebMallModel extends com.jess.arms.f.a_2 implements WebMallContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebMallModel(f_2 repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, and after this both fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<WebMallBean> getNoLoginUrl(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getNoLoginUrl(head);
    }

    @Override
    public Observable<WebMallBean> getLoginUrl(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getLoginUrl(head);
    }
}
