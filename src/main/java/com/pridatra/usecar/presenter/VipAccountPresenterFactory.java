/*
 * Creates VipAccountPresenter instances for Dagger. It holds one Provider per constructor argument
 * and a MembersInjector. get() queries every provider, passes model, view, error handler, c_2
 * value and application to the constructor, then runs injection on the new object and returns it.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.EnergyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipAccountPresenterFactory implements Factory<VipAccountPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    /**
     * Runs over each presenter after its constructor has finished.
     */
    private final MembersInjector<VipAccountPresenter> membersInjector;
    private final Provider<EnergyContract.Model> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<EnergyContract.View2> viewProvider;

    /**
     * create forwards its arguments in exactly this order, which also matches the order get()
     * passes values to the presenter constructor.
     */
    public VipAccountPresenterFactory(MembersInjector<VipAccountPresenter> membersInjector, Provider<EnergyContract.Model> modelProvider, Provider<EnergyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public VipAccountPresenter get() {
        // Each call yields a distinct presenter; no instance is cached.
        return MembersInjectors.injectMembers(this.membersInjector, new VipAccountPresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.appManagerProvider.get(), this.applicationProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static Factory<VipAccountPresenter> create(MembersInjector<VipAccountPresenter> membersInjector, Provider<EnergyContract.Model> modelProvider, Provider<EnergyContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        return new VipAccountPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
