/*
 * Sets the RxErrorHandler field of a FriendsPresenter after construction, taking the value from a
 * provider each time injectMembers runs. create wraps the provider for the framework, and
 * injectErrorHandler does the same assignment for a given instance and provider.
 */
package com.pridatra.usecar.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorHandlerInjector implements MembersInjector<FriendsPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ErrorHandlerInjector(Provider<RxErrorHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(FriendsPresenter instance) {
        // Null targets are rejected up front with an explicit message; the static helper below has
        // no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.errorHandler = errorHandlerProvider.get();
    }

    public static MembersInjector<FriendsPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new ErrorHandlerInjector(errorHandlerProvider);
    }

    public static void injectErrorHandler(
            FriendsPresenter instance, Provider<RxErrorHandler> errorHandlerProvider) {
        instance.errorHandler = errorHandlerProvider.get();
    }
}
