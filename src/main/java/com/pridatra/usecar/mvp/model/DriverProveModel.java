package com.pridatra.usecar.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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

@ActivityScope
public class DriverProveModel extends BaseModel implements IdCardCertContract.Model {

    @Inject
    public DriverProveModel(IRepositoryManager repositoryManager) {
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

    @Override
    public Observable<BaseData<UploadResultBean>> uploadFile(String token, String key, MultipartBody.Part part) {
        // token, key and part are passed to uploadFile exactly as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadFile(token, key, part);
    }

    @Override
    public Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead head) {
        // getQiniuToken sends only the request head.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(head);
    }
}
