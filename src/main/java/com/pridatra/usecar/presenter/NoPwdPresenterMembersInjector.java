/*
 * Sets NoPwdPresenter's three @Inject fields, mErrorHandler, mApplication and mAppManager. Each
 * call to injectMembers calls get on the matching provider. The static inject methods each set a
 * single field from a given provider, and create builds the injector from the three providers.
 * NoPwdPresenterFactory runs this injector right after construction.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoPwdPresenterMembersInjector implements MembersInjector<NoPwdPresenter> {

    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<c_2> mAppManagerProvider;

    public NoPwdPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                             Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
        this.mErrorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = applicationProvider;
        this.mAppManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(NoPwdPresenter instance) {
        // A null target fails fast with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned in the order error handler, Application, c_2 instance; a provider's result,
        // null included, is stored unchecked.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static MembersInjector<NoPwdPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        return new NoPwdPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Sets only mErrorHandler. Unlike injectMembers it has no explicit null check, so a null
     * instance throws on the field access itself.
     */
    public static void injectErrorHandler(
            NoPwdPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.mErrorHandler = errorHandlerProvider.get();
    }

    public static void injectApplication(
            NoPwdPresenter instance, Provider<Application> applicationProvider) {
        instance.mApplication = applicationProvider.get();
    }

    public static void injectAppManager(
            NoPwdPresenter instance, Provider<c_2> appManagerProvider) {
        instance.mAppManager = appManagerProvider.get();
    }
}
