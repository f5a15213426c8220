/*
 * Presenter for the personal-information screen: it loads and saves the user profile and drives
 * changing the avatar. An avatar change starts in one of two ways. fetchQiniuToken gets an upload
 * token and domain from the server and passes them to uploadToQiniu, while uploadHeadImage uploads
 * through ImageUploader. Both paths end in submitPortrait, which sends the new URL to the server
 * and, if accepted, calls saveHeadPortrait to store it locally. Server replies go through
 * HeaderResultSubscriber, and only replies whose header passes handleHeader change UserManager or
 * update the view with results.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.ImageCompressor;
import com.pridatra.usecar.app.utils.ImageUploader;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.QiniuUploader;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.contract.PersonalInfoContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.UserInfoResponse;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

/**
 * 个人中心个人信息
 *
 */

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.View2> {
    /**
     * Passed to every HeaderResultSubscriber created in this class.
     */
    private RxErrorHandler errorHandler;
    private final Application application;
    private c_2 appManager;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.View2 rootView,
                                 RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, rootView);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * 更新头像
     *
     * @param headUrl
     */
    private void saveHeadPortrait(final String headUrl, String pathname) {
        File cacheDir = ImageCompressor.getCacheDir();
        ImageCompressor.compress(pathname, cacheDir.getPath());
        // Written before ImageUploader.save reports back, so the preference holds the new URL even
        // when the save callback reports false.
        SharedPreferencesUtils.getInstance().putString("head_img_url", headUrl);
        // Only a true result shows the new avatar, sets the changed flag and updates the cached
        // user. A false result changes nothing else.
        ImageUploader.getInstance().save(headUrl, success -> {
            if (success) {
                ToastUtils.show("保存头像成功");
                view.showAvatarUrl(headUrl);
                SharedPreferencesUtils.getInstance().putBoolean("user_head_url_changed", true);
                //更新本地用户头像信息
                UserBean user = UserManager.getUser();
                // Only the portrait is replaced on the cached user, and the whole bean is saved
                // back so its other fields stay as they were.
                user.setPortrait(headUrl);
                UserManager.saveUser(user);
            }
        });
    }

    /**
     * Uploads the chosen local file through ImageUploader. A returned path that is not empty goes
     * on to submitPortrait, and a null or empty one shows the failure toast on the main thread and
     * hides loading.
     */
    public void uploadHeadImage(final String pathname) {
        view.showLoading();
        ImageUploader.getInstance().upload(pathname, filePath -> {
            // If the view was cleared while the upload ran, the result is dropped with no UI call.
            if (view == null)
                return;
            if (!TextUtils.isEmpty(filePath)) {
                // The callback may arrive on another thread, and submitPortrait works with the
                // view, so in that case the call is posted to the main looper.
                if (!ViewUtils.isMainThread()) {
                    new Handler(Looper.getMainLooper()).post(() -> submitPortrait(filePath, pathname));
                } else {
                    submitPortrait(filePath, pathname);
                }
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.show("上传失败");
                    // The view is checked again inside the posted task because it can be cleared
                    // between posting and running.
                    if (view != null)
                        view.hideLoading();
                });
            }
        });
    }

    /**
     * 加载用户个人信息
     */
    public void getUserInfo() {
        HttpUtils.getInstance().getpersonalinfo(mModel, view, new HeaderResultSubscriber<UserInfoResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull UserInfoResponse response) {
                // With an accepted header the body replaces the cached user before the view shows
                // it, so later UserManager reads see the new profile.
                if (handleHeader(response.getHeader())) {
                    final UserBean data = response.getBody();
                    UserManager.saveUser(data);
                    view.showUserInfo(data);
                }
            }
        });
    }

    /**
     * 提交头像至服务器
     *
     * @param url 头像url
     */
    public void submitPortrait(final String url, String pathname) {
        HttpUtils.getInstance().submitportrait(mModel, view, url, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse data) {
                // The header decides whether the avatar is stored locally, but loading is hidden
                // in both cases.
                if (handleHeader(data.getHeader())) {
                    saveHeadPortrait(url, pathname);
                }
                view.hideLoading();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // The base error handling runs first, then the retry toast is shown and loading is
                // hidden.
                super.onError(t);
                ToastUtils.show("保存头像失败,请重试");
                view.hideLoading();
            }
        });
    }


    /**
     * 保存个人信息
     */
    public void updateUserInfo(final String funcType, final String bankAccount) {
        HttpUtils.getInstance().submitpersonalinfo(mModel, view, funcType, bankAccount, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseResponse data) {
                // UserManager is updated with funcType and bankAccount only after the server
                // accepts them, so a rejected save leaves the local copy as it was.
                if (handleHeader(data.getHeader())) {
                    ToastUtils.show("保存成功");
                    UserManager.updateUser(funcType, bankAccount);
                }
            }
        });
    }

    /**
     * 获取七牛Token
     */
    public void fetchQiniuToken(final String pathname) {
        HttpUtils.getInstance().getQiniuToken(mModel, view, "getQiniuToken", new HeaderResultSubscriber<UploadImgQiniuResponse>(errorHandler) {
            @Override
            public void onNext(UploadImgQiniuResponse result) {
                // An accepted header gives the token and domain to uploadToQiniu, which keeps
                // loading shown. A rejected header ends the attempt by hiding loading here.
                if (handleHeader(result.getHeader())) {
                    UploadImgQiniuResponse.BodyBean body = result.getBody();
                    uploadToQiniu(body.getUpPortraitToken(), body.getUpPortraitDomain(), pathname);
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
                // Loading is shown as soon as the token request is subscribed, before any reply
                // comes.
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }

    public void uploadToQiniu(String key, String domain, String path) {
        // Shown here as well because this public method can be reached without fetchQiniuToken
        // having shown loading first.
        view.showLoading();
        // The object name is the customer id text, an underscore, the current epoch millis and
        // ".jpg". For example, "A12" at millis 123456 gives "A12_123456.jpg", and the millis part
        // keeps repeated uploads from one customer under different names.
        QiniuUploader.uploadFile(path, BusinessUtils.getCustomerIdText() + "_" + System.currentTimeMillis() + ".jpg", key,
                new QiniuUploader.UploadCallback() {
                    @Override
                    public void onSuccess(ResponseInfo info) {
                        if (view == null)
                            return;
                        JSONObject res = info.response;
                        String fileKey = res.optString("key");
                        String fileUrl = "http://" + domain + "/" + fileKey;
                        LogUtils.debug("========头像url=============" + fileUrl);
                        // submitPortrait then records the URL on the server and hides loading once
                        // it replies.
                        submitPortrait(fileUrl, path);
                    }

                    @Override
                    public void onFailure(ResponseInfo info) {
                        // Callbacks that arrive after the view is gone are dropped.
                        if (view == null)
                            return;
                        view.hideLoading();
                        ToastUtils.show("头像上传失败，请重新上传");
                    }

                    // Upload progress is not passed on to the view.
                    @Override
                    public void onProgress(double percent) {
                    }
                });
    }


}
