/*
 * Supplies RechargePresenter objects to Dagger by holding a Provider for each constructor argument
 * and a MembersInjector for later injection. Each get() builds a new presenter from freshly
 * requested provider values and injects its members before returning it. create is a static
 * shortcut to the constructor.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.RechargeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ControlPresenterFactory implements Factory<RechargePresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<c_2> appManagerProvider;
    /**
     * Applied to each new presenter only after its constructor has returned.
     */
    private final MembersInjector<RechargePresenter> membersInjector;
    private final Provider<RechargeContract.Model> modelProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<RechargeContract.View2> viewProvider;

    /**
     * Expected order is injector, model, view, error handler, c_2 value, application, matching
     * both create and the RechargePresenter constructor call in get().
     */
    public ControlPresenterFactory(MembersInjector<RechargePresenter> membersInjector, Provider<RechargeContract.Model> modelProvider, Provider<RechargeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RechargePresenter get() {
        // Provider values are requested in constructor order on every call, and nothing is cached
        // in this factory, so repeated calls yield distinct presenters.
        return MembersInjectors.injectMembers(this.membersInjector, new RechargePresenter(this.modelProvider.get(), this.viewProvider.get(), this.errorHandlerProvider.get(), this.appManagerProvider.get(), this.applicationProvider.get()));
    }

    public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> membersInjector, Provider<RechargeContract.Model> modelProvider, Provider<RechargeContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider, Provider<Application> applicationProvider) {
        return new ControlPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
