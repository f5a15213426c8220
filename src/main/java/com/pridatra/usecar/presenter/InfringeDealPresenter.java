/*
 * Fetches the certificate data for one infringe id and shows the first item of the returned list.
 * On a failed header it shows the empty state. The error handler, application and app manager
 * arrive by field injection rather than through the constructor. onDestroy releases them after the
 * base teardown.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.InfringeCertificateContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.peccancy.InfringeDealProofBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;


@a_2
public class InfringeDealPresenter extends BasePresenter<InfringeCertificateContract.Model, InfringeCertificateContract.View2> {

    /**
     * Field injection fills these after the constructor returns, so errorHandler is still null
     * inside the constructor. It is only usable once member injection has run.
     */
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public InfringeDealPresenter(InfringeCertificateContract.Model model, InfringeCertificateContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * On header success the body's certificate list is read and its first ChildBean is shown. The
     * body and the list are taken to be non-null. onComplete hides the loading view, while onError
     * shows the error view after the base handling.
     */
    public void loadInfringeCertificate(String infringeId) {
		com.jess.arms.g.h.a("yy deal request:infringeId--"+infringeId);
        HttpUtils.getInstance().getInfringeCertificate(model, view, infringeId,
                new HeaderResultSubscriber<InfringeDealProofBean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull InfringeDealProofBean bean) {
						if (handleHeader(bean.getHeader())) {
                            List<InfringeDealProofBean.ChildBean> list = bean.getBody().getInfingeCertificate();
                            // The size check keeps get(0) from throwing when the server returns an
                            // empty list; in that case nothing is shown.
                            if (list.size() > 0) {
                               view.showProofItem(list.get(0));
                            }
                        } else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                }
        );
    }

    /**
     * The base teardown runs first, then the injected references are dropped so the presenter no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
