/*
 * Fills the three injectable fields of a DepositTransPresenter (its RxErrorHandler, Application
 * and c_2) from Dagger providers after the presenter has been constructed. The instance method
 * injects all three fields together. The static helpers each set a single field from a provider
 * passed in by the caller.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseComponentMembersInjector implements MembersInjector<DepositTransPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;

    public BaseComponentMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {

        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(DepositTransPresenter instance) {
        // A null target is rejected before any provider is asked for a value, so no provider is
        // touched for a bad call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injectMembers call asks each provider again, so what a presenter receives follows
        // the provider's own scoping rather than any caching here.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.appManager = appManagerProvider.get();
    }

    /**
     * Returns the same injector that the constructor would build; the three providers are stored
     * and nothing is resolved yet.
     */
    public static MembersInjector<DepositTransPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        return new BaseComponentMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Each of the three static helpers sets exactly one field, so a caller can inject one
     * dependency without building the injector or touching the other two fields.
     */
    public static void injectMErrorHandler(DepositTransPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static void injectMApplication(DepositTransPresenter instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectMAppManager(DepositTransPresenter instance, Provider<c_2> appManagerProvider) {
        instance.appManager = appManagerProvider.get();
    }
}
