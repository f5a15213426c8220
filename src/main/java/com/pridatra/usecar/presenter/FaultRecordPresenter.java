/*
 * Presenter for reporting vehicle faults. It fetches the fault options and a Qiniu token, uploads
 * photos to Qiniu, and submits a fault record either against the current order or against a
 * licence plate. The error handler, application and c_2 value are field-injected after the
 * constructor runs and are set to null in onDestroy. Subscribers built outside that window
 * therefore receive a null handler. Upload results come back through callbacks that check for a
 * null view before touching it.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.QiniuUploader;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.FaultRecordContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GetFaultDescResponse;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

@a_2
public class FaultRecordPresenter extends BasePresenter<FaultRecordContract.Model, FaultRecordContract.View2> {
    /**
     * Set by the members injector after construction, not by the constructor.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public FaultRecordPresenter(FaultRecordContract.Model model, FaultRecordContract.View2 view) {
        super(model, view);
    }


    public void getFaultDesc2() {
        HttpUtils.getInstance().getFaultDesc(model, view, new HeaderResultSubscriber<GetFaultDescResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull GetFaultDescResponse response) {

                if (handleHeader(response.getHeader())) {
                    List<GetFaultDescResponse.BodyBean.FaultConfigsBean> faultConfigs = response.getBody().getFaultConfigs();
                    // The token is passed to setFaultDescription even when it is null, whereas the
                    // config list is only shown when present.
                    String token = response.getBody().getQiniuToken();
                    if (faultConfigs != null) {
                        view.showFaultConfigs(faultConfigs);
                    }
                    view.setFaultDescription(token);
                }
            }
        });
    }

    /**
     * 提交订单的故障记录
     */
    public void addFaultRecordOrder2(String selectedItem, String other, String url, boolean testFlag) {
        // An in-progress order and its vehicle must exist, since a null from getProceedingOrder or
        // getVehicle throws here before any request is sent. The licence plate is what is passed
        // in the vehicleId position.
        String orderNo = BusinessUtils.getOrderNo();
        String vehicleId = BusinessUtils.getProceedingOrder().getVehicle().getLicense();

        HttpUtils.getInstance().addFaultRecordOrder(model, view, selectedItem, orderNo, other, url, vehicleId,
                new HeaderResultSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if (handleHeader(response.getHeader())) {
                            // On success the caller's testFlag goes straight to setSubmitEnabled;
                            // on a rejected header the view is not updated.
                            view.setSubmitEnabled(testFlag);
                        }
                    }
                });
    }

    /**
     * @param faultDesc 故障描述
     * @param license   车牌
     */
    public void addFaultRecordLicense(String faultDesc, String other, String license, boolean testFlag) {


        HttpUtils.getInstance().addFaultRecordlicense(model, view, faultDesc, other, license, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse response) {
                if (handleHeader(response.getHeader())) {
                    // Same rule as the order-based submit: testFlag reaches the view only when
                    // handleHeader accepts the reply.
                    view.setSubmitEnabled(testFlag);

                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 七牛上传文件。
     */
    public void uploadPhoto(String token, final String key, int number) {
        view.showLoading();
        // The object key joins order number, upload time in milliseconds and photo number with
        // underscores. For example, order A1, time 1234 and number 2 give A1_1234_2.jpg.
        String qiniuKey = BusinessUtils.getOrderNo() + "_" + System.currentTimeMillis() + "_" + number + ".jpg";
        QiniuUploader.uploadFile(key, qiniuKey, token, new QiniuUploader.UploadCallback() {
            @Override
            public void onSuccess(ResponseInfo info) {
                // The stored key is read from the JSON reply; optString gives an empty string when
                // that field is missing.
                String image = info.response.optString("key");
                if (view == null) {
                    return;
                }
                ToastUtils.show("照片上传成功");
                // The caller's key is echoed back beside the result so the view can tell which
                // upload finished. Failure sends an empty string in place of the server key.
                view.setFaultInfo(image, key);
                view.hideLoading();
            }

            @Override
            public void onFailure(ResponseInfo info) {
                if (view == null) {
                    return;
                }
                ToastUtils.show("失败");
                view.hideLoading();
                view.setFaultInfo("", key);
            }

            @Override
            public void onProgress(double percent) {

            }
        });
    }
}
