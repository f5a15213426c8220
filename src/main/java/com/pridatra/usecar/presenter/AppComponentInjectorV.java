/*
 * Injects the RxErrorHandler, Application and app manager into an already constructed
 * OrderPresenter3 by assigning its fields directly, so those fields must stay reachable from this
 * package. create wraps the three providers in an injector for the framework, and injectMembers
 * resolves each provider at the moment of injection. The three static helpers do the same for a
 * single field.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field injector for OrderPresenter3. It sets errorHandler, application and appManager from their
 * providers, in that order, after construction.
 */
public final class AppComponentInjectorV implements MembersInjector<OrderPresenter3> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> appManagerProvider;

    public AppComponentInjectorV(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * A provider that throws here stops the assignments that follow it, leaving the later fields
     * unset.
     */
    @Override
    public void injectMembers(OrderPresenter3 instance) {
        // A null target is refused before any provider is queried, so no provider is resolved for
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.appManager = appManagerProvider.get();
    }

    public static MembersInjector<OrderPresenter3> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        return new AppComponentInjectorV(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Unlike injectMembers, these helpers do not check instance for null; passing null fails with
     * a NullPointerException on assignment.
     */
    public static void injectErrorHandler(OrderPresenter3 instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static void injectApplication(OrderPresenter3 instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectAppManager(OrderPresenter3 instance, Provider<c_2> appManagerProvider) {
        instance.appManager = appManagerProvider.get();
    }
}
