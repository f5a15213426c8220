/*
 * Runs a licence-proof flow. Photos are uploaded to Qiniu, the back-page key is sent for OCR to
 * obtain an archive number, and everything is submitted along with the name and id taken from the
 * view's intent. Uploaded image keys and URLs live in SharedPreferences under keys such as
 * driver_up_img_url and provide_id_qiniu_save, which submitCertification reads later, so uploads
 * must finish before submission. The upload token and the back-page key are cached in fields, and
 * uploadImage fetches a token only when none is cached. Calling recognizeIdCard before a back-page
 * upload sends an empty key.
 */
package com.pridatra.usecar.presenter2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.JsonUtils;
import com.pridatra.usecar.app.utils.QiniuUploader;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.IdCardCertContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.user.Certification;
import com.pridatra.usecar.mvp.model.entity.user.CertificationResult;
import com.pridatra.usecar.presenter.BasePresenter;
import com.pridatra.usecar.mvp.ui.camera.UserProveCameraActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DriverProveActivity;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

@a_2
public class DriverProvePresenter extends BasePresenter<IdCardCertContract.Model, IdCardCertContract.View2> {
    private Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    private c_2 appManager;
    /**
     * Qiniu upload token. It is null until the first token response whose header passes, and is
     * then reused for every later upload made through this presenter.
     */
    private String upToken;
    /**
     * Set only by a successful back-page upload, and sent as the image key for OCR in
     * recognizeIdCard.
     */
    private String drivingBackKey = "";//驾驶证副页上传返回的key
    /**
     * Filled by OCR or by setArchiveNo and passed as the last argument of submitCertification. It
     * stays empty if neither has run.
     */
    private String archiveNo = "";//驾驶证档案编号


    @Inject
    public DriverProvePresenter(IdCardCertContract.Model model, IdCardCertContract.View2 rootView,
                                Application application, me.jessyan.rxerrorhandler.core.RxErrorHandler handler, c_2 appManager) {
        super(model, rootView);
        this.application = application;
        this.rxErrorHandler = handler;
        this.appManager = appManager;
    }

