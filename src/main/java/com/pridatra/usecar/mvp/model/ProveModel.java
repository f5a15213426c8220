/*
 * Backs CertificationContract with four remote calls: uploading a multipart file with a key and
 * token, reading ID card face data, querying the stored certification and fetching an upload
 * token. Each call gets ApiService from mRepositoryManager and returns the service's Observable
 * unchanged.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.CertificationContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.Certification;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@a_2
public class ProveModel extends com.jess.arms.f.a_2 implements CertificationContract.Model {


    @Inject
    public ProveModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseData<UploadResultBean>> uploadFile(String key, String token, MultipartBody.Part file) {
        // This is the only method here that takes no RequestHead. The key, the token and the
        // MultipartBody.Part go to ApiService.uploadFile exactly as passed, with no check for null
        // or empty values.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadFile(key, token, file);
    }

    @Override
    public Observable<IDCardOcrMessage> getIdCardFaceMessage(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getIdCardFaceMessage(requestHead);
    }

    @Override
    public Observable<BaseData<Certification>> queryCertification(RequestHead requestHead) {
        // Returns the certification wrapped in BaseData, so any status carried by BaseData has to
        // be checked by the subscriber before it reads the payload.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryCertification(requestHead);
    }

    @Override
    public Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(requestHead);
    }


}
