/*
 * Drives uploading of violation proof images. It fetches an upload token and domain from the
 * server, uploads a local file to Qiniu storage under a generated key, then submits the chosen
 * image URLs together with the ones to abandon. The path-and-number uploadImage chains into the
 * four-argument overload once it has a token. Results reach the view through loading calls and
 * certificate callbacks. The shared-preferences key car_reponrt_qiniu_save holds an &-separated
 * list of earlier entries that the submit step compares against, and it is cleared only after a
 * successful submit.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.eventbus.EventBusHelper;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.JsonUtils;
import com.pridatra.usecar.app.utils.QiniuUploader;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.InfringeUploadContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@a_2
public class InfringeUploadPresenter extends BasePresenter<InfringeUploadContract.Model, InfringeUploadContract.View2> {
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 imageLoader;

    @Inject
    public InfringeUploadPresenter(InfringeUploadContract.Model model, InfringeUploadContract.View2 view) {
        super(model, view);
    }


    /**
     * 申请上传违章凭证的七牛token
     */
    public void uploadImage(final String filePath,final int number) {
        // The token and domain go to the view whenever the header passes, even if filePath is
        // empty, so an empty path fetches them without uploading. Loading is shown on subscribe
        // and hidden after onNext or onError.
        HttpUtils.getInstance().getQiniuToken(model, view, "getQiniuToken", new HeaderResultSubscriber<UploadImgQiniuResponse>(errorHandler) {
            @Override
            public void onNext(UploadImgQiniuResponse uploadImgQiniuResponse) {
                // When handleHeader returns false, no upload starts and the body is not read, but
                // hideLoading below still runs.
                if (handleHeader(uploadImgQiniuResponse.getHeader())) {
                    String mUploadInfringeToken = uploadImgQiniuResponse.getBody().getUpInfringeToken();
                    String mUploadInfringeDomain = uploadImgQiniuResponse.getBody().getUpInfringeDomain();
                    view.showCertificateUrl(mUploadInfringeToken,mUploadInfringeDomain);
                    if(!TextUtils.isEmpty(filePath)){
                        uploadImage(mUploadInfringeToken,filePath, mUploadInfringeDomain,number);
                    }
                }
                view.hideLoading();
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
     * Clears the injected references after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 上传图片
     * @param token 七牛的token
     * @param localImgePath 需要上传的图片地址
     * @param upDomain 域名
     */
    public void uploadImage(final String token, final String localImgePath, final String upDomain, int number) {
        view.showLoading();
        // The object key joins customer id text, current milliseconds and number with underscores.
        // For example, id text 42, time 1000 and number 2 give 42_1000_2.jpg, so number separates
        // images uploaded within the same millisecond.
        QiniuUploader.uploadFile(localImgePath,BusinessUtils.getCustomerIdText()+ "_" + System.currentTimeMillis() +"_"+number+".jpg" , token, new QiniuUploader.UploadCallback() {
            @Override
            public void onSuccess(ResponseInfo info) {
                String key = info.response.optString("key");
                // If the presenter has no view when the upload ends, every view update is skipped.
                if(view==null){return;}
                view.showCertificateName(key);
                view.showUploadedCertificate(key,localImgePath);
                view.hideLoading();

                view.onCertificateUploadFinished();
            }

            @Override
            public void onFailure(ResponseInfo info) {
                // On failure, loading is hidden and the view is told; nothing is retried here.
                if(view==null){return;}
                view.hideLoading();

                view.onCertificateUploadFailed();
            }

            // Progress is not reported to the view.
            @Override
            public void onProgress(double percent) {

            }
        });
    }

    /**
     * Works out which saved entries were dropped. Each non-empty &-separated entry under
     * car_reponrt_qiniu_save that does not occur as a substring of imgUrlList is sent, as JSON, in
     * abandonImgs. Example: saved "a.jpg&b.jpg" with imgUrlList "a.jpg" abandons only b.jpg. An
     * empty saved value splits into one empty string, which is skipped, giving an empty list.
     */
    public void submitInfringeCertificate(String infringeId, String remark, String imgUrlList) {

        String qiniuFile = SharedPreferencesUtils.getInstance().getString("car_reponrt_qiniu_save", "");
        String[] allUrl=qiniuFile.split("&");
        List<String> deletedUrl=new ArrayList<String>();
        for(String url:allUrl){
            if(!imgUrlList.contains(url)&&!TextUtils.isEmpty(url)){
                deletedUrl.add(url);
            }
        }
        String abandonImgs = JsonUtils.getInstance().toJson(deletedUrl).trim();


        com.jess.arms.g.h.a("yy upload request:\n"
                +"infringeId--"+infringeId
                +"\t\tremark--"+remark
                +"\t\timgUrlList--"+imgUrlList
                +"\t\tabandonImgs--"+abandonImgs
                );
        // Loading is shown before the call rather than in onSubscribe. On success hideLoading runs
        // in onNext and again in onComplete.
        view.showLoading();
        HttpUtils.getInstance().uploadInfringeCertificate(model, view, infringeId, remark, imgUrlList, abandonImgs, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse baseResponse) {
                view.hideLoading();
                if (handleHeader(baseResponse.getHeader())) {
                    ToastUtils.showToast("上传凭证成功");


                    // Only a passing header clears the saved entries, so after a failed submit
                    // they remain for the next abandon calculation.
                    SharedPreferencesUtils.getInstance().putString("car_reponrt_qiniu_save", "");

                    // Other listeners are notified through the event bus before the view's own
                    // submitted callback runs.
                    EventBusHelper.postUploadProof();
                    view.onCertificateSubmitted();
                } else {
                    view.showRequestFailed();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                view.showError();
                view.hideLoading();
            }
        });
    }

}
