/*
 * Declares an image-upload contract. The model uploads an image and returns a Qiniu upload
 * response, and fetches data as a BaseResponse. The view shows the uploaded image URL and the
 * upload result.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface UploadImgContract {
    interface Model extends b_2 {
        // region  上传图片

        /**
         * 用户上传图片
         */
        io.reactivex.Observable<UploadImgQiniuResponse> uploadImg(RequestHead requestHead);

        /**
         * Returns BaseResponse, the type that showUploadResult takes.
         */
        io.reactivex.Observable<BaseResponse> getData(RequestHead requestHead);
        // endregion
    }

    interface View2 extends d_2 {
        // region  上传图片

        void showUploadedImageUrl(String img);

        void showUploadResult(BaseResponse res);
        // endregion
    }
}
