/*
 * Keeps the EmptyContract22 model and view, plus the error handler, manager and Application it
 * receives through its constructor, and defines no requests or view logic of its own.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EmptyContract22;

import javax.inject.Inject;

@a_2
public class PeccancyPresenter extends BasePresenter<EmptyContract22.Model, EmptyContract22.View2> {

    private  me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private  c_2 appManager;
    private  Application application;

    /**
     * All five collaborators are constructor arguments, so they are set before any other code in
     * the presenter runs.
     */
    @Inject
    public PeccancyPresenter(EmptyContract22.Model model, EmptyContract22.View2 rootView,me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,c_2 appManager,Application application){
        super(model,rootView);
        this.errorHandler=errorHandler;
        this.appManager=appManager;
        this.application=application;
    }
}
