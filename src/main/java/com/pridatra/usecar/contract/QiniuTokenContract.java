/*
 * Minimal contract whose Model only fetches a Qiniu upload token from a RequestHead, paired with
 * an empty View2.
 */
package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

public interface QiniuTokenContract {
    interface View2 extends com.jess.arms.f.d_2 {
    }
    interface Model extends com.jess.arms.f.b_2 {
        io.reactivex.Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead);
    }
}
