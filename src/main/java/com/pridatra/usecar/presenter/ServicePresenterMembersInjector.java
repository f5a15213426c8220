/*
 * Injects the error handler, application and c_2 value into fields of an existing
 * InfringeDealPresenter, reading each from its Provider at injection time. injectMembers sets all
 * three at once, while each static inject method sets a single field from the provider it is
 * given.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenterMembersInjector implements MembersInjector<InfringeDealPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * Parameter order is error handler, application, c_2 value, the same order create uses.
     */
    public ServicePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(InfringeDealPresenter instance) {
        // A null instance is refused with a NullPointerException before any provider is queried.
        if (instance != null) {
            instance.errorHandler = this.errorHandlerProvider.get();
            instance.application = this.applicationProvider.get();
            instance.appManager = this.appManagerProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static MembersInjector<InfringeDealPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
        return new ServicePresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Unlike injectMembers, these helpers do not check the instance for null; a null instance
     * makes the field write throw after the provider has already been queried.
     */
    public static void injectErrorHandler(InfringeDealPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static void injectApplication(InfringeDealPresenter instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectAppManager(InfringeDealPresenter instance, Provider<c_2> appManagerProvider) {
        instance.appManager = appManagerProvider.get();
    }
}
