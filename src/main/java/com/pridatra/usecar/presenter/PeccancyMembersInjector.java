/*
 * Fills the errorHandler, application and appManager fields of a FaultRecordPresenter from three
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

public final class PeccancyMembersInjector implements MembersInjector<FaultRecordPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> appManagerProvider;

    public PeccancyMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(FaultRecordPresenter instance) {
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

    public static MembersInjector<FaultRecordPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
        return new PeccancyMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * There is no null check here, so a null instance fails on the field access itself.
     */
    public static void injectErrorHandler(FaultRecordPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static void injectApplication(FaultRecordPresenter instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectAppManager(FaultRecordPresenter instance, Provider<c_2> appManagerProvider) {
        instance.appManager = appManagerProvider.get();
    }
}
