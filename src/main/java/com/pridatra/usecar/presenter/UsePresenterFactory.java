/*
 * Produces ServicePresenter2 instances for Dagger. Each get call resolves a model, a view, an
 * RxErrorHandler, a c_2 and the Application from their providers and passes them to the
 * constructor. The new presenter then goes through the stored MembersInjector, so field injection
 * happens only after construction. The static create method builds the same factory as the
 * constructor, and no provider is read until get is called.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.ServiceAreaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UsePresenterFactory implements Factory<ServicePresenter2> {
    /**
     * Runs on every presenter that get creates, after its constructor, so injected fields are not
     * yet set while the constructor runs.
     */
    private final MembersInjector<ServicePresenter2> membersInjector;
    private final Provider<ServiceAreaContract.Model> userModelProvider;
    private final Provider<ServiceAreaContract.View2> userViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<c_2> appManagerProvider;
    private final Provider<Application> applicationProvider;

    public UsePresenterFactory(MembersInjector<ServicePresenter2> membersInjector,
                               Provider<ServiceAreaContract.Model> userModelProvider, Provider<ServiceAreaContract.View2> userViewProvider,
                               Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider,
                               Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.userModelProvider = userModelProvider;
        this.userViewProvider = userViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ServicePresenter2 get() {
        // The providers are read in argument order (model, view, error handler, c_2, application),
        // and injectMembers returns the same instance it has just injected.
        return MembersInjectors.injectMembers(membersInjector, new ServicePresenter2(userModelProvider.get(),
                userViewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(),
                applicationProvider.get()));
    }

    /**
     * Equivalent to calling the constructor, but typed as Factory so callers depend only on the
     * interface and not on this class.
     */
    public static Factory<ServicePresenter2> create(MembersInjector<ServicePresenter2> membersInjector,
                                                Provider<ServiceAreaContract.Model> userModelProvider, Provider<ServiceAreaContract.View2> userViewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider,
                                                Provider<Application> applicationProvider) {
        return new UsePresenterFactory(membersInjector, userModelProvider, userViewProvider,
                errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
