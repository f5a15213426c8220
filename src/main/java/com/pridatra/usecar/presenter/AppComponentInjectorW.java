/*
 * Assigns errorHandler, application and appManager on a ServicePresenter after construction,
 * taking each from its Provider when injectMembers runs. create builds the injector from three
 * providers, and the framework then calls injectMembers once per new presenter. The static helpers
 * cover injection of a single field.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state beyond its providers, so one injector can serve any number of presenters.
 */
public final class AppComponentInjectorW implements MembersInjector<ServicePresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<c_2> appManagerProvider;

    public AppComponentInjectorW(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ServicePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written directly, so they must stay accessible from this package in
        // ServicePresenter.
        instance.errorHandler = errorHandlerProvider.get();
        instance.application = applicationProvider.get();
        instance.appManager = appManagerProvider.get();
    }

    public static MembersInjector<ServicePresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        return new AppComponentInjectorW(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Each helper calls get on the provider it is given, not on this class's fields, so it works
     * without an injector instance.
     */
    public static void injectErrorHandler(ServicePresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static void injectApplication(ServicePresenter instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectAppManager(ServicePresenter instance, Provider<c_2> appManagerProvider) {
        instance.appManager = appManagerProvider.get();
    }
}
