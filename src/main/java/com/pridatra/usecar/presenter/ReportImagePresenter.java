/*
 * Drives a car-report photo screen. It obtains an upload token, sends local photos to Qiniu
 * storage, submits the resulting image keys as a report, and reads back saved report images. The
 * token fetched by requestQiniuToken, or lazily by uploadImage, is kept in qiniuToken and reused
 * by later uploads; uploadImageBean does not request one itself and relies on a token already
 * being present. Server calls go through HttpUtils with HeaderResultSubscriber callbacks. Uploads
 * go through QiniuUploader callbacks, which check the view for null before touching it.
 * Dependencies arrive through the constructor rather than through field injection.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.QiniuUploader;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.ReportCarImgContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GetReportImgsReponse;
import com.pridatra.usecar.mvp.model.entity.ImageQiniuBeen;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@a_2
public class ReportImagePresenter extends BasePresenter<ReportCarImgContract.Model, ReportCarImgContract.View2> {

    /**
     * Null until a token request succeeds. It is shared by uploadToQiniu and uploadImageBean and
     * replaced on every accepted token response.
     */
    private String qiniuToken;

    private final Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private c_2 appManager;

    @Inject
    public ReportImagePresenter(ReportCarImgContract.Model model, ReportCarImgContract.View2 view,
            me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, view);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    public void requestQiniuToken() {
        HttpUtils.getInstance().getQiniuToken(model, view, "getQiniuToken", new HeaderResultSubscriber<UploadImgQiniuResponse>(errorHandler) {

            @Override
            public void onNext(UploadImgQiniuResponse uploadImgQiniuResponse) {
                // The token is stored only when handleHeader accepts the header; otherwise
                // qiniuToken keeps its previous value.
                if (handleHeader(uploadImgQiniuResponse.getHeader())) {
                    qiniuToken = uploadImgQiniuResponse.getBody().getUpToken();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public void uploadReport(String orderId, String carId, String reportType, String reportImgs, String imgRemarks) {
        HttpUtils.getInstance().uploadImg(model, view, "uploadImg", orderId, carId, reportType, reportImgs, imgRemarks, new HeaderResultSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                view.hideLoading();
                // The saved preference entry is cleared on any response, before the header is
                // checked, so a rejected report clears it as well.
                SharedPreferencesUtils.getInstance().putString("car_reponrt_qiniu_save", "");
                if (handleHeader(baseResponse.getHeader())) {

                    // Only the report types "before" and "after" post an EventBus event, each with
                    // its own string. Any other type goes straight to onReportSaved.
                    if ("before".equals(reportType))
                        EventBus.getDefault().post("report_success");
                    if ("after".equals(reportType))
                        EventBus.getDefault().post("return_car_report_success");
                    view.onReportSaved();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Loading is shown at subscription; onNext and onError both hide it.
                view.showLoading();
            }
        });
    }

    public void getReportImages(String orderId, String carId, String reportType) {
        HttpUtils.getInstance().getReportImgs(model, view, "getReportImgs", orderId, carId, reportType, new HeaderResultSubscriber<GetReportImgsReponse>(errorHandler) {

            @Override
            public void onNext(GetReportImgsReponse capacityResponse) {
                view.hideLoading();
                // The view gets images only when the header is accepted and the list is non-null
                // and non-empty. In every other case loading is simply hidden.
                if (handleHeader(capacityResponse.getHeader()) && capacityResponse.getBody().getReportImgs() != null) {
                    if (!capacityResponse.getBody().getReportImgs().isEmpty())
                        view.showReportImgs(capacityResponse.getBody().getReportImgs());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                view.showLoading();
            }
        });
    }

    /**
     * 开始计时
     *
     * @param secondsCount 倒计时秒数
     */
    public void startCountdown(CountDownTimer countDownTimer, int secondsCount) {
        // Any timer passed in is cancelled before the new one starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for secondsCount seconds with a tick every second, e.g. 60 seconds gives 60000 ms
        // in total.
        new CountDownTimer(secondsCount * 1000, 1000) {
            @Override
            public void onFinish() {
                // The view may be detached before the timer ends, which is why both callbacks
                // check for null.
                if (view == null)
                    return;
                view.showImgCount(0);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (view == null)
                    return;
                // The long is cast to int before the division, so 4999 ms remaining shows 4.
                // onFinish then shows 0.
                view.showImgCount((int) millisUntilFinished / 1000);
            }
        }.start();
    }

    /**
     * 上传图片,先上传到七牛服务器
     *
     * @param localPath 本地图片路径
     */
    public void uploadImage(final String localPath, final int position) {
        // The name joins the order number, the current time in milliseconds and the position, e.g.
        // position 3 gives a name ending in "_3.jpg". Calls made in different milliseconds
        // therefore produce different names.
        final String fileName = BusinessUtils.getOrderNo() + "_" + System.currentTimeMillis() + "_" + position + ".jpg";

        //如果没有七牛的token,重新请求一次
        if (TextUtils.isEmpty(qiniuToken)) {
            // With no token, the upload waits for a fresh one. If that request fails or its header
            // is rejected, the upload never starts.
            HttpUtils.getInstance().getQiniuToken(model, view, "getQiniuToken", new HeaderResultSubscriber<UploadImgQiniuResponse>(errorHandler) {

                @Override
                public void onNext(UploadImgQiniuResponse uploadImgQiniuResponse) {
                    if (handleHeader(uploadImgQiniuResponse.getHeader())) {
                        qiniuToken = uploadImgQiniuResponse.getBody().getUpToken();
                        uploadToQiniu(localPath, fileName);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                }
            });
        } else {
            uploadToQiniu(localPath, fileName);
        }
    }

    /**
     * 上传报告图片到七牛云
     */
    private void uploadToQiniu(final String localPath, String fileName) {
        view.showLoading();
        QiniuUploader.uploadFile(localPath, fileName, qiniuToken, new QiniuUploader.UploadCallback() {
            @Override
            public void onSuccess(ResponseInfo info) {
                // optString returns the "key" field of the JSON response, or an empty string when
                // it is absent; that key serves as the image's stored path.
                String qiNiuPath = info.response.optString("key");
                LogUtils.debug("jdoe.....七牛上传照片....." + localPath, "........." + qiNiuPath);
                // The log line runs even when the view is gone; the view calls below are skipped
                // in that case.
                if (view == null) return;
                view.showUploadedImage(qiNiuPath, localPath);
                view.onUploadFinished();
                view.hideLoading();
            }

            @Override
            public void onFailure(ResponseInfo info) {
                if (view == null) return;
                // On failure the view receives the local path instead of a remote key, and loading
                // is hidden.
                view.showImgUrl(localPath);
                view.hideLoading();
            }

            @Override
            public void onProgress(double percentage) {

            }
        });
    }

    /**
     * 报告图片
     *
     * @param qiniuBean 七牛图片bean
     */
    public void uploadImageBean(final ImageQiniuBeen qiniuBean) {
        // Same upload flow as uploadToQiniu but driven by a bean. The returned key is written into
        // the bean, the bean is handed back through showQiniuToken, and both report loading and
        // general loading are hidden.
        view.showLoading();
        final String fileName = BusinessUtils.getOrderNo() + "_" + System.currentTimeMillis() + "_" + qiniuBean.getPosition() + ".jpg";
        QiniuUploader.uploadFile(qiniuBean.getLocalPath(), fileName, qiniuToken, new QiniuUploader.UploadCallback() {
            @Override
            public void onSuccess(ResponseInfo info) {
                if (view == null) return;
                String qiNiuPath = info.response.optString("key");
                qiniuBean.setQiNiuPath(qiNiuPath);

                view.showQiniuToken(qiniuBean);
                view.hideReportLoading();
                view.hideLoading();
            }

            @Override
            public void onFailure(ResponseInfo info) {
                // The failure toast appears even when the view has already been detached.
                ToastUtils.show("照片上传失败");
                if (view == null) return;
                view.hideLoading();
            }

            @Override
            public void onProgress(double percentage) {

            }
        });
    }


}
