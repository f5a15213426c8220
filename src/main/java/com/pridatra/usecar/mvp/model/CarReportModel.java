/*
 * Implements ReportCarImgContract.Model for vehicle report images: fetching an upload token,
 * reporting images and reading report images back. Each method obtains ApiService from the
 * inherited mRepositoryManager and returns that endpoint's Observable for the given RequestHead.
 * No state is kept between calls.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.ReportCarImgContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GetReportImgsReponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <br/>
 * 描 述:上传图片
 */
@a_2
public class CarReportModel extends com.jess.arms.f.a_2 implements ReportCarImgContract.Model {


    @Inject
    public CarReportModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getQiniuToken(head);
    }

    @Override
    public Observable<BaseResponse> reportCarImgs(RequestHead head) {
        // reportCarImgs is backed by ApiService.uploadImg; because the names differ, search for
        // uploadImg when tracing this request.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImg(head);
    }

    @Override
    public Observable<GetReportImgsReponse> getReportImgs(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getReportImgs(head);
    }

}