    /**
     * 识别已上传的驾驶证副页，取得档案编号
     */
    public void recognizeIdCard() {
        // This subscriber does not override onComplete, so loading is hidden in onNext on both
        // branches and in onError.
        view.showLoading();
        view.openCamera();
        HttpUtils.getInstance().getIdCardFaceMessage(model, view, "1", "",
                drivingBackKey, new HeaderResultSubscriber<IDCardOcrMessage>(rxErrorHandler) {
                    @Override
                    public void onNext(IDCardOcrMessage result) {
                        // When the header passes, the OCR result is shown and its archive number
                        // is kept for submission. Otherwise the user is asked to retake the back
                        // page or type the number by hand, and the preview is reset.
                        if (handleHeader(result.getHeader())) {
                            view.showIdCardInfo(result);
                            if (result != null && result.getBody() != null) {
                                DriverProvePresenter.this.archiveNo = result.getBody().getArchive_no();
                            }
                        } else {
                            ToastUtils.show("识别失败，请重新拍照上传副页或手动输入档案编号");
                            view.resetPreview();
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.hideLoading();
                    }
                });
    }

    /**
     * Gathers the four image URLs saved in SharedPreferences and the name and id number from the
     * view's intent extras, then submits them with archiveNo. Any response, passing or not, goes
     * to showCertificationResult.
     */
    public void submitCertification() {
        Intent intent = view.getIntent();
        String name = intent.getStringExtra("name");
        String id = intent.getStringExtra("idcard");

        HashMap<String, String> map = new HashMap<>();
        map.put("idcardurl", SharedPreferencesUtils.getInstance().getStringValue("id_up_img_url"));
        map.put("idcardurlback", SharedPreferencesUtils.getInstance().getStringValue("id_back_img_url"));
        map.put("drivingurl", SharedPreferencesUtils.getInstance().getStringValue("driver_up_img_url"));
        map.put("drivingatturl", SharedPreferencesUtils.getInstance().getStringValue("driver_back_img_url"));
        view.showProgress();
        //收集已上传但未随本次提交的图片key
        String str = SharedPreferencesUtils.getInstance().getString("provide_id_qiniu_save", "");
        // Keys are stored joined by '&' with a leading separator, so the first element of the
        // split is empty and the isEmpty check drops it. For example, "&k1&k2" with the map
        // holding k2 gives save = [k1]. A key repeated in the string is added once per occurrence.
        String[] split = str.split("&");
        List<String> save = new ArrayList<>();
        for (String temp : split) {
            if (!map.containsValue(temp) && !TextUtils.isEmpty(temp)) {
                save.add(temp);
            }
        }
        HttpUtils.getInstance().submitOcrCertification(model, view, map, JsonUtils.getInstance().toJson(save),
                new HeaderResultSubscriber<BaseData<CertificationResult>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseData<CertificationResult> baseData) {
                        CertificationResult result = baseData.getBody();
                        // The saved key list is cleared on every response that reaches onNext,
                        // whether or not the header passes.
                        SharedPreferencesUtils.getInstance().putString("provide_id_qiniu_save", "");
                        if (handleHeader(baseData.getHeaderBean())) {
                            view.showCertificationResult(true, result);
                        } else {
                            view.showCertificationResult(false, result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only the error path calls hideProgress here; onNext does not.
                        super.onError(t);
                        view.hideProgress();
                    }
                }, id, name, archiveNo);
    }

    /**
     * 打开相机
     */
    public void openProveCamera(Activity context, boolean isFrontSideImage) {
        Intent intent = new Intent(context, UserProveCameraActivity.class);
        intent.putExtra("key_last_activity_name", DriverProveActivity.class.getSimpleName());
        intent.putExtra("is_id", false);
        intent.putExtra("is_front", isFrontSideImage);
        if (isFrontSideImage) {
            intent.putExtra("camera_hint", "请对准驾驶证首页");
        } else {
            intent.putExtra("camera_hint", "请对准驾驶证副页");
        }
        context.startActivity(intent);
    }

    /**
     * Parses the JSON cached under "certification". Gson returns null for a null or empty string,
     * and in that case nothing is shown.
     */
    public void loadCertification() {
        Gson gson = new Gson();
        String certificationStr = SharedPreferencesUtils.getInstance().getStringValue("certification");
        Certification certification = gson.fromJson(certificationStr, Certification.class);
        if (certification != null) {
            showCertification(certification);
        }
    }

    /**
     * For each non-empty image URL, enables the matching control, stores the URL under the same
     * SharedPreferences key an upload would use, and loads it into its image view with Glide. An
     * empty URL leaves that side unchanged.
     */
    public void showCertification(Certification certification) {
        Context context = view.getBackImageView().getContext();
        String drivingFrontImageUrl = certification.getDrivingurl();
        String drivingBackImageUrl = certification.getDrivingatturl();
        if (!TextUtils.isEmpty(drivingFrontImageUrl) && drivingFrontImageUrl != null) {
            view.setUploadEnabled(true);
            SharedPreferencesUtils.getInstance().putString("driver_up_img_url", drivingFrontImageUrl);
            Glide.with(context).load(drivingFrontImageUrl).into(view.getFrontImageView());
        }
        if (!TextUtils.isEmpty(drivingBackImageUrl) && drivingBackImageUrl != null) {
            view.setNextEnabled(true);
            SharedPreferencesUtils.getInstance().putString("driver_back_img_url", drivingBackImageUrl);
            Glide.with(context).load(drivingBackImageUrl).into(view.getBackImageView());
        }
    }

    /**
     * Stores a non-empty TAG as the front or back image URL and shows hint; an empty TAG shows an
     * upload-failure toast instead. Loading is hidden in both cases.
     */
    private void handleUploadResult(String hint, boolean front, String TAG) {
        if (!TextUtils.isEmpty(TAG)) {
            if (front) {
                SharedPreferencesUtils.getInstance().putString("driver_up_img_url", TAG);
            } else {
                SharedPreferencesUtils.getInstance().putString("driver_back_img_url", TAG);
            }
            view.setTipText(hint);
        } else {
            ToastUtils.show("上传失败");
        }
        view.hideLoading();
    }

    /**
     * Lets the view supply a hand-typed archive number, which replaces any OCR value. The last
     * value set before submission is the one sent.
     */
    public void setArchiveNo(String archiveNo) {
        this.archiveNo = archiveNo;
    }

    /**
     * Uses the cached token when present. Otherwise it requests a token first and uploads from
     * that request's onNext, so the first upload costs two round trips. If the header fails,
     * upToken stays null and the next call asks again.
     */
    public void uploadImage(final String path, final boolean isFront) {
        if (upToken != null) {
            uploadToQiniu(upToken, path, isFront);
        } else {
            HttpUtils.getInstance().getQiniuToken(model, view, new HeaderResultSubscriber<UploadImgQiniuResponse>(rxErrorHandler) {
                @Override
                public void onNext(UploadImgQiniuResponse uploadImgQiniuResponse) {
                    if (handleHeader(uploadImgQiniuResponse.getHeader())) {
                        DriverProvePresenter.this.upToken = uploadImgQiniuResponse.getBody().getUpCertificateToken();
                        // With a null path the token is still fetched and cached, but nothing is
                        // uploaded.
                        if (path != null) {
                            uploadToQiniu(DriverProvePresenter.this.upToken, path, isFront);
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
    }

    public void uploadToQiniu(String upToken, final String path, final boolean isFront) {
        view.showLoading();

        // The object key is the customer id text, the current time in milliseconds and a side
        // suffix. For example, id text 42 at time 1000 for the back page gives
        // 42_1000_drivingback.jpg.
        QiniuUploader.uploadFile(path, BusinessUtils.getCustomerIdText() + "_" + System.currentTimeMillis()
                + (isFront ? "_drivingfront" : "_drivingback") + ".jpg", upToken, new QiniuUploader.UploadCallback() {
            @Override
            public void onSuccess(ResponseInfo info) {
                // The key is read from the Qiniu response JSON. Both callbacks return early when
                // view is null, so no view call is made then.
                String key = info.response.optString("key");
                if (DriverProvePresenter.this.view == null) {
                    return;
                }
                // Only back-page keys are remembered, because recognizeIdCard sends only the back
                // page for OCR.
                if (!isFront) {
                    DriverProvePresenter.this.drivingBackKey = key;
                }

                view.hideLoading();
                view.setTipText(path);
                // Each key is appended after an '&', building the list that submitCertification
                // later splits and filters.
                String str = SharedPreferencesUtils.getInstance().getString("provide_id_qiniu_save", "");
                SharedPreferencesUtils.getInstance().putString("provide_id_qiniu_save", str
                        + "&" + key);
                //保存图片上传成功的key
                SharedPreferencesUtils.getInstance().putString(isFront ? "driver_up_img_url" :
                        "driver_back_img_url", key);
            }

            @Override
            public void onFailure(ResponseInfo info) {
                if (DriverProvePresenter.this.view == null) {
                    return;
                }
                // On failure no key or preference is written, so the same upload can simply be
                // retried.
                view.hideLoading();

                ToastUtils.show("上传失败");
            }

            @Override
            public void onProgress(double progress) {
            }
        });
    }
}
