/*
 * Builds PayPresenter instances for Dagger from six dependencies. The model, view, error handler,
 * app manager and application go into the constructor, and the members injector then runs over the
 * new object before get() returns it. Every get() call constructs a new presenter and asks each
 * provider for a value again; nothing is cached. create only forwards its arguments to the
 * constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.PayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingsPresenterFactoryWithDeps implements Factory<PayPresenter> {
    private final MembersInjector<PayPresenter>
            stationPresenterMembersInjector;

    private final Provider<PayContract.Model> modelProvider;

    private final Provider<PayContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<c_2> appManagerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; no provider is invoked until get() is called.
     */
    public SettingsPresenterFactoryWithDeps(
            MembersInjector<PayPresenter>
                    stationPresenterMembersInjector,
            Provider<PayContract.Model> modelProvider,
            Provider<PayContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        this.stationPresenterMembersInjector = stationPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PayPresenter get() {
        // The five values are passed positionally in the order model, view, error handler, app
        // manager, application. MembersInjectors.injectMembers then returns the same object the
        // injector ran on.
        return MembersInjectors.injectMembers(
                stationPresenterMembersInjector,
                new PayPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        appManagerProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static factory whose parameters follow the constructor's order exactly.
     */
    public static Factory<PayPresenter> create(
            MembersInjector<PayPresenter>
                    stationPresenterMembersInjector,
            Provider<PayContract.Model> modelProvider,
            Provider<PayContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<c_2> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new SettingsPresenterFactoryWithDeps(
                stationPresenterMembersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider);
    }
}
