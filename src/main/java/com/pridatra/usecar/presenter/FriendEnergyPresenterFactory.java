/*
 * Builds FriendEnergyPresenter instances for dependency injection. Unlike the two-argument
 * presenter factories, it resolves five providers (model, view, error handler, app manager and
 * application) and passes them all to the constructor. It then runs membersInjector on the new
 * object before returning it. create assembles the factory from those six collaborators.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.pridatra.usecar.contract.EnergyFriendContract;

public final class FriendEnergyPresenterFactory implements Factory<FriendEnergyPresenter> {
    private final MembersInjector<FriendEnergyPresenter> membersInjector;

    private final Provider<EnergyFriendContract.Model> modelProvider;

    private final Provider<EnergyFriendContract.View2> viewProvider;

    /**
     * These last three providers feed constructor arguments, not fields; FriendEnergyPresenter
     * keeps the values in private fields of its own.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<c_2> appManagerProvider;

    private final Provider<Application> applicationProvider;

    public FriendEnergyPresenterFactory(
            MembersInjector<FriendEnergyPresenter> membersInjector,
            Provider<EnergyFriendContract.Model> modelProvider,
            Provider<EnergyFriendContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<c_2> appManagerProvider,
            Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FriendEnergyPresenter get() {
        // Arguments follow the constructor's order: model, view, error handler, app manager,
        // application. Each get call builds a new presenter and resolves every provider again.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FriendEnergyPresenter(
                        modelProvider.get(),
                        viewProvider.get(),
                        errorHandlerProvider.get(),
                        appManagerProvider.get(),
                        applicationProvider.get()));
    }

    public static Factory<FriendEnergyPresenter> create(
            MembersInjector<FriendEnergyPresenter> membersInjector,
            Provider<EnergyFriendContract.Model> modelProvider,
            Provider<EnergyFriendContract.View2> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<c_2> appManagerProvider,
            Provider<Application> applicationProvider) {
        // The arguments are forwarded by position, so they must keep the constructor's parameter
        // order.
        return new FriendEnergyPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                appManagerProvider,
                applicationProvider);
    }
}
