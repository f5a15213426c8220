/*
 * Fills the error handler, manager and Application fields of a MainPresenter from three providers
 * once the presenter exists. injectMembers sets all three together after rejecting a null
 * instance. The static inject methods each set one field alone, and create is a static shortcut
 * for the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class CouponListMembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<c_2> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public CouponListMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // A null target stops injection with an explicit exception before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection queries each provider again, so whether instances are shared depends on
        // the providers themselves.
        instance.mErrorHandler = errorHandlerProvider.get();
        instance.mAppManager = appManagerProvider.get();
        instance.mApplication = applicationProvider.get();
    }

    public static MembersInjector<MainPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        return new CouponListMembersInjector(errorHandlerProvider, appManagerProvider, applicationProvider);
    }

    /**
     * Unlike injectMembers, this does no null check, so a null instance fails on the field access
     * itself.
     */
    public static void injectErrorHandler(MainPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.mErrorHandler = errorHandlerProvider.get();
    }

    public static void injectAppManager(MainPresenter instance, Provider<c_2> appManagerProvider) {
        instance.mAppManager = appManagerProvider.get();
    }

    public static void injectApplication(MainPresenter instance, Provider<Application> applicationProvider) {
        instance.mApplication = applicationProvider.get();
    }
}
