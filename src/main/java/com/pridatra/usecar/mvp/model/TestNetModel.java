/*
 * Implements UploadImgContract with two ApiService delegations through the inherited
 * mRepositoryManager. getData passes its RequestHead to ApiService.getData, and uploadImg passes
 * it to ApiService.getQiniuToken. Both return the service's Observable unchanged, so nothing is
 * sent until a caller subscribes.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.UploadImgContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class TestNetModel extends com.jess.arms.f.a_2 implements UploadImgContract.Model {

    @Inject
    public TestNetModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getData(RequestHead requestHead) {
        // the repository manager hands out the ApiService instance
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getData(requestHead);
    }
    @Override
    public Observable<UploadImgQiniuResponse> uploadImg(RequestHead requestHead) {

        // The call made is getQiniuToken, and its UploadImgQiniuResponse is what the subscriber
        // receives.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(requestHead);
    }

}
