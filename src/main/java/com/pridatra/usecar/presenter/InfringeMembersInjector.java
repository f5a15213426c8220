/*
 * Fills the errorHandler, application and appManager fields of a ReturnCarPresenter from three
 * providers once the presenter exists. injectMembers sets all three together after rejecting a
 * null instance. The static inject methods each set one field, and create is a static shortcut for
 * the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class InfringeMembersInjector implements MembersInjector<ReturnCarPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> appManagerProvider;

    public InfringeMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ReturnCarPresenter instance) {
        // The null check comes before any provider is queried, so a null target never causes a
        // provider to produce a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection asks each provider again, so whether instances are shared depends on the
        // providers.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.appManager = appManagerProvider.get();
    }

    public static MembersInjector<ReturnCarPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
        return new InfringeMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * There is no null check here, so a null instance fails on the field access itself.
     */
    public static void injectErrorHandler(ReturnCarPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static void injectApplication(ReturnCarPresenter instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectAppManager(ReturnCarPresenter instance, Provider<c_2> appManagerProvider) {
        instance.appManager = appManagerProvider.get();
    }
}
