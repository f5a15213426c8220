/*
 * Uploads a licence photo in two steps. It first asks the server for an upload token and domain,
 * then sends the file with QiniuUploader and posts a ReturnCarByPhotoEvent with the resulting URL
 * on the default EventBus. The view's loading indicator is shown when the token request subscribes
 * and again before the upload, and is hidden on every failure path. After a successful upload it
 * is left showing.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.QiniuUploader;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.QiniuTokenContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.eventbus.ReturnCarByPhotoEvent;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


import org.simple.eventbus.EventBus;

@a_2
public class PhotoUploadPresenter extends BasePresenter<QiniuTokenContract.Model, QiniuTokenContract.View2> {
    private Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private c_2 appManager;

    @Inject
    public PhotoUploadPresenter(QiniuTokenContract.Model model, QiniuTokenContract.View2 view, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, view);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * 获取七牛token后上传照片
     * @param filePath 图片本地路径
     */
    public void uploadLicensePhoto(final String filePath) {
        // A bad header hides the loading indicator and stops here; a good one passes the token,
        // the domain and the file path to uploadToQiniu.
        HttpUtils.getInstance().getQiniuToken(model, view, new HeaderResultSubscriber<UploadImgQiniuResponse>(errorHandler) {
            @Override
            public void onNext(UploadImgQiniuResponse uploadImgQiniuResponse) {
                if (handleHeader(uploadImgQiniuResponse.getHeader())) {
                    UploadImgQiniuResponse.BodyBean body = uploadImgQiniuResponse.getBody();
                    uploadToQiniu(body.getUpPortraitToken(), body.getUpPortraitDomain(),filePath);
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }

    /**
     * 上传到七牛
     *
     * @param upPortraitToken  token
     * @param upPortraitDomain 域名
     * @param filePath         文件路径
     */
    private void uploadToQiniu(String upPortraitToken, final String upPortraitDomain, final String filePath) {
        view.showLoading();
        // The object key joins the customer id text, the current time in milliseconds and
        // "_License.jpg"; for example, customer text "42" gives "42_<millis>_License.jpg".
        QiniuUploader.uploadFile(filePath, BusinessUtils.getCustomerIdText() + "_" + System.currentTimeMillis() + "_License.jpg", upPortraitToken, new QiniuUploader.UploadCallback() {
            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                // optString returns an empty string when the response has no key field, which
                // leaves the URL ending in a slash.
                String key = responseInfo.response.optString("key");
                String path = "http://" + upPortraitDomain + "/" + key;
                ToastUtils.show("照片上传成功,正在还车");
                EventBus.getDefault().post(new ReturnCarByPhotoEvent(path));
            }

            @Override
            public void onFailure(ResponseInfo responseInfo) {
                view.hideLoading();
                ToastUtils.show("上传失败");
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(double v) {
            }
        });
    }
}
