/*
 * Dagger factory for CertificationPresenter. create bundles a members injector with five
 * providers. Each get resolves all five, calls the presenter constructor with them, then applies
 * member injection to the new instance. No instance is cached, so every get produces a separate
 * presenter built from whatever the providers return at that moment.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EmptyContract4;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertificationPresenterFactory implements Factory<CertificationPresenter> {
    private final MembersInjector<CertificationPresenter> membersInjector;
    private final Provider<EmptyContract4.Model> modelProvider;
    private final Provider<EmptyContract4.View2> rootViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are stored unchanged. get passes their values as model, view, error handler,
     * appManager and application, which is the order the CertificationPresenter constructor
     * declares.
     */
    public CertificationPresenterFactory(MembersInjector<CertificationPresenter> membersInjector, Provider<EmptyContract4.Model> modelProvider, Provider<EmptyContract4.View2> rootViewProvider,
                                         Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {

        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CertificationPresenter get() {
        // Each provider is asked once per presenter, in argument order. A provider that returns a
        // shared instance therefore gives the same object to every presenter built here.
        return MembersInjectors
                .injectMembers(membersInjector, new CertificationPresenter(modelProvider.get(), rootViewProvider.get(),
                        rxErrorHandlerProvider.get(),
                        appManagerProvider.get(), applicationProvider.get()));
    }

    public static Factory<CertificationPresenter> create(
            MembersInjector<CertificationPresenter> membersInjector,
            Provider<EmptyContract4.Model> modelProvider,
            Provider<EmptyContract4.View2> rootViewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<c_2> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new CertificationPresenterFactory(membersInjector, modelProvider, rootViewProvider,
                rxErrorHandlerProvider
                , appManagerProvider,
                applicationProvider);
    }
}
