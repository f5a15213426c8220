/*
 * Provides the network calls behind IdCardCertContract: ID card face OCR data, OCR certification
 * submission, the token from getQiniuToken and file upload. Each method gets ApiService from the
 * inherited repository manager and returns its Observable unchanged. Nothing here subscribes, and
 * the model keeps no state between calls, so the caller decides the order of calls.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.IdCardCertContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.CertificationResult;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@a_2
public class DriverProveModel extends com.jess.arms.f.a_2 implements IdCardCertContract.Model {

    @Inject
    public DriverProveModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IDCardOcrMessage> getIdCardFaceMessage(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getIdCardFaceMessage(head);
    }

    @Override
    public Observable<BaseData<CertificationResult>> submitOcrCertification(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitOcrCertification(head);
    }

    /**
     * Passes token, key and the multipart part through untouched. This model neither gets nor
     * checks the token itself.
     */
    @Override
    public Observable<BaseData<UploadResultBean>> uploadFile(String token, String key, MultipartBody.Part part) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadFile(token, key, part);
    }

    @Override
    public Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(head);
    }
}
