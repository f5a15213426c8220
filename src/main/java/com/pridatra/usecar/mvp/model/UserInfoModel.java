/*
 * Serves PersonalInfoContract.Model with five calls, each of which fetches ApiService from
 * mRepositoryManager and returns the service's Observable directly, without adding threading or
 * error handling. Four of them forward a RequestHead; uploadFile instead forwards a token, a key
 * and a multipart part. The class declares no fields of its own and does not override onDestroy,
 * so the constructor argument is its only dependency shown here.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.e.f_2;
import com.jess.arms.f.a_2;
import com.pridatra.usecar.contract.PersonalInfoContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;
import com.pridatra.usecar.mvp.model.entity.UserInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Uses a_2 from com.jess.arms.f as its superclass, the same class the sibling models name by its
 * full path, and carries no class annotation.
 */
public class UserInfoModel extends a_2 implements PersonalInfoContract.Model {

    @Inject
    public UserInfoModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResponse> getpersonalinfo(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getpersonalinfo( head);
    }


    @Override
    public Observable<BaseResponse> submitpersonalinfo(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitpersonalinfo(head);
    }

    @Override
    public Observable<BaseResponse> submitportrait(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitportrait(head);
    }

    @Override
    public Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(head);
    }

    /**
     * Unlike the other calls, this one takes no RequestHead: upToken, key and part reach
     * ApiService.uploadFile unchanged and in the same order.
     */
    @Override
    public Observable<BaseData<UploadResultBean>> uploadFile(String upToken, String key, MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadFile(upToken,key, part);
    }
}
