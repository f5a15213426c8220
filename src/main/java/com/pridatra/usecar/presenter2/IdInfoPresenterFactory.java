/*
 * Dagger factory for IdInfoPresenter. create keeps a members injector and five providers. Each get
 * resolves them all, constructs the presenter and then applies member injection to it. Because the
 * IdInfoPresenter constructor builds its LoadingDialog from the view immediately, the view
 * provider's value is used during construction, before member injection. No presenter is cached
 * between calls.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import com.pridatra.usecar.contract.CertificationInputContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jess.arms.e.c_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdInfoPresenterFactory implements Factory<IdInfoPresenter> {
    private final MembersInjector<IdInfoPresenter> membersInjector;
    private final Provider<CertificationInputContract.Model> modelProvider;
    private final Provider<CertificationInputContract.View2> rootViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * The providers are stored unchanged. get passes them as model, view, application, appManager
     * and error handler, the order that the IdInfoPresenter constructor declares.
     */
    public IdInfoPresenterFactory(MembersInjector<IdInfoPresenter> membersInjector, Provider<CertificationInputContract.Model> modelProvider,
                                  Provider<CertificationInputContract.View2> rootViewProvider,
                                  Provider<Application> applicationProvider,
                                  Provider<c_2> appManagerProvider,
                                  Provider<RxErrorHandler> rxErrorHandlerProvider) {

        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public IdInfoPresenter get() {
        // Each provider is asked once per presenter, in argument order. A new IdInfoPresenter, and
        // with it a new LoadingDialog, is created on every call.
        return MembersInjectors
                .injectMembers(membersInjector, new IdInfoPresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get(),
                        appManagerProvider.get(),
                        rxErrorHandlerProvider.get()));
    }

    /**
     * Does nothing beyond storing the arguments; each call returns a new factory.
     */
    public static Factory<IdInfoPresenter> create(
            MembersInjector<IdInfoPresenter> membersInjector,
            Provider<CertificationInputContract.Model> modelProvider,
            Provider<CertificationInputContract.View2> rootViewProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider) {
        return new IdInfoPresenterFactory(membersInjector, modelProvider, rootViewProvider, applicationProvider,
                appManagerProvider, rxErrorHandlerProvider);
    }
}
