/*
 * Fills three fields of a SearchStationPresenter, errorHandler, application and appManager, by
 * calling get on the matching provider each time injectMembers runs. The static inject methods
 * each set one field from a given provider, for callers that need a single member. create builds
 * the injector from the three providers.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchStationPresenterMembersInjector implements MembersInjector<SearchStationPresenter> {

    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<c_2> mAppManagerProvider;

    public SearchStationPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
                             Provider<Application> applicationProvider, Provider<c_2> appManagerProvider) {
        this.mErrorHandlerProvider = errorHandlerProvider;
        this.mApplicationProvider = applicationProvider;
        this.mAppManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(SearchStationPresenter instance) {
        // A null target fails fast with a NullPointerException before any provider is asked for a
        // value, so no field is half-set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in the order error handler, Application, c_2 instance; whatever each
        // provider returns, null included, is stored unchecked.
        instance.errorHandler = mErrorHandlerProvider.get();
        instance.application = mApplicationProvider.get();
        instance.appManager = mAppManagerProvider.get();
    }

    public static MembersInjector<SearchStationPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<c_2> appManagerProvider) {
        return new SearchStationPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    /**
     * Sets only errorHandler. Unlike injectMembers it has no explicit null check, so a null
     * instance throws on the field access itself.
     */
    public static void injectErrorHandler(
            SearchStationPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static void injectApplication(
            SearchStationPresenter instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectAppManager(
            SearchStationPresenter instance, Provider<c_2> appManagerProvider) {
        instance.appManager = appManagerProvider.get();
    }
}
