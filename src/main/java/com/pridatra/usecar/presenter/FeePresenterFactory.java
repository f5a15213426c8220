/*
 * Builds ListenPresenter2 instances on demand for Dagger. It resolves a model, a view, an
 * RxErrorHandler, a c_2 and the Application from their providers and passes them to the
 * presenter's constructor. It then hands the new object to the stored MembersInjector so that any
 * field injection runs on top of the constructor arguments. Nothing is resolved when the factory
 * is created; every get call pulls fresh values from the providers.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.ListenControlContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeePresenterFactory implements Factory<ListenPresenter2> {
    /**
     * Applied after construction, so the presenter's injected fields are filled only once its
     * constructor has finished with the five provided arguments.
     */
    private final MembersInjector<ListenPresenter2> membersInjector;
    private final Provider<ListenControlContract.Model>  modelProvider;
    private final Provider<ListenControlContract.View2>  viewProvider;
    private final Provider<RxErrorHandler>                errorHandlerProvider;
    private final Provider<c_2>                appManagerProvider;
    private final Provider<Application>        applicationProvider;

    public FeePresenterFactory(MembersInjector<ListenPresenter2> membersInjector,
                               Provider<ListenControlContract.Model>  modelProvider, Provider<ListenControlContract.View2>  viewProvider,
                               Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider,
                               Provider<Application> applicationProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ListenPresenter2 get() {
        // The five providers are read in argument order (model, view, error handler, c_2,
        // application); MembersInjectors.injectMembers then injects into that same instance and
        // returns it.
        return MembersInjectors.injectMembers(membersInjector, new ListenPresenter2(modelProvider.get(),
                viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(),
                applicationProvider.get()));
    }

    /**
     * A static entry point equivalent to the constructor, returning the factory typed as Factory
     * so callers depend only on the interface.
     */
    public static Factory<ListenPresenter2> create(MembersInjector<ListenPresenter2> membersInjector,
                                               Provider<ListenControlContract.Model> modelProvider, Provider<ListenControlContract.View2>  viewProvider,
                                               Provider<RxErrorHandler> errorHandlerProvider, Provider<c_2> appManagerProvider,
                                               Provider<Application> applicationProvider) {
        return new FeePresenterFactory(membersInjector, modelProvider, viewProvider,
                errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
