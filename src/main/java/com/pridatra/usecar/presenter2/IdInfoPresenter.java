/*
 * Fills and submits an identity form. loadCertification copies the name and certificate code from
 * the cached certification JSON into the view's text fields. submitIdInfo reads them back, checks
 * them and sends them with four image URLs read from SharedPreferences. A LoadingDialog created in
 * the constructor is shown on subscribe and dismissed on every response or error. A submission
 * whose header passes clears the saved upload key list and opens ProveDoingActivity.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.CertificationInputContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CommonResultBean;
import com.pridatra.usecar.mvp.model.entity.user.Certification;
import com.pridatra.usecar.presenter.BasePresenter;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;
import com.pridatra.usecar.mvp.ui.sidebar.IdInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ProveDoingActivity;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

@a_2
public class IdInfoPresenter extends BasePresenter<CertificationInputContract.Model, CertificationInputContract.View2> {

    /**
     * Created once per presenter, so every submission shows and dismisses the same dialog
     * instance.
     */
    private LoadingDialog mLoadingDialog;
    private Application application;
    private c_2 appManager;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;

    @Inject
    public IdInfoPresenter(CertificationInputContract.Model model, CertificationInputContract.View2 baseView
            , Application application, c_2 appManager, me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler) {
        super(model, baseView);
        this.application = application;
        this.appManager = appManager;
        this.rxErrorHandler = rxErrorHandler;
        mLoadingDialog = createLoadingDialog(view);
    }

    /**
     * If nothing is cached, Gson yields null and the text fields are left as they are.
     */
    public void loadCertification() {
        Gson gson = new Gson();
        String certificationStr = SharedPreferencesUtils.getInstance().getStringValue("certification");
        Certification certification = gson.fromJson(certificationStr, Certification.class);
        if (certification != null) {
            view.getNameEditText().setText(certification.getCustomername());
            view.getIdNumberEditText().setText(certification.getCertificatecode());
        }
    }

    public void submitIdInfo(final IdInfoActivity activity) {
        String idFrontImgUrl = SharedPreferencesUtils.getInstance().getStringValue("id_up_img_url");
        String idBackImgUrl = SharedPreferencesUtils.getInstance().getStringValue("id_back_img_url");
        String drvFrontImgUrl = SharedPreferencesUtils.getInstance().getStringValue("driver_up_img_url");
        String drvBackImgUrl = SharedPreferencesUtils.getInstance().getStringValue("driver_back_img_url");
        String name = view.getNameEditText().getText().toString();
        // The id number is upper-cased before it is checked and sent, so "abc123x" becomes
        // "ABC123X".
        String idNumber = view.getIdNumberEditText().getText().toString().toUpperCase();
        // An empty name or id number shows a toast and returns before any request is made. The
        // image URLs are not checked here.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.show("请输入身份证号码");
            return;
        }
        HttpUtils.getInstance().submitcertification(model, view, idFrontImgUrl, idBackImgUrl,
                drvFrontImgUrl, drvBackImgUrl, name, idNumber,
                new HeaderResultSubscriber<BaseData<CommonResultBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseData<CommonResultBean> cmb) {
                        // Only a passing header shows the success toast, clears the saved key list
                        // and opens ProveDoingActivity. The dialog is dismissed either way.
                        if (handleHeader(cmb.getHeaderBean())) {
                            ToastUtils.show("提交成功，请等待审核");
                            SharedPreferencesUtils.getInstance().putString("provide_id_qiniu_save", "");

                            Intent intent = new Intent(activity, ProveDoingActivity.class);
                            activity.startActivity(intent);
                        }
                        mLoadingDialog.dismissLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // onComplete is not overridden, so the dialog is dismissed only in onNext
                        // and here.
                        super.onError(t);
                        mLoadingDialog.dismissLoading();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // The dialog appears on subscription, before the request is answered.
                        mLoadingDialog.showLoading();
                    }
                });
    }
}
