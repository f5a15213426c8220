/*
 * Dagger factory for DriverProvePresenter. create stores a members injector and five providers.
 * Each get asks every provider for a value, passes the values to the constructor, then runs member
 * injection on the result. Presenters are never cached, so each get returns a new one with its own
 * upload token, back-page key and archive number state.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.IdCardCertContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DriverProvePresenterFactory implements Factory<DriverProvePresenter> {
    private final MembersInjector<DriverProvePresenter> membersInjector;
    private final Provider<IdCardCertContract.Model> modelProvider;
    private final Provider<IdCardCertContract.View2> rootViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<c_2> appManagerProvider;

    /**
     * The provider order (model, view, application, error handler, appManager) follows the
     * DriverProvePresenter constructor, which differs from the CertificationPresenter order.
     * Providers of different types cannot be swapped without a compile error, but keep the order
     * aligned when editing.
     */
    public DriverProvePresenterFactory(MembersInjector<DriverProvePresenter> membersInjector, Provider<IdCardCertContract.Model> modelProvider,
                                       Provider<IdCardCertContract.View2> rootViewProvider,
                                       Provider<Application> applicationProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
                                       Provider<c_2> appManagerProvider) {

        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.applicationProvider = applicationProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DriverProvePresenter get() {
        // Member injection runs after construction, so injected fields are not available inside
        // the DriverProvePresenter constructor.
        return MembersInjectors
                .injectMembers(membersInjector, new DriverProvePresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get(),
                        rxErrorHandlerProvider.get(),
                        appManagerProvider.get()));
    }

    public static Factory<DriverProvePresenter> create(
            MembersInjector<DriverProvePresenter> membersInjector,
            Provider<IdCardCertContract.Model> modelProvider,
            Provider<IdCardCertContract.View2> rootViewProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<c_2> appManagerProvider) {
        // Does nothing beyond storing the arguments; each call returns a new factory.
        return new DriverProvePresenterFactory(membersInjector, modelProvider, rootViewProvider, applicationProvider, rxErrorHandlerProvider,
                appManagerProvider);
    }
}
