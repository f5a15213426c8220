/*
 * Builds VehicleControlPresenter instances for Dagger. The constructor stores one Provider for
 * each presenter constructor argument, plus a MembersInjector. Every get() call asks each provider
 * for a value, constructs a new presenter and then runs the injector over it. create does nothing
 * beyond calling the constructor with its arguments in the same order.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.VehicleControlContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements Factory<VehicleControlPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    /**
     * Runs after construction in get(), so anything it injects is still unset while the presenter
     * constructor executes.
     */
    private final MembersInjector<VehicleControlPresenter> membersInjector;
    private final Provider<VehicleControlContract.Model> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<VehicleControlContract.View2> viewProvider;

    /**
     * Parameters arrive in presenter-argument order (model, view, error handler, c_2 value,
     * application), which differs from the field order above, and create passes them in this same
     * order.
     */
    public AccountPresenterFactory(MembersInjector<VehicleControlPresenter> membersInjector, Provider<VehicleControlContract.Model> modelProvider, Provider<VehicleControlContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public VehicleControlPresenter get() {
        // injectMembers hands back the same instance it was given, so the caller receives the
        // presenter with its members already injected.
        return MembersInjectors.injectMembers(this.membersInjector, new VehicleControlPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.appManagerProvider.get(), this.applicationProvider.get()));
    }

    public static Factory<VehicleControlPresenter> create(MembersInjector<VehicleControlPresenter> membersInjector, Provider<VehicleControlContract.Model> modelProvider, Provider<VehicleControlContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        return new AccountPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
