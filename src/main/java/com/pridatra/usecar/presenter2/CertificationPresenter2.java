/*
 * Submits and queries identity certification for a view implementing ProveStatusContract.View2.
 * updateCertifystatus reads the name and ID number saved in SharedPreferences under "id_name" and
 * "id_id" and sends them through HttpUtils. When the header passes, it clears
 * "provide_id_qiniu_save" and tells the view to move on. requestProveStatus fetches the current
 * status and gives the view either the body or the header's error text. Both requests send
 * failures through the injected RxErrorHandler, wrapped in a HeaderResultSubscriber.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;
import android.text.TextUtils;

import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.contract.ProveStatusContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CommonResultBean;
import com.pridatra.usecar.mvp.model.entity.ProveEntity;
import com.pridatra.usecar.presenter.BasePresenter;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 身份证描述
 */
@com.jess.arms.b.c.a_2
public class CertificationPresenter2 extends BasePresenter<ProveStatusContract.Model, ProveStatusContract.View2> {


    private Application application;
    /**
     * Passed to each HeaderResultSubscriber built here, so failed requests go through the shared
     * error handling.
     */
    private RxErrorHandler errorHandler;
    private com.jess.arms.e.c_2 appManager;

    @Inject
    public CertificationPresenter2(ProveStatusContract.Model model, ProveStatusContract.View2 view, Application application, RxErrorHandler errorHandler, com.jess.arms.e.c_2 appManager) {
        super(model, view);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * 提交证件认证信息
     */
    public void updateCertifystatus() {
        String name = SharedPreferencesUtils.getInstance().getStringValue("id_name");
        String idNo = SharedPreferencesUtils.getInstance().getStringValue("id_id");
        // Only the name is checked: an empty or missing name shows a toast and sends nothing,
        // while the ID number is sent as read.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        HttpUtils.getInstance().submitcertification(model, view,
                name, idNo, new HeaderResultSubscriber<BaseData<CommonResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseData<CommonResultBean> commonResultBean) {
                        // The toast, the cleared preference and view.next() run only when
                        // handleHeader accepts the header; otherwise nothing more happens here.
                        if (handleHeader(commonResultBean.getHeaderBean())) {
                            ToastUtils.show("提交成功，请等待审核");
                            // Overwrites the stored value with an empty string rather than
                            // removing the key.
                            SharedPreferencesUtils.getInstance().putString("provide_id_qiniu_save", "");
                            view.next();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }

    /**
     * 查询证件认证
     */
    public void requestProveStatus() {
        HttpUtils.getInstance().certificatestatus(model, view, new HeaderResultSubscriber<BaseData<ProveEntity>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData<ProveEntity> proveEntityBaseData) {
                if (handleHeader(proveEntityBaseData.getHeaderBean())) {
                    view.showProveStatus(proveEntityBaseData.getBody());
                } else {
                    // When the header is rejected, the view gets the header's error text instead
                    // of a status body.
                    view.setProveMessage(proveEntityBaseData.getHeaderBean().getErrorinfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // Unlike the submit request, this subscription is also registered with the
                // presenter through addDisposable.
                CertificationPresenter2.this.addDisposable(d);
            }
        });
    }
}
