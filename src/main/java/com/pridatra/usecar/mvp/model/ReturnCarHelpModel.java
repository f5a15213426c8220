/*
 * Implements QiniuTokenContract with a single call, getQiniuToken. It gets ApiService from
 * mRepositoryManager, forwards the RequestHead and returns the resulting Observable of
 * UploadImgQiniuResponse without transforming it.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.QiniuTokenContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 获取七牛令牌
 */
@a_2
public class ReturnCarHelpModel extends com.jess.arms.f.a_2 implements QiniuTokenContract.Model {

    /**
     * Only the repository object is needed; this class has no injected fields and does not
     * override onDestroy.
     */
    @Inject
    public ReturnCarHelpModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(requestHead);
    }
}
