/*
 * Contract for OCR-based ID certification. The Model gets a Qiniu token, uploads a multipart file,
 * reads the card through getIdCardFaceMessage and submits the OCR certification. View2 shows the
 * card info, the certification status and result, progress, previews and tips. It can also open
 * the camera or start another activity with a Bundle.
 */
package com.pridatra.usecar.contract;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.CertificationResult;

import okhttp3.MultipartBody;

public interface IdCardCertContract {
    interface View2 extends com.jess.arms.f.d_2 {


        /**
         * Lets the caller read the Intent the view was started with.
         */
        Intent getIntent();

        void setNextEnabled(boolean b);

        void showIdCardInfo(IDCardOcrMessage result);

        /**
         * Status and result both take a success flag plus the CertificationResult, so the view can
         * render either outcome from the same payload.
         */
        void showCertificationStatus(boolean status, CertificationResult certificationResult);

        void showCertificationResult(boolean result, CertificationResult certificationResult);

        void showProgress();

        void hideProgress();

        <T> void startActivity2(Class<T> vehicleInfoActivityClass, Bundle bundle);

        void openCamera();

        void setUploadEnabled(boolean b);

        ImageView getFrontImageView();

        ImageView getBackImageView();

        void resetPreview();

        void setTipText(String msg);
    }



    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<IDCardOcrMessage> getIdCardFaceMessage(RequestHead requestHead);

        io.reactivex.Observable<BaseData<CertificationResult>> submitOcrCertification(RequestHead requestHead);

        /**
         * Takes no RequestHead: two strings, the second named token, and the file as a multipart
         * part.
         */
        io.reactivex.Observable<BaseData<UploadResultBean>> uploadFile(String s, String token, MultipartBody.Part part);

        io.reactivex.Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead);

    }
}
