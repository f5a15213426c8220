/*
 * Contract for identity certification from ID-card photos. The Model queries the current
 * certification, requests an ID-card OCR message, gets a Qiniu upload token and uploads a
 * multipart file. View2 exposes the two preview ImageViews, button toggles, a tip text and a
 * camera trigger.
 */
package com.pridatra.usecar.contract;

import android.widget.ImageView;

import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.Certification;

import okhttp3.MultipartBody;

public interface CertificationContract {
    interface View2 extends com.jess.arms.f.d_2 {
        void showIdCardInfo(IDCardOcrMessage result);

        void setNextEnabled(boolean b);

        void setUploadEnabled(boolean b);

        /**
         * Separate getters for the two card sides let the caller load each image into its own
         * ImageView.
         */
        ImageView getFrontImageView();

        ImageView getBackImageView();

        void resetPreview();

        void setTipText(String msg);

        void openCamera();
    }



    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<BaseData<Certification>> queryCertification(RequestHead requestHead);

        io.reactivex.Observable<IDCardOcrMessage> getIdCardFaceMessage(RequestHead requestHead);

        /**
         * Unlike the other Model calls, this takes no RequestHead: it takes two strings, the
         * second a token, plus the file as a multipart part.
         */
        io.reactivex.Observable<BaseData<UploadResultBean>> uploadFile(String s, String token ,MultipartBody.Part part);

        io.reactivex.Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead);

    }
}
