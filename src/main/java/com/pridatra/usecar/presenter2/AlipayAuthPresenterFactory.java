/*
 * Dagger factory for AlipayAuthPresenter. It holds one Provider per constructor argument plus a
 * MembersInjector. Each get() call pulls a value from every provider, constructs a new presenter,
 * then runs member injection on it before returning it. The static create method wraps the same
 * arguments so that generated component code can obtain the factory.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import com.pridatra.usecar.contract.CreditChargeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlipayAuthPresenterFactory implements Factory<AlipayAuthPresenter> {
    /**
     * Applied after construction, so any injected fields or methods on the presenter are filled
     * once the constructor has run.
     */
    private final MembersInjector<AlipayAuthPresenter> membersInjector;
    private final Provider<CreditChargeContract.Model> modelProvider;
    private final Provider<CreditChargeContract.View2> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.e.c_2> appManagerProvider;

    public AlipayAuthPresenterFactory(MembersInjector<AlipayAuthPresenter> membersInjector,
                                       Provider<CreditChargeContract.Model> modelProvider,
                                       Provider<CreditChargeContract.View2> viewProvider, Provider<Application> applicationProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.e.c_2> appManagerProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public AlipayAuthPresenter get() {
        // Provider values are passed in constructor order: model, view, application, error
        // handler, then appManager. A new presenter is built on every call.
        return MembersInjectors.injectMembers(
                membersInjector, new AlipayAuthPresenter(modelProvider.get(), viewProvider.get(), applicationProvider.get(), errorHandlerProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static entry point for component code; it only forwards its arguments to the constructor.
     */
    public static Factory<AlipayAuthPresenter> create(
            MembersInjector<AlipayAuthPresenter> membersInjector,
            Provider<CreditChargeContract.Model> modelProvider,
            Provider<CreditChargeContract.View2> viewProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<com.jess.arms.e.c_2> appManagerProvider) {
        return new AlipayAuthPresenterFactory(
                membersInjector, modelProvider, viewProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }
}
