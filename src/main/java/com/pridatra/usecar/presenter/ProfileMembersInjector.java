/*
 * Fills the three injected fields of an InfringeUploadPresenter from providers once it exists.
 * injectMembers asks each provider for a value on every call, and the static helpers set one field
 * each. The value from the c_2 provider is stored in the presenter's field named imageLoader.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class ProfileMembersInjector implements MembersInjector<InfringeUploadPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> appManagerProvider;

    public ProfileMembersInjector(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(InfringeUploadPresenter instance) {
        // A null instance is rejected with an explicit message before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        // The c_2 provider's value goes into imageLoader, so that field's declared type has to
        // accept c_2.
        instance.imageLoader = appManagerProvider.get();
    }

    /**
     * Only wraps the three providers. Values are fetched later, during injectMembers.
     */
    public static MembersInjector<InfringeUploadPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        return new ProfileMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Unlike injectMembers, this helper has no null check, so a null instance throws at the
     * assignment.
     */
    public static void injectErrorHandler(
            InfringeUploadPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static void injectApplication(
            InfringeUploadPresenter instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectAppManager(
            InfringeUploadPresenter instance, Provider<c_2> appManagerProvider) {
        instance.imageLoader = appManagerProvider.get();
    }
}
