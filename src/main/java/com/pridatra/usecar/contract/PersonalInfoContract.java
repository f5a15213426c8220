package com.pridatra.usecar.contract;

import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UploadResultBean;
import com.pridatra.usecar.mvp.model.entity.UserInfoResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

import okhttp3.MultipartBody;

/**
 * Profile contract, declared as a class that holds public nested interfaces. The Model loads and
 * submits personal info, gets a Qiniu token, uploads a multipart file and submits the portrait.
 * View2 shows the UserBean and the avatar URL.
 */
public class PersonalInfoContract {
    /**
     * Marked public explicitly because a class, unlike an interface, does not make its members
     * public by default.
     */
    public interface View2 extends com.jess.arms.f.d_2 {
        void showUserInfo(UserBean userInfo);

        void showAvatarUrl(String s);
    }

    public interface Model extends com.jess.arms.f.b_2 {

        io.reactivex.Observable<UserInfoResponse> getpersonalinfo(RequestHead requestHead);

        io.reactivex.Observable<BaseResponse> submitpersonalinfo(RequestHead requestHead);
        /**
         * The only call without a RequestHead: it takes two strings, the second named token, and
         * the multipart form data.
         */
        io.reactivex.Observable<BaseData<UploadResultBean>> uploadFile(String s,String token, MultipartBody.Part formData);

        io.reactivex.Observable<BaseResponse> submitportrait(RequestHead requestHead);
        io.reactivex.Observable<UploadImgQiniuResponse> getQiniuToken(RequestHead requestHead);


    }
}
