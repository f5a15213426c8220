/*
 * Presenter that only wires the EmptyContract4 model and view into BasePresenter and stores the
 * error handler, application and appManager it is given. It defines no requests or view logic of
 * its own.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EmptyContract4;
import com.pridatra.usecar.presenter.BasePresenter;

import javax.inject.Inject;

@a_2
public class CertificationPresenter extends BasePresenter<EmptyContract4.Model, EmptyContract4.View2> {
    private Application application;
    private me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;
    private c_2 appManager;

    /**
     * CertificationPresenterFactory calls this constructor with exactly this argument order.
     */
    @Inject
    public CertificationPresenter(EmptyContract4.Model model, EmptyContract4.View2 rootView,
                                  me.jessyan.rxerrorhandler.core.RxErrorHandler handler, c_2 appManager, Application application) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.appManager = appManager;
        this.application = application;
    }
}
