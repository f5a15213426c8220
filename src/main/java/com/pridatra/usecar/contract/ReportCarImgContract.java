/*
 * Declares the screen for reporting car-condition photos. The model fetches a Qiniu token, submits
 * the report and lists already-reported images. The view receives the token bean, each uploaded
 * file with its URL, the image list and count, upload and save notices, and a call to hide its
 * report loading state.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.GetReportImgsReponse;
import com.pridatra.usecar.mvp.model.entity.ImageQiniuBeen;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

public interface ReportCarImgContract {
    interface View2 extends d_2 {

        /**
         * Takes an ImageQiniuBeen rather than the UploadImgQiniuResponse that getQiniuToken
         * returns, so the presenter converts between them.
         */
        void showQiniuToken(ImageQiniuBeen imageQiniuBeen);

        /**
         * Passes the uploaded file name and its URL together.
         */
        void showUploadedImage(String file, String url);
        void showReportImgs(List<GetReportImgsReponse.BodyBean.ReportImgsBean> data);


        /**
         * Takes the count as a separate int rather than deriving it from a list.
         */
        void showImgCount(int size);

        /**
         * Follows showUploadedImage once a photo has been uploaded.
         */
        void onUploadFinished();

        /**
         * The report was accepted; the screen closes.
         */
        void onReportSaved();

        void showImgUrl(String url);

        /**
         * Separate from any loading method in d_2, so the report's own loading state can be hidden
         * on its own.
         */
        void hideReportLoading();
    }
    /**
     * Each call builds its request from a RequestHead.
     */
    interface Model extends b_2{
        //获取七牛 token
        io.reactivex.Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead);

        //上报车况图片
        io.reactivex.Observable<BaseResponse> reportCarImgs(RequestHead requestHead);

        //获取车况图片列表
        io.reactivex.Observable<GetReportImgsReponse> getReportImgs(RequestHead mRequestHead);
    }
}
