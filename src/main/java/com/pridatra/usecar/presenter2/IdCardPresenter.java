/*
 * Handles ID-card certification. It launches the camera screen for the front or back of the card,
 * uploads a captured image to Qiniu, asks the server to run OCR on the last uploaded key, and
 * shows card images already on record. An upload needs a token: the first call fetches one and
 * caches it in uploadToken, so later uploads skip that request. The key from the latest successful
 * upload is kept in uploadedKey and sent by recognizeIdCard, so recognition depends on an upload
 * having succeeded first. Image URLs and keys are also stored in SharedPreferences under
 * id_up_img_url and id_back_img_url.
 */
package com.pridatra.usecar.presenter2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.QiniuUploader;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.CertificationContract;
import com.pridatra.usecar.presenter.BasePresenter;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.UploadImgQiniuResponse;
import com.pridatra.usecar.mvp.model.entity.user.Certification;
import com.pridatra.usecar.mvp.ui.camera.UserProveCameraActivity;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;
import com.pridatra.usecar.mvp.ui.sidebar.ProveActivity;
import com.qiniu.android.http.ResponseInfo;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

@a_2
public class IdCardPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View2> {
    private Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private com.jess.arms.e.c_2 appManager;

    /**
     * Built once from the view in the constructor.
     */
    private final LoadingDialog loadingDialog;
    /**
     * Null until the first getQiniuToken response is accepted; this class never clears it
     * afterwards.
     */
    private String uploadToken;
    /**
     * Starts empty, so a recognition request made before any upload sends an empty key.
     */
    private String uploadedKey = "";

    @Inject
    public IdCardPresenter(CertificationContract.Model model, CertificationContract.View2 view,
                           Application application, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,
                           com.jess.arms.e.c_2 appManager) {
        super(model, view);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;

        loadingDialog = createLoadingDialog(view);
    }

    /**
     * Shows loading and opens the camera, then sends the OCR request with "0", the stored key and
     * an empty string. Loading is hidden after a success, after a rejected header (which also
     * resets the preview) and after an error.
     */
    public void recognizeIdCard() {
        view.showLoading();
        view.openCamera();
        HttpUtils.getInstance().getIdCardFaceMessage(model, view, "0", uploadedKey, "",
                new HeaderResultSubscriber<IDCardOcrMessage>(errorHandler) {

                    @Override
                    public void onNext(IDCardOcrMessage message) {
                        if (handleHeader(message.getHeader())) {
                            view.showIdCardInfo(message);
                        } else {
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
     * The parameter named view is an Activity, not the presenter's view. The intent tells the
     * camera screen to capture an ID card, which side to capture, and which hint text from
     * resources to show.
     */
    public void startIdCardCamera(Activity view, boolean isFront) {
        Intent intent = new Intent(view, UserProveCameraActivity.class);
        intent.putExtra("key_last_activity_name", ProveActivity.class.getSimpleName());
        intent.putExtra("is_id", true);
        intent.putExtra("is_front", isFront);
        if (isFront) {
            intent.putExtra("camera_hint", view.getResources().getString(R.string.text_id_card_front));
        } else {
            intent.putExtra("camera_hint", view.getResources().getString(R.string.text_id_card_back));
        }
        view.startActivity(intent);
    }


    /**
     * Handles each side independently. A non-empty back URL enables the next step, and a non-empty
     * front URL enables upload. Each URL is saved to preferences and loaded into its ImageView
     * with Glide.
     */
    public void showCertificationImages(Certification certification) {
        Context context = view.getBackImageView().getContext();
        String idCardUpUrl = certification.getIdcardurl();
        String idCardBackUrl = certification.getIdcardurlback();
        if (!TextUtils.isEmpty(idCardBackUrl) && idCardBackUrl != null) {
            view.setNextEnabled(true);
            SharedPreferencesUtils.getInstance().putString("id_back_img_url", idCardBackUrl);
            Glide.with(context).load(idCardBackUrl).into(view.getBackImageView());
        }
        if (!TextUtils.isEmpty(idCardUpUrl) && idCardUpUrl != null) {
            view.setUploadEnabled(true);
            SharedPreferencesUtils.getInstance().putString("id_up_img_url", idCardUpUrl);
            Glide.with(context).load(idCardUpUrl).into(view.getFrontImageView());
        }
    }

    public void uploadIdCardImage(String path, boolean front) {
        // With a cached token the upload starts at once; a null path then does nothing.
        if (uploadToken != null) {
            if (path != null) {
                uploadToQiniu(uploadToken, path, front);
            }
        } else {
            // Without a token, one is requested first. Loading shows on subscribe and hides on
            // error or response. The upload runs only if the header is accepted and the path is
            // non-null.
            HttpUtils.getInstance().getQiniuToken(model, view, new HeaderResultSubscriber<UploadImgQiniuResponse>(errorHandler) {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    view.showLoading();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    view.hideLoading();
                }

                @Override
                public void onNext(UploadImgQiniuResponse response) {
                    view.hideLoading();
                    if (handleHeader(response.getHeader())) {
                        uploadToken = response.getBody().getUpCertificateToken();
                        if (path != null) {
                            uploadToQiniu(uploadToken, path, front);
                        }
                    }
                }
            });
        }
    }

    /**
     * The object key is the customer id text, an underscore, the current time in milliseconds and
     * a side suffix; for example, customer 42 uploading the front at 1700000000000 gives
     * 42_1700000000000_idcardfront.jpg.
     */
    public void uploadToQiniu(String token, final String path, final boolean front) {
        view.showLoading();
        QiniuUploader.uploadFile(path, BusinessUtils.getCustomerIdText() + "_"
                        + System.currentTimeMillis() + (front ? "_idcardfront.jpg" : "_idcardback.jpg"), token,
                new QiniuUploader.UploadCallback() {
                    @Override
                    public void onSuccess(ResponseInfo info) {
                        // The returned key is stored before the null-view check, so
                        // recognizeIdCard can use it even if the view has gone.
                        String key = info.response.optString("key");
                        uploadedKey = key;
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        view.setTipText(path);
                        // Each uploaded key is appended to a running "&"-separated list, so ""
                        // becomes "&k1" and then "&k1&k2"; the stored string always starts with
                        // "&".
                        String old = SharedPreferencesUtils.getInstance().getString("provide_id_qiniu_save", "");
                        SharedPreferencesUtils.getInstance().putString("provide_id_qiniu_save", old + "&" + key);
                        // The same preference keys hold a full URL when written by
                        // showCertificationImages but an upload key when written here.
                        if (front) {
                            SharedPreferencesUtils.getInstance().putString("id_up_img_url", key);
                        } else {
                            SharedPreferencesUtils.getInstance().putString("id_back_img_url", key);
                        }
                    }

                    @Override
                    public void onProgress(double percent) {

                    }

                    @Override
                    public void onFailure(ResponseInfo info) {
                        // With no view attached there is nothing to update, so the failure is
                        // dropped without a toast.
                        if (view == null) {
                            return;
                        }
                        view.hideLoading();
                        ToastUtils.showToast("上传失败");
                    }
                });
    }
}
