/*
 * Declares the screen for uploading violation certificates. The model fetches a Qiniu upload token
 * and submits the certificate record. The view shows the uploaded file or its URL with its bucket,
 * shows the certificate name, and is told when an upload finishes or fails and when the
 * certificate is submitted.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface InfringeUploadContract {
    interface View2 extends d_2 {
        /**
         * Both this and showCertificateUrl take the bucket first, followed by a file name or a
         * URL.
         */
        void showUploadedCertificate(String bucket, String file);

        void showCertificateUrl(String bucket, String url);

        void onCertificateUploadFinished();

        void onCertificateUploadFailed();

        void showCertificateName(String certificateName);

        void onCertificateSubmitted();

        // the presenters' names for the IView states: empty d(), load failed c(), network error e(), content hideLoading()
        default void showError() {
            c();
        }

        default void showRequestFailed() {
            c();
        }

        default void showLoadFailed() {
            c();
        }

        /**
         * Unlike the states around it, onNoData has no default body, so every implementing screen
         * must supply it.
         */
        void onNoData();

        default void showNetworkError() {
            e();
        }
    }

    interface Model extends b_2 {
        //获取七牛 token
        io.reactivex.Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead);

        //上传违章凭证
        io.reactivex.Observable<BaseResponse> uploadInfringeCertificate(RequestHead requestHead);
    }
}
