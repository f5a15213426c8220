/*
 * Presenter with no request methods of its own. It receives its model and view through the
 * constructor and three @Inject fields afterwards, and drops those field references in onDestroy,
 * after the base class has cleaned up.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EmptyContract3;

import javax.inject.Inject;

@a_2
public class ServicePresenter extends BasePresenter<EmptyContract3.Model, EmptyContract3.View2> {

    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 appManager;

    @Inject
    public ServicePresenter(EmptyContract3.Model model, EmptyContract3.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, while the injected fields are still set; they are
        // cleared after that.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
