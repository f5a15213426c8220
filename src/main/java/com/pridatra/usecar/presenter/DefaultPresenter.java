/*
 * Presenter for a screen using the empty contract: it adds no requests of its own and only holds
 * injected collaborators for the base class.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;

import javax.inject.Inject;

import com.pridatra.usecar.contract.EmptyContract;

@a_2
public class DefaultPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View2> {
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    c_2 imageLoader;

    @Inject
    public DefaultPresenter(EmptyContract.Model model, EmptyContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown, so a destroyed presenter no longer
     * holds the application or error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}
