/*
 * Implements ListenControlContract.Model with startListen and cancelListen. Each forwards the
 * request head to the same-named ApiService method, obtained through mRepositoryManager, and
 * returns its Observable unchanged. The class keeps no state beyond its superclass, so it has
 * nothing to clear and does not override onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.b_2;
import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.ListenControlContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.CancleListenResponse;
import com.pridatra.usecar.mvp.model.entity.StartListenResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 开启／取消听音模块model
 */
@b_2
public class StationDetailsMaterialDesignModel extends a_2 implements ListenControlContract.Model {

    @Inject
    public StationDetailsMaterialDesignModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StartListenResponse> startListen(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).startListen(requestHead);
    }

    /**
     * The two calls are independent. This class does not track whether a listen was started, so
     * the order of start and cancel is left to the caller.
     */
    @Override
    public Observable<CancleListenResponse> cancelListen(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelListen(requestHead);
    }
}
