/*
 * Dagger factory for IdCardPresenter. It keeps a MembersInjector and one Provider per constructor
 * argument. Each get() call reads every provider, builds a new presenter, and applies member
 * injection before returning it. The static create method builds the factory from the same
 * arguments for use by component code.
 */
package com.pridatra.usecar.presenter2;

import android.app.Application;

import com.pridatra.usecar.contract.CertificationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdCardPresenterFactory implements Factory<IdCardPresenter> {
    /**
     * Run on each new presenter after its constructor, so any injected members are set before the
     * presenter is handed out.
     */
    private final MembersInjector<IdCardPresenter> membersInjector;
    private final Provider<CertificationContract.Model> modelProvider;
    private final Provider<CertificationContract.View2> viewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<com.jess.arms.e.c_2> appManagerProvider;

    public IdCardPresenterFactory(MembersInjector<IdCardPresenter> membersInjector,
                                            Provider<CertificationContract.Model> modelProvider,
                                            Provider<CertificationContract.View2> viewProvider, Provider<Application> applicationProvider,
                                            Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.e.c_2> appManagerProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public IdCardPresenter get() {
        // Arguments go in constructor order: model, view, application, error handler, appManager.
        // Because the constructor builds the loading dialog from the view, the view provider must
        // supply a usable view here.
        return MembersInjectors.injectMembers(
                membersInjector, new IdCardPresenter(modelProvider.get(), viewProvider.get(), applicationProvider.get(), errorHandlerProvider.get(), appManagerProvider.get()));
    }

    /**
     * Plain static constructor wrapper used by generated component code; it adds no caching.
     */
    public static Factory<IdCardPresenter> create(
            MembersInjector<IdCardPresenter> membersInjector,
            Provider<CertificationContract.Model> modelProvider,
            Provider<CertificationContract.View2> viewProvider,
            Provider<Application> applicationProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<com.jess.arms.e.c_2> appManagerProvider) {
        return new IdCardPresenterFactory(
                membersInjector, modelProvider, viewProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }
}
